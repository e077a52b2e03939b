/*
 * Shows a paged list of MatchSchedule2 items in a recycler and swaps in an empty-state panel when
 * there is nothing to show. The presenter drives it through four calls: showData for a fresh page,
 * addData for further pages, showEmptyView when no records exist, and navigateToLogin. One lazily
 * built adapter serves all of these. Its two click paths either ask the presenter for the records
 * of a schedule or open that schedule's details screen.
 */
package co.galretra.hongmi.ui.financial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.ui.financial.adapter.FinancialCompetitionAdapter;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import java.util.List;

public class FinancialCompetitionActivity
        extends
        com.hwangjr.a.a.recycler.LoadMoreView<FinancialCompetitionPresenter> {

    /**
     * Built once by createAdapter and reused by showData and addData, so every page goes to the
     * same adapter instance.
     */
    private FinancialCompetitionAdapter adapter;

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;

    @BindView(R.id.msg_tv)
    TextView mEmptyText;

    /**
     * 防止连点
     */
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    /**
     * Plain launch with no extras; the screen needs no input.
     */
    public static void start(Context context) {
        Intent starter = new Intent(
                context,
                FinancialCompetitionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(
                this,
                "讲堂赛事");
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Runs after the base class's own onViewReady() so the base setup is in place first.
        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(this);
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // Because creation is lazy, repeated calls, including those from showData and addData,
        // return the same instance and do not replace the adapter.
        if (adapter == null) {
            adapter = new FinancialCompetitionAdapter(
                    getRecyclerView(),
                    new FinancialCompetitionAdapter.OnCompetitionClickListener() {
                        @Override
                        public void onCompetitionClick(MatchSchedule2 schedule, int currentPosition) {
                            // The presenter is asked for records only when isFirstCallFor returns
                            // false for this schedule id. The guard is an instance field, so its
                            // state lasts as long as this activity.
                            if (!clickGuard.isFirstCallFor(schedule.id)) {
                                presenter.loadCompetitionRecords(
                                        schedule.id,
                                        currentPosition);
                            }
                        }
                    });
            adapter.setOnItemClickListener(new com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener<MatchSchedule2>() {
                @Override
                public void onItemClick(View view, MatchSchedule2 data, int position) {
                    // Opens the details screen for the tapped schedule by its id, passing the
                    // fixed index 4.
                    ScheduleDetailsActivity.launchWithIndex(
                            FinancialCompetitionActivity.this,
                            data.id,
                            4);
                }
            });
        }
        return adapter;
    }

    public void showData(List<MatchSchedule2> data) {
        // The list is made visible here because showEmptyView may have hidden it earlier.
        getRecyclerView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // setData replaces the current items, while addData appends a later page to the same
        // adapter.
        createAdapter().setData(data);
    }

    public void addData(List<MatchSchedule2> data) {
        createAdapter().addData(data);
    }

    /**
     * Shows the empty state: it hides the list and sets the "暂无记录" message.
     */
    public void showEmptyView() {
        getRecyclerView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyText.setText("暂无记录");
    }

    public void navigateToLogin() {
        LoginActivity.start(this);
    }

}
