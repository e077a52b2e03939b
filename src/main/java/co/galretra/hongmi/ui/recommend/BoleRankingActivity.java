/*
 * Opens a ranking screen with three day-window tabs, for 3, 7 and 30 days, each one a
 * BoleGroupFragment. start passes "target" and "index" as extras, and every tab receives the same
 * target and index. onCreate shows the toolbar and builds the pager. A result with request code 22
 * and result code 24 is passed on to this activity's caller and closes the screen.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;

public class BoleRankingActivity extends MvpActivity<BoleRankingPresenter> {

    @BindView(R.id.tab)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    /**
     * The titles pair by position with the 3, 7 and 30 day fragments added in setupViewPager.
     */
    private final String[] dayTitles = {"近3天", "近7天", "近30天"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static void start(Context context, int target, int index) {
        Intent starter = new Intent(context, BoleRankingActivity.class);
        starter.putExtra("target", target);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_surpass_ranking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "慧眼伯乐")
                .setNavigationClickListener(this::onBackClick);
        // setupViewPager dereferences mViewPager and mSlidingTabLayout, so both must be bound
        // before this point.
        setupViewPager();
    }

    final void onBackClick(View view) {
        finish();
    }


    private void setupViewPager() {
        // With three pages, a limit of 3 keeps every day tab alive while the user switches between
        // them.
        mViewPager.setOffscreenPageLimit(3);
        // Missing extras read as 0.
        fragments.add(BoleGroupFragment.newInstance(3, getIntent().getIntExtra("target", 0), getIntent().getIntExtra("index", 0)));
        fragments.add(BoleGroupFragment.newInstance(7, getIntent().getIntExtra("target", 0), getIntent().getIntExtra("index", 0)));
        fragments.add(BoleGroupFragment.newInstance(30, getIntent().getIntExtra("target", 0), getIntent().getIntExtra("index", 0)));
        mSlidingTabLayout.setViewPager(mViewPager, dayTitles, this, fragments);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this exact code pair is forwarded to the caller. Every other pair goes to the
        // default handling.
        if (requestCode == 22 && resultCode == 24) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
