package co.galretra.hongmi.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and dp conversion from the display metrics (the system's, so a null context works).
 */
public class ScreenUtils {

    /**
     * [0] = width, [1] = height, in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = metrics(context);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }
}
