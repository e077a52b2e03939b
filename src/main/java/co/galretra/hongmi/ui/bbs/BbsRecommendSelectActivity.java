/*
 * Hosts BbsRecommendSelectFragment under a toolbar for choosing a recommendation. The activity is
 * started for a result, so the caller receives the record that the fragment picks.
 */
package co.galretra.hongmi.ui.bbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

/**
 * 选择推荐
 */
public class BbsRecommendSelectActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<BbsRecommendSelectActivityPresenter> {
    private BbsRecommendSelectFragment fragment;

    public static void start(Context context) {
        // The context is cast to Activity for startActivityForResult, so it must be one; request
        // code 22 comes back to that activity along with the result.
        final Intent intent = new Intent(context, BbsRecommendSelectActivity.class);
        ((Activity) context).startActivityForResult(intent, 22);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_fragment_bbs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "选择推荐");
        // Only a fresh start adds the fragment. After recreation the fragment manager restores the
        // one already added, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    private void initFragment() {
        fragment = BbsRecommendSelectFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit();
    }

}
