/*
 * Click listener built through create that routes each click on its view to the activity's
 * onBackClicked, holding the activity reference for as long as the listener lives.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class DetailsSecondClickListener implements View.OnClickListener {
    private final RecommendDetailsActivity activity;

    private DetailsSecondClickListener(RecommendDetailsActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecommendDetailsActivity activity) {
        return new DetailsSecondClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onBackClicked(view);
    }
}
