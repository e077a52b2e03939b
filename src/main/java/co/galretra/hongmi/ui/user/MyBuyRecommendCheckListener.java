/*
 * Passes each checked-state change of a compound button, with the button and its new state, to
 * MyBuyRecommendActivity.onFilterChecked. The activity handles the change; this class only adapts
 * the listener interface.
 */
package co.galretra.hongmi.ui.user;

import android.widget.CompoundButton;

final class MyBuyRecommendCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final MyBuyRecommendActivity activity;

    private MyBuyRecommendCheckListener(MyBuyRecommendActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(MyBuyRecommendActivity activity) {
        return new MyBuyRecommendCheckListener(activity);
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean checked) {
        activity.onFilterChecked(compoundButton, checked);
    }
}
