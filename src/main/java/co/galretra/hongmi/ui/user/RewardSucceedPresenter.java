package co.galretra.hongmi.ui.user;

import android.os.Bundle;

public class RewardSucceedPresenter extends com.hwangjr.a.a.b.a_2<RewardSucceedActivity> {
    @Override
    public void a(Bundle bundle) {
        super.a(bundle);

        // Missing extras give 0 for the amount and null for nickname and url.
        int count = d_3.getIntent().getIntExtra("ingot_amount", 0);
        String name = d_3.getIntent().getStringExtra("nickname");
        String url = d_3.getIntent().getStringExtra("url");
        d_3.showReward(count, name, url);
    }
}
