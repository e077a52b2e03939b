/*
 * When state is restored, reads the reward amount, nick name and avatar url from the activity
 * intent and passes them to showReward.
 */
package co.galretra.hongmi.ui.user;

import android.os.Bundle;

public class RewardSucceedPresenter extends com.hwangjr.a.a.base.BasePresenter<RewardSucceedActivity> {
    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);

        // A missing amount extra shows as 0.
        int count = view.getIntent().getIntExtra("ingot_amount", 0);
        String name = view.getIntent().getStringExtra("nickname");
        String url = view.getIntent().getStringExtra("url");
        view.showReward(count, name, url);
    }
}
