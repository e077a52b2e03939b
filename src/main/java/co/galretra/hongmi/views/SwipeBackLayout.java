/*
 * Wraps an activity's content view so that a horizontal drag slides it along x, then animates it
 * back to 0 or off to the screen width, finishing the activity. attachToActivity must run before
 * touches or drawing: it moves the decor's first child into this layout and reads density, screen
 * width and the shadow drawable. dispatchTouchEvent decides when a swipe starts, either from the
 * left edge or, with swipeAnywhere, after a mostly horizontal move past touchSlop.
 * onInterceptTouchEvent then takes the gesture from children unless a ViewPager under the finger
 * needs it, and onTouchEvent moves the content and on release chooses fling, finish or reset. A
 * shadow is drawn just left of the content's current x.
 */
package co.galretra.hongmi.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.ScreenUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SwipeBackLayout extends FrameLayout {

    /**
     * The activity's original root content; its x position is the swipe offset read and written
     * through getContentX and setContentX.
     */
    private View contentView;
    private int screenWidth;
    private int edgeSize;
    private boolean swipeAnywhere;
    private float startX;
    private float startY;
    private float lastX;
    private float currentX;
    private float currentY;
    private VelocityTracker velocityTracker;
    private boolean swiping;
    private boolean scrollVertical;
    private boolean swipeEnabled = true;
    /**
     * Set only when the finish animation ends and calls finish on the activity.
     */
    private boolean finished = false;
    private ObjectAnimator animator;
    /**
     * Base animation length in milliseconds; also the projection window used by handleFling.
     */
    private final int animDuration = 200;


    private Activity activity;
    private int touchSlop;

    private static final int DEFAULT_SHADOW_WIDTH_DP = 20;
    private static final int DEFAULT_TOUCH_SLOP_DP = 60;

    private static final int DEFAULT_EDGE_SIZE_DP = 16;

    /**
     * Every ViewPager in the subtree, rebuilt in onLayout and used to decide whether to steal a
     * gesture.
     */
    private List<ViewPager> viewPagers = new LinkedList<>();
    /**
     * Pager under the latest intercepted event, shared by onInterceptTouchEvent and onTouchEvent.
     */
    private ViewPager viewPager;

    /**
     * True after the first nonzero move of a swipe, until release; controls the single-pixel first
     * step.
     */
    private boolean directionLocked;
    private Drawable shadowDrawable;
    private int shadowWidthDp = DEFAULT_SHADOW_WIDTH_DP;
    private int edgeDp = DEFAULT_EDGE_SIZE_DP;

    public SwipeBackLayout(Context context) {
        super(context);
        // Raw pixel defaults until attachToActivity replaces them with density-based values.
        touchSlop = DEFAULT_TOUCH_SLOP_DP;
        edgeSize = 72;
        screenWidth = 1080;
    }

    public void attachToActivity(Activity activity) {
        this.shadowDrawable = activity.getResources().getDrawable(R.drawable.shadom_left);
        // touchSlop is derived from shadowWidthDp; with density 3, 20 dp gives 60 px and the 16 dp
        // edge gives 48 px.
        this.touchSlop = (int) (shadowWidthDp * activity.getResources().getDisplayMetrics().density);
        this.edgeSize = (int) (edgeDp * activity.getResources().getDisplayMetrics().density);
        this.activity = activity;
        this.screenWidth = ScreenUtils.getScreenSize(activity)[0];
        // Clickable makes super.onTouchEvent return true, so this layout keeps receiving MOVE and
        // UP after claiming a gesture.
        setClickable(true);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        this.contentView = decor.getChildAt(0);
        // The content's old layout params are saved first so this layout can take its place in the
        // decor with the same params.
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A view still attached to a parent cannot be added to another, so it is removed before
        // addView.
        decor.removeView(contentView);
        addView(contentView, wrapParams);
        decor.addView(this, params);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Any exception, such as a null shadow before attachToActivity, is swallowed and the
        // child's draw result is still returned.
        boolean res = false;
        try {
            res = super.drawChild(canvas, child, drawingTime);
            int shadowWidth = shadowDrawable.getIntrinsicWidth();
            // The shadow occupies the band just left of the content; with an intrinsic width of 30
            // and contentX 200 it spans 170 to 200, and at x 0 it lies off screen.
            int left = (int) getContentX() - shadowWidth;
            int top = child.getTop();
            int right = left + shadowWidth;
            int bottom = child.getBottom();
            shadowDrawable.setBounds(left, top, right, bottom);
            shadowDrawable.draw(canvas);
        } catch (Exception e) {
        }
        return res;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Swipe detection runs only while no swipe is active and the current gesture has not been
        // judged vertical.
        if (swipeEnabled && !swiping && !scrollVertical) {
            if (swipeAnywhere) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = ev.getX();
                        startY = ev.getY();
                        currentX = startX;
                        currentY = startY;
                        lastX = startX;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = ev.getX() - startX;
                        float dy = ev.getY() - startY;
                        // Squared distance is compared with the squared slop; with slop 60, dx 50
                        // and dy 40 give 4100 > 3600, and 50/40 = 1.25 > 1 counts as horizontal.
                        if (dx * dx + dy * dy > touchSlop * touchSlop) {
                            // dy == 0 is taken as horizontal directly, before the ratio is
                            // computed.
                            if (dy == 0 || Math.abs(dx / dy) > 1) {
                                // The start point is reset to where the swipe is recognized, so
                                // the content moves from here and does not jump by the slop
                                // distance.
                                startX = ev.getX();
                                startY = ev.getY();
                                currentX = startX;
                                currentY = startY;
                                lastX = startX;
                                swiping = true;
                                velocityTracker = VelocityTracker.obtain();
                                // Returning true consumes this event without passing it to the
                                // children.
                                return true;
                            } else {
                                // Once vertical, no swipe can start until UP or CANCEL clears the
                                // flag below.
                                scrollVertical = true;
                            }
                        }
                        break;
                }
            } else {
                // Edge mode: a DOWN within edgeSize pixels of the left edge starts the swipe at
                // once and is not passed to the children.
                if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getX() < edgeSize) {
                    swiping = true;
                    velocityTracker = VelocityTracker.obtain();
                    return true;
                }
            }
        }
        // The vertical lock is cleared at the end of every gesture so the next one can swipe.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            scrollVertical = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The result is stored in the field and reused by onTouchEvent for the same gesture.
        viewPager = findViewPagerAt(viewPagers, ev);
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen x is written into the same startX field used by
                    // dispatchTouchEvent.
                    startX = (int) ev.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Finger left of its start: the pager handles it so it can page forward; a
                    // rightward move is taken when a swipe is active.
                    if (startX - ev.getRawX() > 0) {
                        return super.onInterceptTouchEvent(ev);
                    } else {
                        return (swiping || super.onInterceptTouchEvent(ev));
                    }
                default:
                    return super.onInterceptTouchEvent(ev);
            }
            return super.onInterceptTouchEvent(ev);
        } else if (viewPager == null) {
            return swiping || super.onInterceptTouchEvent(ev);
        } else {
            // Pager past its first page: it keeps the gesture so it can scroll back.
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Depth-first walk that appends to the list and does not descend into a ViewPager's own
     * children; callers clear the list first.
     */
    private void findViewPagers(List<ViewPager> viewPagers, ViewGroup viewGroup) {
        int size = viewGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewPager) {
                viewPagers.add((ViewPager) view);
            } else if (view instanceof ViewGroup) {
                findViewPagers(viewPagers, (ViewGroup) view);
            }
        }
    }

    /**
     * Returns the first pager, in list order, whose hit rect contains the event point, or null.
     */
    private ViewPager findViewPagerAt(List<ViewPager> viewPagers, MotionEvent ev) {
        if (viewPagers == null || viewPagers.size() == 0) return null;

        Rect rect = new Rect();

        for (ViewPager viewPager : viewPagers) {
            viewPager.getHitRect(rect);
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                return viewPager;
            }
        }

        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The pager list is rebuilt only when this layout's bounds change.
        if (changed) {
            this.viewPagers.clear();
            findViewPagers(this.viewPagers, this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // && binds tighter than ||, so this reads: swiping, and either the pager is on page 0 or
        // there is no pager.
        if (swiping && (viewPager != null && viewPager.getCurrentItem() == 0 || viewPager == null)) {
            velocityTracker.addMovement(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    currentX = startX;
                    currentY = startY;
                    lastX = startX;
                    break;
                case MotionEvent.ACTION_MOVE:
                    currentX = event.getX();
                    currentY = event.getY();
                    float dx = currentX - lastX;
                    if (dx != 0 && !directionLocked) {
                        directionLocked = true;
                        // the first step of a swipe moves by a single pixel
                        dx /= dx;
                    }
                    // Clamps so the content never moves left of 0; contentX 5 with dx -12 ends at
                    // 0.
                    if (getContentX() + dx < 0) {
                        setContentX(0);
                    } else {
                        setContentX(getContentX() + dx);
                    }
                    lastX = currentX;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocityTracker.computeCurrentVelocity(10000);
                    // Velocity in pixels per second, capped at 20000 in magnitude.
                    velocityTracker.computeCurrentVelocity(1000, 20000);
                    swiping = false;
                    directionLocked = false;
                    // A fling needs more than three screen widths per second (3240 px/s at width
                    // 1080); otherwise passing a third of the width (360 px) finishes.
                    if (Math.abs(velocityTracker.getXVelocity()) > screenWidth * 3) {
                        handleFling(velocityTracker.getXVelocity());
                    } else {
                        if (getContentX() > screenWidth / 3) {
                            animateFinish(false);
                        } else {
                            animateReset(false);
                        }
                    }
                    // The tracker is released; the next swipe obtains a new one.
                    velocityTracker.recycle();
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Listeners are removed before cancel because canceling an animator calls onAnimationEnd,
     * which would otherwise finish the activity.
     */
    public void cancelAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * ObjectAnimator's "contentX" property reaches this setter and getContentX by name; x is
     * truncated to whole pixels and invalidate redraws the shadow.
     */
    public void setContentX(float contentX) {
        contentView.setX((int) contentX);
        invalidate();
    }

    public float getContentX() {
        return contentView.getX();
    }

    private void animateReset(boolean progressDuration) {
        cancelAnimation();
        animator = ObjectAnimator.ofFloat(this, "contentX", getContentX(), 0);
        // With progressDuration the time scales with the distance left: contentX 270 at width 1080
        // gives 50 ms, raised to the 100 ms floor.
        int duration = progressDuration ? (int) (animDuration * getContentX() / (float) screenWidth) : animDuration;
        if (duration < 100) {
            duration = 100;
        }
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private void animateFinish(boolean progressDuration) {
        cancelAnimation();
        animator = ObjectAnimator.ofFloat(this, "contentX", getContentX(), screenWidth);
        // Proportional time for the remaining distance: contentX 540 at width 1080 gives 100 ms.
        int duration = progressDuration ? (int) (animDuration * (screenWidth - getContentX()) / (float) screenWidth) : animDuration;
        if (duration < 100) {
            duration = 100;
        }
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Prevents a second finish call if the activity is already finishing.
                if (!activity.isFinishing()) {
                    finished = true;
                    activity.finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Projects the position after animDuration ms; contentX 100 with velocity 4000 gives 100 + 800
     * = 900, past 360, so the content finishes with proportional timing.
     */
    private void handleFling(float flingVelocity) {
        if (flingVelocity > 0) {
            if (getContentX() < screenWidth / 3 && getContentX() + flingVelocity * animDuration / 1000 < screenWidth / 3) {
                animateReset(false);
            } else {
                animateFinish(true);
            }
        } else {
            // For a leftward fling the content finishes only if both the current and projected
            // positions are past a third; otherwise it resets.
            if (getContentX() > screenWidth / 3 && getContentX() + flingVelocity * animDuration / 1000 > screenWidth / 3) {
                animateFinish(false);
            } else {
                animateReset(true);
            }
        }
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * When false, dispatchTouchEvent never starts a swipe.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Switches between left-edge starts and slop-based starts anywhere on screen.
     */
    public void setSwipeAnyWhere(boolean swipeAnyWhere) {
        this.swipeAnywhere = swipeAnyWhere;
    }
}
