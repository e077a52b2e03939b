/*
 * Shows a sectioned list whose topmost section header stays pinned. A ListView fills the frame and
 * gets an AdapterWrapper around the client's StickyHeaderProvider, which puts a header above each
 * section's first row. On each scroll, updateStickyHeader keeps a separate header view over the
 * list's top for the section at the top, swapping it when the section changes and sliding it up as
 * the next section's first row approaches. Taps on either kind of header go to the
 * OnHeaderClickListener, flagged by whether the pinned copy was tapped.
 */
package co.galretra.hongmi.views.stickys;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * List with section headers: the first row of each section carries its header above it, and the
 * header of the section at the top stays pinned there, pushed up by the next one as it arrives.
 * A tap on a header is reported with its section's header id.
 */
public class StickyHeader extends FrameLayout {

    public interface OnHeaderClickListener {
        void onHeaderClick(StickyHeader l, View header, int itemPosition, long headerId, boolean currentlySticky);
    }

    /**
     * Added first, so the pinned header added later is drawn over it.
     */
    protected final ListView list;
    private StickyHeaderProvider adapter;
    private AdapterWrapper wrapper;
    private OnHeaderClickListener headerClickListener;
    private AbsListView.OnScrollListener scrollListener;
    private View stickyHeader;
    /**
     * Reset to Long.MIN_VALUE and -1 by clearStickyHeader; a null stickyHeader also forces a
     * rebuild, so the sentinel id alone does not decide it.
     */
    private long stickyHeaderId = Long.MIN_VALUE;
    private int stickyPosition = -1;

    public StickyHeader(Context context) {
        this(context, null);
    }

