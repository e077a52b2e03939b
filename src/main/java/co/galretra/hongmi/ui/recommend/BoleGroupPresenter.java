/*
 * Reads the day and target values from a Bundle and tells the fragment which set of tabs to build
 * for that day.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenterLite;

public class BoleGroupPresenter extends BasePresenterLite<BoleGroupFragment> {

    private int day;
    private int target;

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        // Both keys default to 0. So a bundle without target takes the basketball branch, and any
        // target other than 1 does too.
        day = bundle.getInt("day", 0);
        target = bundle.getInt("target", 0);
        if (target == 1) {
            view.initFootballTabs(day);
        } else {
            view.initBasketballTabs(day);
        }
    }
}
