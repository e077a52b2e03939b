/*
 * Routes view clicks to the ranking activity's back handler, passing along the clicked view.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class BoleRankingClickListener implements View.OnClickListener {
    private final BoleRankingActivity activity;

    private BoleRankingClickListener(BoleRankingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BoleRankingActivity activity) {
        return new BoleRankingClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
