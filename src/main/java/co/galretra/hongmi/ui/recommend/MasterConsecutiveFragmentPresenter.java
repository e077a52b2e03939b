package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.c;

public class MasterConsecutiveFragmentPresenter extends c<MasterConsecutiveFragment> {

    private int lotteryId;
    private int credType;
    private int index;

    @Override
    public void b(Bundle savedState) {
        super.b(savedState);

        credType = savedState.getInt("cred_type", 0);
        lotteryId = savedState.getInt("lottery_id", 0);
        // getInt without a default still returns 0 for a missing key, like the other two.
        index = savedState.getInt("index");

        d_3.setupTabs(lotteryId, credType, index);
    }
}
