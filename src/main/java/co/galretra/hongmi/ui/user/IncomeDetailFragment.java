/*
 * Lists BetPostRecord items in a paged recycler view, with a no-data panel when the result is
 * empty. The overrides give the LoadMoreCompatView base its layout, layout manager and adapter.
 * showList() replaces the shown data and addItems() appends to it. While created, the fragment
 * listens on RxBus: a user-change event reloads through the presenter, and a classify event hands
 * it a new income type. Item taps go to presenter.openDetail, and openRecommend() opens the
 * recommendation detail screen for a given id.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.user.adapter.IncomeDetailAdapter;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

/**
 * 收入详情fregment
 */
public class IncomeDetailFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<IncomeDetailPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;

    private IncomeDetailAdapter adapter;

    public static IncomeDetailFragment newInstance() {

        return new IncomeDetailFragment();
    }


    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets loginSuccess and setClssId receive the event_user_change and
        // classify tags until onDestroy unregisters.
        RxBus.get().register(this);
    }

    /**
     * Unsubscribes before the superclass teardown runs, pairing the subscription made in
     * onCreate(Bundle).
     */
    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void loginSuccess(UserInfo info) {
        presenter.reload();
    }

    /**
     * The Integer from the classify tag goes to the presenter unchanged; any effect on the list is
     * left to setIncomeType.
     */
    @Subscribe(tags = {@Tag("classify")})
    public void setClssId(Integer classId) {
        presenter.setIncomeType(classId);
    }



    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getContext());
    }


    public void openRecommend(int id) {
        // The page visit is tracked before the detail screen is opened for a result with the given
        // id.
        AnalyticsUtils.trackProfile(getActivity(), "推荐-推荐详情");
        RecommendDetailsActivity.startForResult(getActivity(), id);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter and the getRecyclerView() setup happen on the first call only. The click listener below
        // is set again on every call.
        if (adapter == null) {
            getRecyclerView().addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(getContext(), 1, 15));
            adapter = new IncomeDetailAdapter(getRecyclerView());
        }
        adapter.setOnItemClickListener(this::onItemClick);
        return adapter;
    }

    void onItemClick(View view, BetPostRecord item, int position) {
        // Only the tapped item is used; view and position are ignored.
        presenter.openDetail(item);
    }


    /**
     * A null or empty list hides the recycler view and shows the no-data panel. Otherwise the
     * adapter's data is replaced, which needs createAdapter() to have run first.
     */
    public void showList(List<BetPostRecord> date) {
        if (date != null && date.size() > 0) {
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.setData(date);
        } else {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        }

    }

    public void addItems(List<BetPostRecord> records) {
        // A null list is skipped, while an empty one is still passed on to addData.
        if (records != null) {
            adapter.addData(records);
        }
    }
}
