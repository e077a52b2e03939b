package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;

import com.hwangjr.a.a.base.a_2;

/**
 * 连红榜单页面
 * <p>
 * 根据参数选择tabs
 */
public class MasterConsecutivePresenter extends a_2<MasterConsecutiveActivity> {

    private int lotteryId;
    private int index;

    @Override
    public void a(Bundle savedState) {
        super.a(savedState);

        // Both extras default to 0 when absent and are passed unchanged to setupTabs.
        lotteryId = d_3.getIntent().getIntExtra("lottery_id", 0);
        index = d_3.getIntent().getIntExtra("index", 0);

        d_3.setupTabs(lotteryId, index);
    }

}
