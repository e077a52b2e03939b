/*
 * Reads cred_type, lottery_id and index from the bundle and passes them to the fragment's
 * setupTabs; the first two default to 0 here, and index gets Bundle's own default of 0.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenterLite;

public class MasterConsecutiveFragmentPresenter extends BasePresenterLite<MasterConsecutiveFragment> {

    private int lotteryId;
    private int credType;
    private int index;

    @Override
    public void saveState(Bundle savedState) {
        super.saveState(savedState);

        credType = savedState.getInt("cred_type", 0);
        lotteryId = savedState.getInt("lottery_id", 0);
        index = savedState.getInt("index");

        view.setupTabs(lotteryId, credType, index);
    }
}
