/*
 * Draws one extra view over the top of an expandable list; a PinnedHeaderUpdateListener makes and
 * refreshes that view. The list registers itself as its own scroll listener, and every scroll with
 * items calls refreshHeader. refreshHeader places the header at the top, or pushes it up under the
 * next group's row, and lets the listener fill it for the first visible group. onMeasure and
 * onLayout size and place the header, dispatchDraw paints it over the rows, and dispatchTouchEvent
 * captures taps on it to toggle that group. A scroll listener set by a caller is stored and
 * forwarded rather than replacing the internal one.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that keeps the header of the first visible group pinned at its top. The
 * next group's row pushes the pinned header up as it arrives; a tap on the pinned header
 * collapses or expands its group.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface PinnedHeaderUpdateListener {
        View createHeaderView();

        void updateHeader(View headerView, int firstVisibleGroupPos);
    }

    private PinnedHeaderUpdateListener headerUpdateListener;
    /**
     * Never added as a child: it is measured, laid out and drawn by hand in this class.
     */
    private View headerView;
    private int headerWidth;
    private int headerHeight;
    /**
     * Caller's scroll listener; the list stays the real listener and forwards both callbacks to
     * this one.
     */
    private OnScrollListener scrollListener;
    /**
     * True from an ACTION_DOWN on the header while the gesture stays on it, so the rows beneath
     * never see that gesture.
     */
    private boolean touchOnHeader;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
        // Goes to super because the overridden setOnScrollListener only stores a caller's
        // listener; without this call onScroll would never run and the header would not move.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    public void setOnHeaderUpdateListener(PinnedHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        // Removing the listener also drops the header and its size, so drawing and touch capture
        // stop.
        if (listener == null) {
            headerView = null;
            headerWidth = headerHeight = 0;
            return;
        }
        headerView = listener.createHeaderView();
        // Fills the new header for the group of the first visible row at once, instead of waiting
        // for a scroll.
        int firstVisibleGroupPos = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        listener.updateHeader(headerView, firstVisibleGroupPos);
        // The header has no size until the next onMeasure, so a layout pass and a redraw are
        // requested.
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView == null) {
            return;
        }
        // Measured with the list's own specs, so the header can take the list's full width.
        measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        headerWidth = headerView.getMeasuredWidth();
        headerHeight = headerView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView == null) {
            return;
        }
        // Keeps the top that refreshHeader last gave the header, so a layout pass does not undo a
        // push-up in progress.
        int top = headerView.getTop();
        headerView.layout(0, top, headerWidth, top + headerHeight);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn for a missing or empty adapter, so no header shows over an empty list.
        if (headerView != null && getExpandableListAdapter() != null
                && getExpandableListAdapter().getGroupCount() > 0) {
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touches inside the header's current bounds are caught. A pushed-up header has a
        // negative top, so its hit area moves up with it.
        if (headerView != null && ev.getY() >= headerView.getTop() && ev.getY() <= headerView.getBottom()) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                touchOnHeader = true;
                return true;
            }
            // A tap is a down and an up both on the header; the up toggles the group, and the rows
            // see neither event.
            if (ev.getAction() == MotionEvent.ACTION_UP && touchOnHeader) {
                touchOnHeader = false;
                toggleFirstVisibleGroup();
                return true;
            }
            if (touchOnHeader) {
                return true;
            }
        }
        // Any touch outside the header clears the capture and goes to the list as usual.
        touchOnHeader = false;
        return super.dispatchTouchEvent(ev);
    }

    private void toggleFirstVisibleGroup() {
        int groupPosition = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
        // If no group lies under the first visible position, the tap changes nothing.
        if (groupPosition == INVALID_POSITION) {
            return;
        }
        if (isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition);
        } else {
            expandGroup(groupPosition);
        }
        // Brings the toggled group's row back to the top after its children open or close.
        setSelectedGroup(groupPosition);
    }

    /**
     * Moves the pinned header: it stays at the top unless the first row of the next group is
     * closer to the top than the header is tall, then it is pushed up by the difference.
     */
    protected void refreshHeader() {
        if (headerView == null) {
            return;
        }
        int firstVisiblePos = getFirstVisiblePosition();
        // The row just below the first visible one; only when it is the next group's row can it
        // push the pinned header.
        int pos = firstVisiblePos + 1;
        int firstVisibleGroupPos = getPackedPositionGroup(getExpandableListPosition(firstVisiblePos));
        int group = getPackedPositionGroup(getExpandableListPosition(pos));

        if (group == firstVisibleGroupPos + 1) {
            // Child 1 is the on-screen view of position pos, since child 0 is the first visible
            // row.
            View view = getChildAt(1);
            if (view == null) {
                return;
            }
            // Worked case: with a header 60 px tall and the next group's row at top 40, delta is
            // 20. The header is laid out from -20 to 40 and meets that row's top.
            if (view.getTop() <= headerHeight) {
                int delta = headerHeight - view.getTop();
                headerView.layout(0, -delta, headerWidth, headerHeight - delta);
            } else {
                headerView.layout(0, 0, headerWidth, headerHeight);
            }
        } else {
            // The next row is a child of the same group, so the header sits fully at the top.
            headerView.layout(0, 0, headerWidth, headerHeight);
        }

        if (headerUpdateListener != null) {
            // Runs on every scroll, so updateHeader should be cheap; it receives the group now
            // pinned.
            headerUpdateListener.updateHeader(headerView, firstVisibleGroupPos);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Skipped for an empty list, which has no first visible group.
        if (totalItemCount > 0) {
            refreshHeader();
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
