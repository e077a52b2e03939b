package co.galretra.hongmi.ui.user;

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
public class IncomeDetailFragment extends com.hwangjr.a.a.c.e<IncomeDetailPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.msg_tv)
    TextView mMsg;

    private IncomeDetailAdapter adapter;

    public static IncomeDetailFragment isPresenterHasMore() {

        return new IncomeDetailFragment();
    }


    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        RxBus.get().a(this);
    }

    /**
     * Unsubscribes before the superclass teardown runs, pairing the subscription made in
     * a(Bundle).
     */
    @Override
    public void x() {
        RxBus.get().b(this);
        super.x();
    }

    @Subscribe(tags = {@Tag("event_user_change")})
    public void loginSuccess(UserInfo info) {
        f_4.reload();
    }

    /**
     * Each "classify" post passes its Integer through unchanged, including null.
     */
    @Subscribe(tags = {@Tag("classify")})
    public void setClssId(Integer classId) {
        f_4.setIncomeType(classId);
    }



    @Override
    protected RecyclerView.h T() {
        return new WrapContentLinearLayoutManager(l());
    }


    /**
     * Records the analytics event before opening the detail screen for id.
     */
    public void openRecommend(int id) {
        AnalyticsUtils.trackProfile(m(), "推荐-推荐详情");
        RecommendDetailsActivity.startForResult(m(), id);
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        // The adapter and the ae() setup happen on the first call only. The click listener below
        // is set again on every call.
        if (adapter == null) {
            ae().a(new com.hwangjr.a.d.a_2(l(), 1, 15));
            adapter = new IncomeDetailAdapter(ae());
        }
        adapter.a(this::onItemClick);
        return adapter;
    }

    /**
     * view and position are ignored; only the record is passed on.
     */
    private void onItemClick(View view, BetPostRecord item, int position) {
        f_4.openDetail(item);
    }


    /**
     * A null or empty list shows the no-data panel. Both branches need the adapter built in U().
     */
    public void showList(List<BetPostRecord> date) {
        if (date != null && date.size() > 0) {
            ae().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.b(date);
        } else {
            ae().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("当前暂无数据");
        }

    }

    public void addItems(List<BetPostRecord> records) {
        // A null page is ignored and leaves the list as it is.
        if (records != null) {
            adapter.a(records);
        }
    }
}
