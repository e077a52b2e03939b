/*
 * Click listener that create binds to one FirstIntroduceActivity; every click on the view it is
 * attached to goes to that activity's onFinishClicked, along with the clicked view.
 */
package co.galretra.hongmi.ui.main;

import android.view.View;

final class FirstIntroduceClickListener implements View.OnClickListener {

    private final FirstIntroduceActivity activity;

    private FirstIntroduceClickListener(FirstIntroduceActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(FirstIntroduceActivity activity) {
        return new FirstIntroduceClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onFinishClicked(view);
    }
}
