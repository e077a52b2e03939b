/*
 * Delegates View touch events to BbsDetailActivity.onContainerTouch and returns its result, so the
 * activity decides consumption. If it returns true, the view's own onTouchEvent does not run.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.MotionEvent;
import android.view.View;

final class BbsDetailTouchListener2 implements View.OnTouchListener {
    private final BbsDetailActivity activity;

    private BbsDetailTouchListener2(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(BbsDetailActivity activity) {
        return new BbsDetailTouchListener2(activity);
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        return activity.onContainerTouch(view, event);
    }
}
