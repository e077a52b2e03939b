package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

public class BoleGroupPresenter extends com.hwangjr.a.a.b.c<BoleGroupFragment> {

    private int day;
    private int target;

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // Missing keys default to 0. Target 1 selects football tabs, and any other value, 0
        // included, selects basketball.
        day = bundle.getInt("day", 0);
        target = bundle.getInt("target", 0);
        if (target == 1) {
            d_3.initFootballTabs(day);
        } else {
            d_3.initBasketballTabs(day);
        }
    }
}
