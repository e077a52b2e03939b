/*
 * Holds a checked flag and reports it as state_checked in the drawable state, so the image and
 * background selectors redraw for the new state whenever setChecked or toggle flips the flag.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

/**
 * ImageView with a checked state; its drawables (selectors on state_checked) follow it.
 */
public class CheckedImageView extends ImageView implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private boolean checked;

    public CheckedImageView(Context context) {
        super(context);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the superclass for one spare slot, which mergeDrawableStates fills with
        // state_checked when the view is checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged value skips the redraw request.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
