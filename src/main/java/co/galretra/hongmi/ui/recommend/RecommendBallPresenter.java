package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

public class RecommendBallPresenter extends com.hwangjr.a.a.b.c<RecommendBallFragment> {
    private int lotteryId;

    @Override
    public void b(Bundle bundle) {
        super.b(bundle);
        // bundle must be non-null. A missing lottery_id defaults to 1, which selects
        // setupSportsTabs; every other id gets setupSubTabs.
        lotteryId = bundle.getInt("lottery_id", 1);

        if (lotteryId == 1) {
            d_3.setupSportsTabs();
        } else {
            d_3.setupSubTabs();
        }
    }
}
