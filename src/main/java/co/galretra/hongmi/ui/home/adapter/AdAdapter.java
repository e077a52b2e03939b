/*
 * Shows ad entries as RecyclerView rows, each an image loaded from the item's thumb. RecyclerView
 * calls onCreateViewHolder and onBindViewHolder, which forward to createHolder and bindHolder.
 * Binding stores the item as the row view's tag, so the click handler can report the item that row
 * currently shows to the OnAdClickListener.
 */
package co.galretra.hongmi.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.glide.GlideImageView;

import java.util.ArrayList;
import java.util.List;

public class AdAdapter extends RecyclerView.Adapter {
    /**
     * setItems replaces this wholesale, and it keeps the caller's list itself rather than a copy.
     */
    private List<ShareContent> items = new ArrayList<ShareContent>();

    private OnAdClickListener listener;

    public AdHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (itemView == null) {
            itemView = View.inflate(parent.getContext(), R.layout.home_gg_item, null);
        }

        final AdHolder holder = new AdHolder(itemView);
        // The handler is attached only when a listener is already set, so setListener must be
        // called before rows are created. The inner check covers a listener that is later reset to
        // null.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, (ShareContent) holder.itemView.getTag());
                    }
                }
            });
        }
        return holder;
    }

    public void bindHolder(final AdHolder holder, int position) {
        ShareContent item = items.get(position);
        // The tag is set on every bind because rows are recycled, and the click handler reads this
        // tag rather than a position.
        holder.itemView.setTag(item);
        holder.bind(item);
    }

    public void setItems(List<ShareContent> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((AdHolder) holder, position);
    }

    public interface OnAdClickListener {
        void onItemClick(View v, ShareContent item);
    }

    public static class AdHolder extends RecyclerView.ViewHolder {

        GlideImageView imageView;

        public AdHolder(View itemView) {
            super(itemView);
            imageView = (GlideImageView) itemView.findViewById(R.id.home_ad);
        }

        public void bind(ShareContent item) {
            imageView.loadImage(item.thumb, R.color.placeholder_color);
        }
    }
}
