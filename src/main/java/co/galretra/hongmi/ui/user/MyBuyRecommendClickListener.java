/*
 * Routes a click on the view this is attached to into MyBuyRecommendActivity.onBack, passing the
 * clicked view along.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;

final class MyBuyRecommendClickListener implements View.OnClickListener {

    private final MyBuyRecommendActivity activity;

    private MyBuyRecommendClickListener(MyBuyRecommendActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MyBuyRecommendActivity activity) {
        return new MyBuyRecommendClickListener(activity);
    }

    @Override
    public void onClick(android.view.View view) {
        activity.onBack(view);
    }
}
