package co.galretra.hongmi.utils;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

/**
 * Turns a group header's arrow when the group opens or closes: the new arrow image fades in.
 */
public class ArrowUtils {

    public static void setArrowUp(Context context, ImageView arrow, int upRes) {
        show(arrow, upRes);
    }

    public static void setArrowDown(Context context, ImageView arrow, int downRes) {
        show(arrow, downRes);
    }

    private static void show(ImageView arrow, int res) {
        if (arrow == null) {
            return;
        }
        arrow.setImageResource(res);
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(200);
        arrow.startAnimation(fade);
    }
}
