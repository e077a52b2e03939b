/*
 * Toolbar navigation click listener that sends each click to the activity's goBackOrFinish, which
 * steps back in WebView history or closes the screen.
 */
package co.galretra.hongmi.ui.brower;

import android.view.View;

final class BrowerBackClickListener implements View.OnClickListener {
    private final AppBrowerActivity activity;

    private BrowerBackClickListener(AppBrowerActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AppBrowerActivity activity) {
        return new BrowerBackClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.goBackOrFinish(view);
    }
}
