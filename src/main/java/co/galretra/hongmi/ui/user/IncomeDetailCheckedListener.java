/*
 * Passes a CompoundButton check change, with the button and its new state unchanged, to
 * UserIncomeDetailActivity.onClassifyChecked. The constructor is private, so create is the only
 * way to get an instance.
 */
package co.galretra.hongmi.ui.user;

import android.widget.CompoundButton;

final class IncomeDetailCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final UserIncomeDetailActivity activity;

    private IncomeDetailCheckedListener(UserIncomeDetailActivity activity) {
        this.activity = activity;
    }

    public static CompoundButton.OnCheckedChangeListener create(UserIncomeDetailActivity activity) {
        return new IncomeDetailCheckedListener(activity);
    }

    @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.onClassifyChecked(button, isChecked);
    }
}
