/*
 * Paged list of bought recommendations for one lottery, built on a load-more recycler base class
 * that asks for an adapter and a layout manager. showRecommends replaces the shown data or
 * switches to the empty state, and appendRecommends adds a later page. The lottery id may arrive
 * before or after the fragment is added. setLotteryId stores it and onCreate applies a stored
 * positive id to the presenter. Item clicks pass through a CallFrequencyGuard before reaching the
 * presenter.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;
import co.galretra.hongmi.utils.CallFrequencyGuard;

import java.util.List;

public class UserBuyRecommendFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<UserBuyRecommendPresenter> {

    /**
     * Created lazily by getAdapter and then reused, so createAdapter and the data methods share
     * one instance.
     */
    private RecommendAdapter adapter;
    private int lotteryId;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.empty_content)
    TextView mMsg;
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    /**
     * "type" is read back in getAdapter to build the adapter.
     */
    public static UserBuyRecommendFragment newInstance(int lotteryId, int lotteryType) {
        UserBuyRecommendFragment fragment = new UserBuyRecommendFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("lottery_id", lotteryId);
        arguments.putInt("type", lotteryType);
        fragment.setArguments(arguments);
        return fragment;
    }

    public int getLotteryId() {
        // Falls back to 1 when isAdded() is false.
        return isAdded() ? presenter.getLotteryId() : 1;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Zero is the field's default, so only a positive id stored earlier by setLotteryId is
        // applied here.
        if (lotteryId > 0) {
            presenter.setPageIndex(lotteryId);
        }
    }

    protected RecommendAdapter getAdapter() {
        if (adapter == null) {
            // Built around getRecyclerView(), so the recycler view must exist on the first call.
            // The list type comes from the "type" argument set in newInstance.
            adapter = new RecommendAdapter(getRecyclerView(), getArguments().getInt("type"));
            adapter.setOnItemClickListener(UserBuyRecommendItemClickListener.create(this));
        }
        return adapter;
    }

    void handleItemClick(View view, BetPostRecord recommend, int position) {
        if (!clickFilter.isFirstCallFor(view)) {
            presenter.onItemClick(recommend);
        }
    }

    public void showRecommends(List<BetPostRecord> recommends) {
        // Null and empty are treated the same: the list is hidden and the empty-state layout with
        // its message is shown. A non-empty list swaps the two back and replaces the adapter data.
        if (recommends == null || recommends.size() == 0) {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("暂无已购推荐");
        } else {
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            getAdapter().setData(recommends);
        }
    }


    public void appendRecommends(List<BetPostRecord> recommends) {
        // Null is ignored; any other list, empty or not, is passed to addData.
        if (recommends != null) {
            getAdapter().addData(recommends);
        }
    }

    public void openDetails(int recommendId) {
        RecommendDetailsActivity.startForResult(getActivity(), recommendId);
    }

    public void setLotteryId(int lotteryId) {
        // The field is set even when isAdded() is false, so onCreate(Bundle) can apply it later.
        this.lotteryId = lotteryId;
        if (isAdded()) {
            presenter.setPageIndex(lotteryId);
            presenter.reload();
        }
    }
}
