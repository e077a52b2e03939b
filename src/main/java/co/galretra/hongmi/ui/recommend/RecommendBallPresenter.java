/*
 * Picks the fragment's tab set from a lottery id read from the bundle in saveState: id 1, or a
 * missing key, which defaults to 1, sets up the sports tabs, any other id the sub tabs.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenterLite;

public class RecommendBallPresenter extends BasePresenterLite<RecommendBallFragment> {
    private int lotteryId;

    @Override
    public void saveState(Bundle bundle) {
        super.saveState(bundle);
        lotteryId = bundle.getInt("lottery_id", 1);

        if (lotteryId == 1) {
            view.setupSportsTabs();
        } else {
            view.setupSubTabs();
        }
    }
}
