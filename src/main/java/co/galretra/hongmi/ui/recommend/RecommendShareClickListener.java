/*
 * Sends clicks on the share screen's views to the activity's back handler, along with the clicked
 * view.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class RecommendShareClickListener implements View.OnClickListener {
    private final RecommendShareActivity activity;

    private RecommendShareClickListener(RecommendShareActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecommendShareActivity activity) {
        return new RecommendShareClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
