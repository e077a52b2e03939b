/*
 * Shows PostCategory entries as bbs_head_item rows, each with a rounded icon, a name and a post
 * count, and reports taps through an optional OnItemClickListener. setItems replaces the adapter's
 * own list and redraws. onCreateViewHolder inflates a row and wraps it in a BbsHeadViewHolder.
 * onBindViewHolder tags the row with its category, attaches the click handler and fills the views.
 * The listener should be set before rows are bound, because binding attaches a handler only when a
 * listener is present.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.glide.GlideImageView;

import java.util.ArrayList;
import java.util.List;

public class BbsHeadAdapter extends RecyclerView.Adapter {

    /**
     * setItems copies the caller's entries into this list, so later changes to the caller's list
     * don't show until setItems is called again.
     */
    private List<PostCategory> items = new ArrayList<>();

    public interface OnItemClickListener{
        void onItemClick(View view, PostCategory category);
    }

    private OnItemClickListener listener;// 声明接口对象
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BbsHeadViewHolder) holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHeadViewHolder(parent,viewType);
    }

    public BbsHeadViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        int layout = R.layout.bbs_head_item;
        if (layout != 0) {
            view = View.inflate(parent.getContext(),layout,null);
        }
        return new BbsHeadViewHolder(view);
    }

    public void bindViewHolder(BbsHeadViewHolder holder, int position) {
        PostCategory category = items.get(position);
        // The tag lets other code read the row's category straight from its view.
        holder.itemView.setTag(category);
        // Rows bound while no listener is set get no click handler. The inner check guards against
        // the listener being cleared after binding.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The handler captures this bind's category, so a recycled row reports the
                        // category it was last bound to.
                        listener.onItemClick(v, category);
                    }
                }
            });
        }
        holder.bind(category);
    }

    public void setItems(List<PostCategory> items) {
        // Passing null leaves the adapter empty; either way every row is redrawn.
        this.items.clear();
        if(items != null){
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public static class BbsHeadViewHolder extends RecyclerView.ViewHolder {

        private GlideImageView image;
        private TextView nameView;
        private TextView countView;

        public BbsHeadViewHolder(View view) {
            super(view);
            image = (GlideImageView) view.findViewById(R.id.bbs_img);
            nameView = (TextView) view.findViewById(R.id.bbs_name);
            countView = (TextView) view.findViewById(R.id.bbs_count);
        }

        public void bind(PostCategory category){
            image.setRadius(8);
            image.load(category.icon,R.color.blue);
            nameView.setText(category.name);
            // The post count follows a fixed label; a count of 12 shows as that label followed by
            // 12.
            countView.setText("帖子："+category.postNum);
        }

    }
}
