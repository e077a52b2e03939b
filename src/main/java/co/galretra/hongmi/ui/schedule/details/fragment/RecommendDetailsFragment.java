package co.galretra.hongmi.ui.schedule.details.fragment;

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
import co.galretra.hongmi.ui.schedule.details.fragment.adapter.RecommendDetailsAdapter;

import java.util.List;

/**
 * Lists the recommendations for one schedule; a null or empty list swaps the recycler for the
 * no-data panel.
 */
public class RecommendDetailsFragment
        extends com.hwangjr.a.a.recycler.LoadMoreCompatView<RecommendDetailsPresenter> {
    private RecommendDetailsAdapter adapter;

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;

    @BindView(R.id.msg_tv)
    TextView mMsg;

    /**
     * Matches the listener signature set in createAdapter(); only the record's id is passed on to the detail
     * screen.
     */
    private void openRecommendDetail(View v, BetPostRecord model, int position) {
        RecommendDetailsActivity.start(getActivity(), model.id, 0);
    }

    /**
     * The schedule id travels in the arguments bundle under "key_schedule_id", so any reader must
     * use that exact key.
     */
    public static RecommendDetailsFragment newInstance(int scheduleId) {
        RecommendDetailsFragment fragment = new RecommendDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_schedule_id", scheduleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // The adapter is built once and reused on later calls, so the click listener is attached
        // only once.
        if (adapter == null) {
            adapter = new RecommendDetailsAdapter(getRecyclerView());
            // Item clicks open the recommendation's details
            adapter.setOnItemClickListener(this::openRecommendDetail);
        }

        return adapter;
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
    }

    /**
     * Null is ignored and an empty list is passed through. adapter is only assigned in createAdapter(), so
     * this must not run before createAdapter() has.
     */
    public void addRecommends(List<BetPostRecord> recommends) {
        if (recommends != null) {
            adapter.addData(recommends);
        }
    }

    /**
     * Null and empty both show the no-data panel with a fixed message and leave the adapter's
     * items as they were. Otherwise the list goes to adapter.setData, not adapter.addData as in addRecommends.
     */
    public void showRecommends(List<BetPostRecord> recommends) {
        if (recommends == null || recommends.size() == 0) {
            getRecyclerView().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("暂无推荐");
        } else {
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.setData(recommends);
        }
    }
}
