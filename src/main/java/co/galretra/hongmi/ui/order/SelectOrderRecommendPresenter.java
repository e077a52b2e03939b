/*
 * Reads the lottery id from the activity's intent, 0 if absent, sets up the fragment with it, and
 * forwards the same id when the user moves on to the order method screen.
 */
package co.galretra.hongmi.ui.order;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenter;

public class SelectOrderRecommendPresenter extends BasePresenter<SelectOrderRecommendActivity> {

    private int lotteryId;

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        lotteryId = view.getIntent().getIntExtra("lottery_id", 0);
        view.setupFragment(lotteryId);
    }

    public void loadRecommendations() {
        view.goToOrderMethod(lotteryId);
    }

}
