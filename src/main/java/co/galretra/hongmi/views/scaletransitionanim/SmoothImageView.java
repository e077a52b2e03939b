/*
 * Animates a full-size photo view between a thumbnail's screen rectangle and its own layout. Both
 * directions use toBounds to get the scale and translation that lay the view over the rectangle.
 * transformIn starts there and animates to identity; transformOut animates from the current state
 * to there. When no rectangle is given or the view has no size yet, a fade replaces the transform,
 * and the listener hears the direction once the animation ends.
 */
package co.galretra.hongmi.views.scaletransitionanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Zoomable photo that grows out of the thumbnail's screen bounds when shown (transformIn) and
 * shrinks back into them when closed (transformOut). Without bounds it fades instead.
 */
public class SmoothImageView extends PhotoView {
    private static final long DURATION = 300;

    public enum TransformState {
        STATE_IN, STATE_OUT
    }

    public interface TransformListener {
        void onTransform(TransformState transformState);
    }

    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void transformIn(Rect startBounds, TransformListener listener) {
        // toBounds divides by the view's width and height, so an unmeasured view fades in instead.
        if (startBounds == null || getWidth() == 0 || getHeight() == 0) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(DURATION).setListener(done(listener, TransformState.STATE_IN));
            return;
        }
        float[] t = toBounds(startBounds);
        // A pivot at the top-left corner makes the translation simply the offset between the two
        // top-left corners, whatever the scale.
        setPivotX(0);
        setPivotY(0);
        setScaleX(t[0]);
        setScaleY(t[1]);
        setTranslationX(t[2]);
        setTranslationY(t[3]);
        animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0).setDuration(DURATION)
                .setListener(done(listener, TransformState.STATE_IN));
    }

    public void transformOut(Rect startBounds, TransformListener listener) {
        if (startBounds == null || getWidth() == 0 || getHeight() == 0) {
            animate().alpha(0f).setDuration(DURATION).setListener(done(listener, TransformState.STATE_OUT));
            return;
        }
        float[] t = toBounds(startBounds);
        setPivotX(0);
        setPivotY(0);
        animate().scaleX(t[0]).scaleY(t[1]).translationX(t[2]).translationY(t[3]).setDuration(DURATION)
                .setListener(done(listener, TransformState.STATE_OUT));
    }

    /**
     * Scale x, scale y, translation x, translation y that lay this view over the given screen
     * rectangle.
     */
    private float[] toBounds(Rect bounds) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Example: a 100x100 thumbnail at screen (20, 300) over a 1000x2000 view at (0, 0) gives
        // scales 0.1 and 0.05 and translations 20 and 300.
        return new float[]{
                bounds.width() / (float) getWidth(),
                bounds.height() / (float) getHeight(),
                bounds.left - location[0],
                bounds.top - location[1]};
    }

    private static AnimatorListenerAdapter done(final TransformListener listener, final TransformState state) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A null listener is allowed; the animation then ends without a callback.
                if (listener != null) {
                    listener.onTransform(state);
                }
            }
        };
    }
}
