/*
 * Hosts a SelectOrderRecommendFragment where the user picks recommendations, with a count or fixed
 * hint label and sure and delete controls. setupFragment must run before onSure, clear,
 * goToOrderMethod or a matching result, since all of them use the fragment field. Sure asks the
 * presenter to load recommendations. goToOrderMethod then hands the fragment's selected matches,
 * series and bet multiple to OrderMethodActivity.
 */
package co.galretra.hongmi.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import java.util.ArrayList;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class SelectOrderRecommendActivity extends MvpActivity<SelectOrderRecommendPresenter> {
    @BindView(R.id.match_count) TextView mMatchCount;
    @BindView(R.id.bottom_layout) LinearLayout mBottomLayout;
    @BindView(R.id.add_prediction_cancel) ImageView mDelete;
    private SelectOrderRecommendFragment fragment;

    public static void start(Context from, int lotteryId) {
        Intent starter = new Intent(from, SelectOrderRecommendActivity.class);
        starter.putExtra("lottery_id", lotteryId);

        ((Activity) from).startActivityForResult(starter, 22);
    }

    @Override
    protected void initViews() {
        getComponent().inject(SelectOrderRecommendActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_order_recommend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "选择推荐");
    }

    public void setupFragment(int lotteryId) {
        fragment = SelectOrderRecommendFragment.newInstance(lotteryId);

        // For lottery id 3 the label keeps a fixed hint and the delete icon hides but keeps its
        // space. No count listener is set, so the fragment never reports counts to
        // showSelectedCount.
        if (lotteryId == 3) {
            mMatchCount.setText("竞彩实战推荐只可选择一单");
            mDelete.setVisibility(View.INVISIBLE);
        } else {
            fragment.setCountListener(this::showSelectedCount);
            mDelete.setVisibility(View.VISIBLE);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_container, fragment);
        ft.commit();
    }

    void showSelectedCount(int size) {
        mMatchCount.setText("已选" + size + "场");
    }

    @OnClick(R.id.sure)
    public void onSure() {
        // The lottery id comes from the launching intent, 0 if absent. Other ids need at least two
        // selected matches: with one selected, only a message is shown and nothing loads.
        int lotteryId = getIntent().getIntExtra("lottery_id", 0);

        if (lotteryId == 3) {
            presenter.loadRecommendations();
        } else {
            if (fragment.getSelectedMatches().size() >= 2) {
                presenter.loadRecommendations();
            } else {
                showLoading("至少选择2场比赛");
            }
        }
    }

    public void goToOrderMethod(int lotteryId) {
        ArrayList<MatchSchedule2> matches = fragment.getSelectedMatches();

        OrderMethodActivity.start(this, matches, lotteryId, fragment.getSeries(), fragment.getBetMultiple());
    }

    @OnClick(R.id.add_prediction_cancel)
    public void clear() {
        fragment.clearSelection();
    }

    public void setBottomVisibility(int visibility) {
        mBottomLayout.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 25 for request 22 reloads the fragment's selection; the super call
        // still runs for every result.
        if (requestCode == 22 && resultCode == 25) {
            fragment.refreshSelection();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
