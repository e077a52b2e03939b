/*
 * Shows streak rankings as two MasterConsecutiveFragment pages, history and live, switched by a
 * segment tab bar in the app bar. start puts lottery_id, count and index into the intent.
 * setupTabs builds both pages for one lottery and wires the tab bar to this activity. When the
 * outer tab changes, onTabSelect copies the inner tab position from the page being left to the
 * page being shown, so both pages show the same category. A 22/24 result from a child screen is
 * passed to this activity's caller, and then this activity closes.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarWithSegmentTabFragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.ArrayList;

public class MasterConsecutiveActivity extends MvpActivity<MasterConsecutivePresenter>
        implements OnTabSelectListener {

    /**
     * The order matches fragments: index 0 is built with type 2 and index 1 with type 1.
     */
    public String[] titles = {"历史连红", "即时连红"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The resultCode argument is stored under "count", and setupTabs later reads it as the third
     * argument of showInActivityAt (default 0).
     */
    public static void start(Context context, int id, int resultCode, int index) {
        Intent intent = new Intent(context, MasterConsecutiveActivity.class);
        intent.putExtra("lottery_id", id);
        intent.putExtra("count", resultCode);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.master_consecutive_activity;
    }

    /**
     * Each call appends two more fragments, so call it only once per activity.
     */
    public void setupTabs(int lotteryId, int index) {
        fragments.add(MasterConsecutiveFragment.newInstance(lotteryId, 2, index));
        fragments.add(MasterConsecutiveFragment.newInstance(lotteryId, 1, index));

        AppBarWithSegmentTabFragment.showInActivityAt(this, 1, getIntent().getIntExtra("count", 0))
                .setTabs(getSupportFragmentManager(), titles, R.id.fragment_container, fragments)
                .setTabSelectListener(this)
                .setNavigationClickListener(this::closePage);
    }

    final void closePage(View view) {
        finish();
    }

    @Override
    public void onTabSelect(int position) {
        // For example, switching to page 0 while page 1 sits on inner tab 2 selects tab 2 on page
        // 0.
        if (position == 0) {
            ((MasterConsecutiveFragment) fragments.get(0)).selectTab(
                    ((MasterConsecutiveFragment) fragments.get(1)).getCurrentTab()
            );
        } else {
            ((MasterConsecutiveFragment) fragments.get(1)).selectTab(
                    ((MasterConsecutiveFragment) fragments.get(0)).getCurrentTab()
            );
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the same code and data up, so a choice made deeper in the flow reaches the screen
        // that opened this one.
        if (requestCode == 22 && resultCode == 24) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
