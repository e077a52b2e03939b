/*
 * Takes lottery_id and index from the activity's intent, each defaulting to 0, and passes both to
 * the view's setupTabs while state is restored.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenter;

/**
 * 连红榜单页面
 * <p>
 * 根据参数选择tabs
 */
public class MasterConsecutivePresenter extends BasePresenter<MasterConsecutiveActivity> {

    private int lotteryId;
    private int index;

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        lotteryId = view.getIntent().getIntExtra("lottery_id", 0);
        index = view.getIntent().getIntExtra("index", 0);

        view.setupTabs(lotteryId, index);
    }

}
