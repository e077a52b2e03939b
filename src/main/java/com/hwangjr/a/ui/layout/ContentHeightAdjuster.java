/*
 * Resizes an activity's content view when the visible window area shrinks by more than a quarter
 * of the display. assistActivity builds an instance that registers a ContentLayoutListener on the
 * content view's tree observer. Each global layout then calls onGlobalLayout, which compares the
 * visible frame with the last one seen and sets the layout height. The instance is reachable only
 * through that listener.
 */
package com.hwangjr.a.ui.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public final class ContentHeightAdjuster {

    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int displayHeight;
    private int previousVisibleHeight;

    public static void assistActivity(Activity activity) {
        new ContentHeightAdjuster(activity);
    }

    /**
     * The content FrameLayout must already hold a child; otherwise getChildAt(0) returns null and
     * the listener registration throws.
     */
    private ContentHeightAdjuster(Activity activity) {
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        displayHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(ContentLayoutListener.create(this,activity));
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    final void onGlobalLayout(Activity activity) {
        adjustContentHeight(activity);
    }

    private void adjustContentHeight(Activity activity) {
        int visibleHeight = getVisibleHeight();
        // previousVisibleHeight starts at 0, so the first layout always adjusts. Later unchanged
        // frames return early, so requestLayout does not keep retriggering this callback.
        if (visibleHeight == previousVisibleHeight) {
            return;
        }
        int differentHeight = displayHeight - visibleHeight;
        // More than a quarter of the display is covered, e.g. by the soft keyboard.
        if (differentHeight > displayHeight / 4) {
            // Example: with a display of 1920 and a visible height of 1000, the difference of 920
            // exceeds 480, so the height becomes 1000 plus the status bar height.
            contentLayoutParams.height = displayHeight - differentHeight + getStatusBarHeight(activity);
        } else {
            contentLayoutParams.height = displayHeight;
        }
        contentView.requestLayout();
        previousVisibleHeight = visibleHeight;
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimen, so no status bar height is
     * added.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