    public StickyHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new ListView(context);
        list.setDivider(null);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The list's own scroll listener is taken here, so a client listener is stored and called
        // from it, and the pinned header is updated on every scroll callback.
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, first, visible, total);
                }
                updateStickyHeader(first);
            }
        });
    }

    public void setAdapter(StickyHeaderProvider adapter) {
        if (wrapper != null) {
            // Unregistering stops the old adapter from notifying the list after it is replaced;
            // the old data's pinned header is removed too.
            wrapper.release();
        }
        this.adapter = adapter;
        wrapper = adapter == null ? null : new AdapterWrapper(adapter);
        clearStickyHeader();
        list.setAdapter(wrapper);
    }

    public StickyHeaderProvider getAdapter() {
        return adapter;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        headerClickListener = listener;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setSelection(int position) {
        // Adapter positions exclude the list's own header views, so they are shifted by their
        // count.
        list.setSelection(position + list.getHeaderViewsCount());
    }

    public void addHeaderView(View view) {
        list.addHeaderView(view);
    }

    /**
     * Whether a row's own item is shown; sections that can be folded hide theirs.
     */
    protected boolean isItemShown(long headerId) {
        return true;
    }

    protected void notifyDataSetChanged() {
        // Rebinding the rows is how a changed collapsed state reaches AdapterWrapper.getView.
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    private void clearStickyHeader() {
        if (stickyHeader != null) {
            removeView(stickyHeader);
        }
        stickyHeader = null;
        stickyHeaderId = Long.MIN_VALUE;
        stickyPosition = -1;
    }

    private boolean isSectionStart(int position) {
        // For header ids [1, 1, 2], positions 0 and 2 start sections.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private void updateStickyHeader(int firstVisible) {
        // firstVisible counts the list's own header views; while one of them is at the top the
        // position is negative and the pinned header is hidden.
        int position = firstVisible - list.getHeaderViewsCount();
        if (adapter == null || adapter.getCount() == 0 || position < 0 || position >= adapter.getCount()) {
            if (stickyHeader != null) {
                stickyHeader.setVisibility(GONE);
            }
            return;
        }
        long headerId = adapter.getHeaderId(position);
        // The adapter is asked for a header only when the top section changes; passing the old
        // view lets it be rebound in place, and the layout changes only when a different view
        // comes back.
        if (stickyHeader == null || headerId != stickyHeaderId) {
            View old = stickyHeader;
            View header = adapter.getHeaderView(position, old, this);
            if (header != old) {
                if (old != null) {
                    removeView(old);
                }
                addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            stickyHeader = header;
            stickyHeaderId = headerId;
            // The lambda reads stickyPosition and stickyHeaderId when tapped, so it reports the
            // row at the top at that moment, flagged as sticky.
            header.setOnClickListener(v -> onHeaderClicked(v, stickyPosition, stickyHeaderId, true));
        }
        stickyPosition = position;
        stickyHeader.setVisibility(VISIBLE);

        // the next section's header pushes the pinned one up
        float offset = 0;
        // Child i is the row at position + i, since child 0 is the first visible row. Only the
        // first section start below the top matters: if its row's top is 25 px and the pinned
        // header is 40 px tall, the header moves up 15 px.
        for (int i = 1; i < list.getChildCount(); i++) {
            int p = position + i;
            // Children past the adapter's last row have no header id to compare, so the search
            // stops.
            if (p >= adapter.getCount()) {
                break;
            }
            if (isSectionStart(p)) {
                int top = list.getChildAt(i).getTop();
                if (top < stickyHeader.getHeight()) {
                    offset = top - stickyHeader.getHeight();
                }
                break;
            }
        }
        // Stays 0 when no section start is within the header's height, which also undoes an
        // earlier push.
        stickyHeader.setTranslationY(offset);
    }

    private void onHeaderClicked(View header, int position, long headerId, boolean sticky) {
        if (headerClickListener != null) {
            headerClickListener.onHeaderClick(this, header, position, headerId, sticky);
        }
    }

    /**
     * Wraps each row in a vertical layout: the section's header (first row of a section only),
     * then the row's item.
     */
    private class AdapterWrapper extends BaseAdapter {
        private final StickyHeaderProvider delegate;
        private final DataSetObserver observer;

        AdapterWrapper(StickyHeaderProvider delegate) {
            this.delegate = delegate;
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Delegate changes are passed on so the ListView refreshes its wrapped rows.
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };
            delegate.registerDataSetObserver(observer);
        }

        void release() {
            delegate.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public Object getItem(int position) {
            return delegate.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return delegate.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return delegate.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return delegate.getItemViewType(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return delegate.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return delegate.isEnabled(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            View oldHeader = null;
            View oldItem = null;
            // A recycled wrapper row is recognised by its tag; its old header and item are
            // detached and handed back to the delegate as convertViews, the header being null when
            // that row carried none.
            if (convertView instanceof LinearLayout && convertView.getTag() == AdapterWrapper.class) {
                row = (LinearLayout) convertView;
                oldHeader = ((ViewGroup) row.getChildAt(0)).getChildAt(0);
                oldItem = row.getChildAt(1);
                ((ViewGroup) row.getChildAt(0)).removeAllViews();
                row.removeViewAt(1);
            } else {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setTag(AdapterWrapper.class);
                // Child 0 is always the header slot; the item is added after it, so it becomes
                // child 1.
                row.addView(new FrameLayout(getContext()), new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final long headerId = delegate.getHeaderId(position);
            FrameLayout headerSlot = (FrameLayout) row.getChildAt(0);
            // Only the first row of a section shows a header; its tap reports this row's position
            // and id, not flagged as sticky.
            if (isSectionStart(position)) {
                final View header = delegate.getHeaderView(position, oldHeader, row);
                headerSlot.addView(header);
                headerSlot.setVisibility(VISIBLE);
                header.setOnClickListener(v -> onHeaderClicked(v, position, headerId, false));
            } else {
                headerSlot.setVisibility(GONE);
            }
            View item = delegate.getView(position, oldItem, row);
            // A folded section hides only the item; the header in its first row stays visible.
            item.setVisibility(isItemShown(headerId) ? VISIBLE : GONE);
            row.addView(item);
            return row;
        }
    }
}
