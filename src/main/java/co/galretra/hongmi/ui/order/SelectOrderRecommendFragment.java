package co.galretra.hongmi.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state is kept by the presenter. The fragment flips item flags and reports counts
 * through CountListener.
 */
public class SelectOrderRecommendFragment
        extends com.hwangjr.a.a.c.e<SelectOrderRecommendPresenter2> {

    public interface CountListener {
        void onCountChanged(int count);
    }

    @BindView(R.id.empty_view) LinearLayout mEmptyView;
    private RecommendAdapter adapter;
    private CountListener listener;

    public static SelectOrderRecommendFragment newInstance(int lotteryId) {
        SelectOrderRecommendFragment fragment = new SelectOrderRecommendFragment();

        Bundle args = new Bundle();
        args.putInt("lottery_id", lotteryId);
        fragment.g(args);

        return fragment;
    }

    @Override
    protected RecyclerView.h T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        return isPresenterHasMore();
    }

    /**
     * Built on first call and reused after that. Lottery 3 gets layoutId 10, other lotteries get
     * 9.
     */
    protected RecommendAdapter isPresenterHasMore() {
        if (adapter == null) {
            int layoutId = 9;
            int lotteryId = i().getInt("lottery_id");
            if (lotteryId == 3) {
                layoutId = 10;
            }
            adapter = new RecommendAdapter(ae(), layoutId);

            adapter.a(this::toggleItem);
        }
        return adapter;
    }

    private void toggleItem(View view, BetPostRecord item, int position) {
        // The flag is flipped before asking the presenter. If selectMatch refuses, it is flipped
        // back, and nothing is redrawn or counted.
        boolean checked = item.isChecked;
        item.isChecked = !checked;

        if (!f_4.selectMatch(item)) {
            item.isChecked = !item.isChecked;
        } else {
            adapter.notifyDataSetChanged();
            notifyCount(((SelectOrderRecommendPresenter2) f_4).getSelectedMatches().size());
        }
    }

    @Override
    protected void a() {
        af().a(SelectOrderRecommendFragment.this);
    }

    @Override
    protected void V() {
        super.V();

        ae().a(e(1));
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    /**
     * A null or empty list shows the empty view and hides the bottom bar. m() must be a
     * SelectOrderRecommendActivity, or the cast fails.
     */
    public void setItems(List<BetPostRecord> items) {
        if (items != null && items.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            ae().setVisibility(View.VISIBLE);
            isPresenterHasMore().b(items);
            ((SelectOrderRecommendActivity)m()).setBottomVisibility(View.VISIBLE);
        } else {
            ((SelectOrderRecommendActivity)m()).setBottomVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            ae().setVisibility(View.GONE);
        }
    }

    /**
     * Lottery 3 never gets a listener, so counts are dropped there.
     */
    public void notifyCount(int count) {
        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    public void appendItems(List<BetPostRecord> items) {
        isPresenterHasMore().a(items);
    }

    @OnClick({R.id.sure})
    public void goRecommend() {
        f_4.openLotteryDetail();
    }

    /**
     * Hands lottery_id back with result code 24, then closes the host activity.
     */
    public void finishWithResult(int lotteryId) {
        Intent intent = new Intent();
        intent.putExtra("lottery_id", lotteryId);
        m().setResult(24, intent);
        m().finish();
    }

    public ArrayList<MatchSchedule2> getSelectedMatches() {
        return ((SelectOrderRecommendPresenter2)f_4).getSelectedMatches();
    }

    public String checkLoadMore() {
        return f_4.getSeries();
    }

    public int getLotteryId() {
        return ((SelectOrderRecommendPresenter2)f_4).getBetMultiple();
    }

    public void setAdapter2(CountListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing unless r() returns true. Otherwise it calls s() and reports a count of 0.
     */
    public void refreshSelection() {
        if (r()) {
            ((SelectOrderRecommendPresenter2) f_4).s();
            notifyCount(0);
        }
    }

    /**
     * Also skipped unless r() returns true. The count is not reported here.
     */
    public void clearSelection() {
        if (r()) {
            ((SelectOrderRecommendPresenter2) f_4).clearSelection();
        }
    }
}
