package co.galretra.hongmi.ui.order;

import android.os.Bundle;

/**
 * Reads lottery_id, defaulting to 0, and passes it to the fragment setup.
 */
public class SelectOrderRecommendPresenter extends com.hwangjr.a.a.b.a_2<SelectOrderRecommendActivity> {

    private int lotteryId;

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        lotteryId = d_3.getIntent().getIntExtra("lottery_id", 0);
        d_3.setupFragment(lotteryId);
    }

    /**
     * Only navigates to the order method screen with the stored lottery id.
     */
    public void loadRecommendations() {
        d_3.goToOrderMethod(lotteryId);
    }

}
