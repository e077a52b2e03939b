/*
 * Adds an elastic overscroll to a ViewPager at either end. While damping is on and the adapter has
 * pages, onTouchEvent watches horizontal moves. When the first page is dragged right or the last
 * dragged left and the pager cannot scroll further, the move is consumed and a scaled share of it
 * is added to dampOffset, which shifts every child page. Releasing animates the pages back to
 * zero; all other events go to the normal ViewPager handling.
 */
package co.galretra.hongmi.views.scaletransitionanim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that, with damping on, lets the first and last pages be dragged past the end with
 * resistance (a third of the finger's travel) and springs them back on release.
 */
public class DampingViewPager extends ViewPager {
    private static final float DAMPING = 0.3f;

    private boolean supportDamping;
    private float lastX;
    private float dampOffset;

    public DampingViewPager(Context context) {
        super(context);
    }

    public DampingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportDamping(boolean supportDamping) {
        this.supportDamping = supportDamping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!supportDamping || getAdapter() == null || getAdapter().getCount() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                // Once an overscroll has begun, a non-zero dampOffset keeps the pager in damping
                // mode whatever the direction, so the user can drag back toward zero.
                boolean atStart = getCurrentItem() == 0 && (dampOffset > 0 || (dx > 0 && !canScrollHorizontally(-1)));
                boolean atEnd = getCurrentItem() == getAdapter().getCount() - 1
                        && (dampOffset < 0 || (dx < 0 && !canScrollHorizontally(1)));
                if (atStart || atEnd) {
                    // Each pixel of finger travel moves the pages by DAMPING of a pixel: a 10 px
                    // move adds 3 px. The offset is then clamped at zero so dragging back cannot
                    // overshoot into the opposite direction.
                    dampOffset += dx * DAMPING;
                    if ((atStart && dampOffset < 0) || (atEnd && dampOffset > 0)) {
                        dampOffset = 0;
                    }
                    applyOffset(dampOffset);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing with an offset consumes the event so the ViewPager does not also snap
                // or change page on it.
                if (dampOffset != 0) {
                    springBack();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void applyOffset(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(offset);
        }
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofFloat(dampOffset, 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.start();
        // The field resets at once while the animator carries the visible offset back, so the next
        // drag starts from zero.
        dampOffset = 0;
    }
}
