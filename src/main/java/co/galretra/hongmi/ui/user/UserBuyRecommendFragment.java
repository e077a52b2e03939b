package co.galretra.hongmi.ui.user;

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

/**
 * Lists the user's bought recommendations. When there are none, it shows an empty-state panel
 * instead of the list.
 */
public class UserBuyRecommendFragment extends com.hwangjr.a.a.c.e<UserBuyRecommendPresenter> {

    private RecommendAdapter adapter;
    private int lotteryId;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;
    @BindView(R.id.empty_content)
    TextView mMsg;
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    /**
     * "type" is read back in isPresenterHasMore to build the adapter.
     */
    public static UserBuyRecommendFragment newInstance(int lotteryId, int lotteryType) {
        UserBuyRecommendFragment fragment = new UserBuyRecommendFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("lottery_id", lotteryId);
        arguments.putInt("type", lotteryType);
        fragment.g(arguments);
        return fragment;
    }

    public int checkLoadMore() {
        // Falls back to 1 when r() is false.
        return r() ? f_4.getLotteryId() : 1;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        return isPresenterHasMore();
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected void V() {
        super.V();
        ae().a(e(1));
    }

    @Override
    public void a(Bundle bundle) {
        super.a(bundle);
        // Reapplies a lotteryId stored earlier by setLotteryId. Zero, the unset value, leaves the
        // page index alone.
        if (lotteryId > 0) {
            f_4.setPageIndex(lotteryId);
        }
    }

    /**
     * The adapter is created once and reused, so the item click listener is attached only once.
     */
    protected RecommendAdapter isPresenterHasMore() {
        if (adapter == null) {
            adapter = new RecommendAdapter(ae(), i().getInt("type"));
            adapter.setOnItemClickListener(UserBuyRecommendItemClickListener.create(this));
        }
        return adapter;
    }

    private void handleItemClick(View view, BetPostRecord recommend, int position) {
        if (!clickFilter.isFirstCallFor(view)) {
            f_4.onItemClick(recommend);
        }
    }

    public void showRecommends(List<BetPostRecord> recommends) {
        // Null and empty lists both show the empty-state text.
        if (recommends == null || recommends.size() == 0) {
            ae().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("暂无已购推荐");
        } else {
            ae().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            isPresenterHasMore().setData(recommends);
        }
    }


    public void appendRecommends(List<BetPostRecord> recommends) {
        // A null page adds nothing. An empty list is passed through to addData.
        if (recommends != null) {
            isPresenterHasMore().addData(recommends);
        }
    }

    public void openDetails(int recommendId) {
        RecommendDetailsActivity.startForResult(m(), recommendId);
    }

    public void setLotteryId(int lotteryId) {
        // The field is set even when r() is false, so a(Bundle) can apply it later.
        this.lotteryId = lotteryId;
        if (r()) {
            f_4.setPageIndex(lotteryId);
            f_4.s();
        }
    }
}
