/*
 * Feeds a list widget with Post rows and recycles each row view through a BbsItemHolder kept in
 * the view tag. It also acts as section indexer and sticky-header provider. Every position reports
 * header id 1 and the same bbs_adapter_head layout, so all rows sit under one header. setItems
 * replaces the list and substitutes a single blank Post for null or empty input. addItems appends,
 * and both methods notify the widget. Row clicks go to the listener given to setListener.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.views.stickys.StickyHeaderProvider;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BbsItemAdapter extends BaseAdapter implements SectionIndexer, StickyHeaderProvider {
    private LayoutInflater inflater;
    private List<Post> items;
    private OnItemClickListener listener;

    public BbsItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        return convertView == null ? inflater.inflate(R.layout.bbs_adapter_head, parent, false) : convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getPost(position);
    }

    public Post getPost(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setItems or addItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        BbsItemHolder holder;
        Post post = getPost(position);

        if (itemView == null) {
            itemView = inflater.inflate(R.layout.bbs_item, parent, false);
            holder = new BbsItemHolder(itemView);
        } else {
            // A recycled row is assumed to carry its BbsItemHolder as the view tag.
            holder = (BbsItemHolder) itemView.getTag();
        }

        // The click listener is reset on each call, so a recycled view reports its current post
        // and position rather than those it showed before.
        itemView.setOnClickListener(v -> dispatchItemClick(post, position, v));
        holder.bind(post);
        return itemView;
    }

    private void dispatchItemClick(Post post, int position, View convertView) {
        listener.onItemClick(convertView, post, position);
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        return section;
    }

    @Override
    public int getSectionForPosition(int section) {
        return 1;
    }

    public void setItems(List<Post> items) {
        this.items.clear();

        // With null or empty input the list gets one default Post, so getCount returns 1, not 0.
        if (items == null || items.size() == 0) {
            Post post = new Post();

            this.items.add(post);
        } else {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    public void addItems(List<Post> items) {
        // There is no null check here, unlike setItems; passing a null list makes addAll throw
        // NullPointerException.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<Post> getItems() {
        // Returns the backing list itself, so edits made through it skip notifyDataSetChanged.
        return this.items;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, Post post, int position);
    }
}
