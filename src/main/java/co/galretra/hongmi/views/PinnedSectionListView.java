/*
 * Pins a copy of the current section row over the top of a list whose adapter marks section rows
 * with TYPE_SECTION. Each scroll callback finds the section at or above the first visible row. It
 * builds and measures that section's view only when the section changes, then works out how far
 * the next section row pushes it up. dispatchDraw paints the pinned view over the rows at that
 * offset. The caller's scroll listener is forwarded, not replaced.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that keeps the section row (view type {@link #TYPE_SECTION}) of the first visible
 * row pinned at its top; the next section row pushes it up as it arrives.
 */
public class PinnedSectionListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * View type an adapter must return from getItemViewType for its section rows.
     */
    public static final int TYPE_SECTION = 1;

    /**
     * Adapter whose section rows have view type {@link #TYPE_SECTION}.
     */
    public interface PinnedSectionAdapter extends ListAdapter {
    }

    private OnScrollListener scrollListener;
    /**
     * Detached view from the adapter, drawn by hand; null means nothing is pinned.
     */
    private View pinnedView;
    /**
     * Adapter position of the pinned section, so the view is rebuilt only when the section
     * changes.
     */
    private int pinnedPosition = -1;
    /**
     * Zero, or a negative shift of the pinned view while the next section pushes it up.
     */
    private int pinnedOffset;

    public PinnedSectionListView(Context context) {
        super(context);
        super.setOnScrollListener(this);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        ListAdapter adapter = getAdapter();
        // Adapters without the marker interface, and an empty visible range, pin nothing.
        if (!(adapter instanceof PinnedSectionAdapter) || visibleItemCount == 0) {
            pinnedView = null;
            return;
        }
        int section = findSectionAtOrBefore(adapter, firstVisibleItem);
        if (section < 0) {
            pinnedView = null;
            return;
        }
        // The old pinned view is handed back as convertView, so the adapter can reuse it.
        if (section != pinnedPosition || pinnedView == null) {
            pinnedView = adapter.getView(section, pinnedView, this);
            pinnedPosition = section;
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // Width is fixed to the list's inner width; height is left to the row's own content.
            pinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pinnedView.layout(0, 0, pinnedView.getMeasuredWidth(), pinnedView.getMeasuredHeight());
        }
        pinnedOffset = 0;
        // Only the first section row below the top is checked. Worked case: a pinned view 48 px
        // tall with the next section at top 30 gives an offset of 30 - 48 = -18, sliding the
        // pinned row 18 px up.
        for (int i = 1; i < visibleItemCount; i++) {
            int position = firstVisibleItem + i;
            if (position < adapter.getCount() && adapter.getItemViewType(position) == TYPE_SECTION) {
                int top = getChildAt(i).getTop();
                if (top < pinnedView.getHeight()) {
                    pinnedOffset = top - pinnedView.getHeight();
                }
                break;
            }
        }
        invalidate();
    }

    private static int findSectionAtOrBefore(ListAdapter adapter, int position) {
        // Starts no later than the last item, so a position past the end still finds the last
        // section.
        for (int i = Math.min(position, adapter.getCount() - 1); i >= 0; i--) {
            if (adapter.getItemViewType(i) == TYPE_SECTION) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int save = canvas.save();
            // Padding is added because the pinned view was laid out at 0,0 in its own coordinates.
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            pinnedView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
