/*
 * Lists recommendation records in a load-more RecyclerView and lets the user check and uncheck
 * them. The presenter decides whether each toggle is allowed and holds the selection. Accepted
 * toggles redraw the list and report the new selection size to the CountListener, which the
 * activity sets only for lottery ids other than 3. The activity reads the selection, series and
 * bet multiple back through this fragment, and asks it to refresh or clear.
 */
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

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;

public class SelectOrderRecommendFragment
        extends LoadMoreCompatView<SelectOrderRecommendPresenter2> {

    public interface CountListener {
        void onCountChanged(int count);
    }

    @BindView(R.id.empty_view) LinearLayout mEmptyView;
    private RecommendAdapter adapter;
    /**
     * Null until setCountListener is called; notifyCount does nothing while it is null.
     */
    private CountListener listener;

    public static SelectOrderRecommendFragment newInstance(int lotteryId) {
        SelectOrderRecommendFragment fragment = new SelectOrderRecommendFragment();

        Bundle args = new Bundle();
        args.putInt("lottery_id", lotteryId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Delegates to the lazy getter, so the base class and this fragment share one adapter
        // instance.
        return getAdapter();
    }

    protected RecommendAdapter getAdapter() {
        if (adapter == null) {
            // Layout argument for RecommendAdapter: 9 by default and 10 when the lottery id
            // argument is 3, chosen once on first use.
            int layoutId = 9;
            int lotteryId = getArguments().getInt("lottery_id");
            if (lotteryId == 3) {
                layoutId = 10;
            }
            adapter = new RecommendAdapter(getRecyclerView(), layoutId);

            adapter.setOnItemClickListener(this::toggleItem);
        }
        return adapter;
    }

    void toggleItem(View view, BetPostRecord item, int position) {
        boolean checked = item.isChecked;
        // The flag is flipped before the presenter is asked, so selectMatch receives the item
        // already flipped. A refusal flips it back and leaves the item as it was (an unchecked
        // item stays unchecked), with nothing redrawn or reported.
        item.isChecked = !checked;

        if (!presenter.selectMatch(item)) {
            item.isChecked = !item.isChecked;
        } else {
            // The whole list is redrawn, not just this row, and then the presenter's selection
            // size goes to the count listener.
            adapter.notifyDataSetChanged();
            notifyCount(presenter.getSelectedMatches().size());
        }
    }

    @Override
    protected void prepare() {
        getComponent().inject(SelectOrderRecommendFragment.this);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    /**
     * A null or empty list shows the empty view and hides the bottom bar. getActivity() must be a
     * SelectOrderRecommendActivity, or the cast fails.
     */
    public void setItems(List<BetPostRecord> items) {
        // Branches on a non-empty list; the two branches set the empty view and the list to
        // opposite visibility.
        if (items != null && items.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            getAdapter().setData(items);
            ((SelectOrderRecommendActivity)getActivity()).setBottomVisibility(View.VISIBLE);
        } else {
            ((SelectOrderRecommendActivity)getActivity()).setBottomVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.GONE);
        }
    }

    public void notifyCount(int count) {
        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    public void appendItems(List<BetPostRecord> items) {
        getAdapter().addData(items);
    }

    @OnClick({R.id.sure})
    public void goRecommend() {
        presenter.openLotteryDetail();
    }

    public void finishWithResult(int lotteryId) {
        Intent intent = new Intent();
        intent.putExtra("lottery_id", lotteryId);
        // Result code 24 with the lottery id extra goes back to whoever started the host activity,
        // which then closes.
        getActivity().setResult(24, intent);
        getActivity().finish();
    }

    public ArrayList<MatchSchedule2> getSelectedMatches() {
        return presenter.getSelectedMatches();
    }

    public String getSeries() {
        return presenter.getSeries();
    }

    public int getBetMultiple() {
        return presenter.getBetMultiple();
    }

    public void setCountListener(CountListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing unless isAdded() returns true. Otherwise it reloads and reports a count of 0.
     */
    public void refreshSelection() {
        if (isAdded()) {
            presenter.reload();
            notifyCount(0);
        }
    }

    /**
     * Also skipped unless isAdded() returns true. The count is not reported here.
     */
    public void clearSelection() {
        if (isAdded()) {
            presenter.clearSelection();
        }
    }
}
