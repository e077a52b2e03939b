/*
 * Each gesture records the raw touch point and the view's translation on DOWN; moves past the slop
 * add the finger's offset to that start translation, and an UP without a drag becomes
 * performClick. Only translation changes, so the layout position stays as it was.
 */
package co.galretra.hongmi.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Makes a floating button draggable inside its parent. A touch that moves less than the touch slop
 * stays a tap and reaches the button's click listener.
 */
public class BuyLotteryHelper {

    private final View view;
    private final int touchSlop;

    public BuyLotteryHelper(Context context, View view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setup(boolean draggable) {
        // Passing false removes the listener, so the view goes back to ordinary touch and click
        // handling.
        view.setOnTouchListener(draggable ? new DragListener() : null);
    }

    private class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private float startTranslationX;
        private float startTranslationY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startTranslationX = v.getTranslationX();
                    startTranslationY = v.getTranslationY();
                    dragging = false;
                    // DOWN must be consumed, or the view would not receive the following MOVE and
                    // UP events.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Raw coordinates are used because the view moves under the finger; once set,
                    // dragging stays on until the next DOWN. E.g. slop 24 px and a move of (15,
                    // 20) gives 25, which starts the drag.
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        View parent = (View) v.getParent();
                        // Translation -left puts the view's left edge at the parent's left, and
                        // parent width minus right puts its right edge at the parent's right edge,
                        // so the button can't leave the parent.
                        v.setTranslationX(clamp(startTranslationX + dx, -v.getLeft(), parent.getWidth() - v.getRight()));
                        v.setTranslationY(clamp(startTranslationY + dy, -v.getTop(), parent.getHeight() - v.getBottom()));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        v.performClick();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
