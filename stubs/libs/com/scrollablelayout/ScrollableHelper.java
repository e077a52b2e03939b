// Stand-in for ScrollableLayout's ScrollableHelper (library not served): knows the scrolling view of the page now shown and whether it is at its top.
package com.scrollablelayout;

import android.view.View;

public class ScrollableHelper {

    /** A page inside a ScrollableLayout, giving the view that scrolls its content. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        mCurrentScrollableContainer = scrollableContainer;
    }

    /** True when there is no scrolling view, or it cannot scroll further up. */
    public boolean isTop() {
        View view = mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
