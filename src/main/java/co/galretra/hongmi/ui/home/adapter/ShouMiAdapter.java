/*
 * Lists at most ten users as RecyclerView rows showing a name, a recent record, a note on pending
 * matches and an avatar. setItems copies the given users into the adapter's own list and trims it.
 * onCreateViewHolder and onBindViewHolder forward to createHolder and bindHolder, and bindHolder
 * stores the UserInfo as the row's tag so a click can pass it to the OnItemClickListener.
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

public class ShouMiAdapter extends RecyclerView.Adapter {
    /**
     * Created once and never reassigned: setItems refills this same list, so the adapter owns its
     * contents.
     */
    private List<UserInfo> items = new ArrayList<UserInfo>();
    private OnItemClickListener listener;

    public ShouMiHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (itemView == null) {
            itemView = View.inflate(parent.getContext(), R.layout.item_home_shou_mi, null);
        }

        final ShouMiHolder holder = new ShouMiHolder(itemView);
        // The handler goes on rootView, which is the item view itself. It is attached only when a
        // listener was set before this holder was made.
        if (listener != null) {
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View aView) {
                    if (listener != null) {
                        listener.onItemClick(aView, (UserInfo) holder.itemView.getTag());
                    }
                }
            });
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ShouMiHolder) holder, position);
    }

    public void bindHolder(final ShouMiHolder holder, int position) {
        UserInfo item = items.get(position);
        holder.itemView.setTag(item);
        holder.bind(item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setItems(List<UserInfo> userInfos) {
        // The entries are copied, so later changes to the caller's list do not reach this
        // adapter. A null argument empties it.
        items.clear();
        if (userInfos != null) {
            items.addAll(userInfos);
            // 最多保留10条
            for (int i = items.size(); i > 10; i--) {
                items.remove(i - 1);
            }
        }
        notifyDataSetChanged();
    }

    public static class ShouMiHolder extends RecyclerView.ViewHolder {
        private View rootView = null;
        private TextView nameView;
        private TextView earningsView;
        private GlideImageView photoView;
        private TextView signatureView;


        public ShouMiHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.nameView = (TextView) itemView.findViewById(R.id.home_shou_mi_item_name);
            this.earningsView = (TextView) itemView.findViewById(R.id.home_shou_mi_item_earnings);
            this.photoView = (GlideImageView) itemView.findViewById(R.id.home_shou_mi_item_photo);
            this.signatureView = (TextView) itemView.findViewById(R.id.signature);
        }

        public void bind(UserInfo item) {
            this.nameView.setText(item.nickName);
            // Shows the recent record as 近, the total, 中, then the right count, so 10 and 6 give
            // 近10中6.
            this.earningsView.setText("近" + item.recentTotalCount + "中" + item.recentRightCount);
            // A zero or negative count gives an empty string, which also clears text left over
            // from a recycled row. A count of 3 gives 3场未开赛.
            this.signatureView.setText(item.goingRecommendCount > 0 ? (item.goingRecommendCount + "场未开赛") : "");
            // The radius is set on each bind, before the image load starts.
            this.photoView.setRadius(8);
            this.photoView.loadImage(item.avatar, R.drawable.user);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View rootView, UserInfo item);
    }
}
