package co.galretra.hongmi.ui.bbs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finding exactly shown text under a view (waiting and signing in: ui.user.AccountTestSupport). */
final class BbsTestSupport {

    private BbsTestSupport() {
    }

    /** True when a TextView under root shows exactly this text (root is laid out first, at phone size). */
    static boolean shows(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return showsText(root, text);
    }

    private static boolean showsText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
