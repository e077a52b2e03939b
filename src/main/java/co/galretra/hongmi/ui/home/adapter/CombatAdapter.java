/*
 * Lists users as RecyclerView rows showing a title, an avatar and a nickname taken from each
 * UserInfo. onCreateViewHolder and onBindViewHolder forward to createHolder and bindHolder.
 * setItems swaps in the data and refreshes the whole list, and a click reports the UserInfo held
 * in the row's tag to the OnCombatClickListener.
 */
package co.galretra.hongmi.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;

import java.util.ArrayList;
import java.util.List;

public class CombatAdapter extends RecyclerView.Adapter {
    /**
     * Holds, by reference, whatever list setItems last received. It starts empty, so getItemCount
     * returns 0 before any data arrives.
     */
    private List<UserInfo> items = new ArrayList<UserInfo>();

    private OnCombatClickListener listener;

    public CombatHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (itemView == null) {
            itemView = View.inflate(parent.getContext(), R.layout.home_combat_tiem, null);
        }

        final CombatHolder holder = new CombatHolder(itemView);
        // Only holders created after setListener get a click handler, and rows made earlier stay
        // unclickable. The second null check lets the listener be cleared later without a crash.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, (UserInfo) holder.itemView.getTag());
                    }
                }
            });
        }
        return holder;
    }

    public void bindHolder(final CombatHolder holder, int position) {
        UserInfo item = items.get(position);
        // The tag must be refreshed on each bind, because a recycled row would otherwise report
        // the user it showed before.
        holder.itemView.setTag(item);
        holder.bind(item);
    }

    public void setItems(List<UserInfo> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnCombatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CombatHolder) holder, position);
    }

    public interface OnCombatClickListener {
        void onItemClick(View v, UserInfo item);
    }

    /**
     * This class is not static, so each holder keeps a reference to its enclosing adapter. Views
     * are looked up once here and reused by bind.
     */
    public class CombatHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private GlideImageView photoView;
        private TextView nameView;

        public CombatHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            photoView = (GlideImageView) itemView.findViewById(R.id.photo);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }

        public void bind(UserInfo item) {
            titleView.setText(item.title);
            photoView.loadImage(item.avatar, R.color.placeholder_color);
            nameView.setText(item.nickName);
        }
    }
}
