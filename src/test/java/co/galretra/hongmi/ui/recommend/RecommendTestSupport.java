package co.galretra.hongmi.ui.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding shown text (waiting, signing in and finding fragments: ui.user.AccountTestSupport). */
public final class RecommendTestSupport {

    private RecommendTestSupport() {
    }

    /** True when a TextView under root shows text (root is laid out first, at phone size). */
    public static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return showsText(root, text);
    }

    private static boolean showsText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
