/*
 * Click listener that forwards each click, with its view, to the activity's onPrimaryClick; create
 * is the only way to build one, since the constructor is private.
 */
package co.galretra.hongmi.ui.recommend;

import android.view.View;

final class DetailsFirstClickListener implements View.OnClickListener {
    private final RecommendDetailsActivity activity;

    private DetailsFirstClickListener(RecommendDetailsActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(RecommendDetailsActivity activity) {
        return new DetailsFirstClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onPrimaryClick(view);
    }
}
