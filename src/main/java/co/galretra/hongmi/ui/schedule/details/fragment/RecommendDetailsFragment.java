package co.galretra.hongmi.ui.schedule.details.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.model.IncomeRecord;
import co.galretra.hongmi.ui.recommend.RecommendDetailActivity;
import co.galretra.hongmi.ui.schedule.details.fragment.adapter.RecommendDetailsAdapter;

import java.util.List;

/**
 * Lists the recommendations for one schedule; a null or empty list swaps the recycler for the
 * no-data panel.
 */
public class RecommendDetailsFragment
        extends com.hwangjr.a.a.b.e<RecommendDetailsPresenter> {
    private RecommendDetailsAdapter adapter;

    @BindView(R.id.no_data_linear)
    LinearLayout mNoDataLinear;

    @BindView(R.id.msg_tv)
    TextView mMsg;

    /**
     * Matches the listener signature set in U(); only the record's id is passed on to the detail
     * screen.
     */
    private void openRecommendDetail(View v, IncomeRecord model, int position) {
        RecommendDetailActivity.start(m(), model.id);
    }

    /**
     * The schedule id travels in the arguments bundle under "key_schedule_id", so any reader must
     * use that exact key.
     */
    public static RecommendDetailsFragment newInstance(int scheduleId) {
        RecommendDetailsFragment fragment = new RecommendDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_schedule_id", scheduleId);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(l());
    }

    @Override
    protected com.hwangjr.a.a.b.g U() {
        // The adapter is built once and reused on later calls, so the click listener is attached
        // only once.
        if (adapter == null) {
            adapter = new RecommendDetailsAdapter(ad());
            // Item clicks open the recommendation's details
            adapter.a(this::openRecommendDetail);
        }

        return adapter;
    }

    @Override
    protected void a() {
        ah().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    /**
     * Null is ignored and an empty list is passed through. adapter is only assigned in U(), so
     * this must not run before U() has.
     */
    public void addRecommends(List<IncomeRecord> recommends) {
        if (recommends != null) {
            adapter.a(recommends);
        }
    }

    /**
     * Null and empty both show the no-data panel with a fixed message and leave the adapter's
     * items as they were. Otherwise the list goes to adapter.b, not adapter.a as in addRecommends.
     */
    public void showRecommends(List<IncomeRecord> recommends) {
        if (recommends == null || recommends.size() == 0) {
            ad().setVisibility(View.GONE);
            mNoDataLinear.setVisibility(View.VISIBLE);
            mMsg.setText("暂无推荐");
        } else {
            ad().setVisibility(View.VISIBLE);
            mNoDataLinear.setVisibility(View.GONE);
            adapter.b(recommends);
        }
    }
}
