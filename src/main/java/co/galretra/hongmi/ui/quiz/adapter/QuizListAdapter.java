/*
 * Backs a list of RankingEntry rows that also supplies one sticky header and a section index.
 * setItems replaces the contents and calls notifyDataSetChanged. getView then inflates or reuses a
 * new_quiz_item row, binds the entry through NewQuizItemViewHolder and attaches a fresh
 * QuizItemClickListener. A click travels from that listener back through notifyItemClicked to the
 * OnQuizItemClickListener given at construction. The adapter keeps its own ArrayList, so callers'
 * entries are added into it rather than their list being kept.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.views.stickys.StickyHeaderProvider;

import java.util.ArrayList;
import java.util.List;

public class QuizListAdapter extends BaseAdapter implements SectionIndexer, StickyHeaderProvider {

    private LayoutInflater inflater;
    private List<RankingEntry> items;
    private OnQuizItemClickListener listener;

    public QuizListAdapter(Context context, OnQuizItemClickListener listener) {
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public View getHeaderView(int position, View itemView, ViewGroup container) {
        if (itemView == null) {
            // The header is inflated only when no view is offered for reuse; otherwise the passed
            // view is returned unchanged.
            itemView = inflater.inflate(R.layout.quiz_head_layout, container, false);
        }
        return itemView;
    }

    // All items share a single header
    @Override
    public long getHeaderId(int position) {
        return 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public RankingEntry getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RankingEntry item = getItemAt(position);
        NewQuizItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_quiz_item, parent, false);
            viewHolder = new NewQuizItemViewHolder(convertView);
        } else {
            // Reuses the holder stored as the recycled view's tag. getView never sets a tag
            // itself, so the tag must already hold a NewQuizItemViewHolder or the cast throws.
            viewHolder = (NewQuizItemViewHolder) convertView.getTag();
        }
        // A new listener is attached on every call because a recycled row can show a different
        // position. Keeping the old one would report the previous item and position.
        convertView.setOnClickListener(QuizItemClickListener.create(this, item, position));
        viewHolder.bind(items.get(position));
        return convertView;
    }

    void notifyItemClicked(RankingEntry item, int position, View itemView) {
        // The listener from the constructor must be non-null, since it is called without a check.
        listener.onItemClick(itemView, item, position);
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
    public int getSectionForPosition(int position) {
        return 1;
    }

    // An empty list still shows one placeholder entry
    public void setItems(List<RankingEntry> items) {
        // Clearing first makes this a full replacement, never an append.
        this.items.clear();
        if (items == null || items.size() == 0) {
            this.items.add(new RankingEntry());
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public interface OnQuizItemClickListener {
        void onItemClick(View view, RankingEntry item, int position);
    }
}
