/*
 * Shows odds rows for one schedule in a RecyclerView driven by OddsDetailsPresenter. newInstance
 * stores the schedule id and bankName. The fragment registers on RxBus in onCreate and unregisters
 * in onDestroy, so any post tagged refresh_odds in between makes the presenter fetch again.
 * showOdds builds the adapter once and gives it the full list on each call.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.OddsSummary;
import co.galretra.hongmi.ui.schedule.details.fragment.adapter.OddsDetailsAdapter;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class OddsDetailsFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<OddsDetailsPresenter> {

    @BindView(R.id.lines_recycler_view)
    RecyclerView mRecyclerView;

    private OddsDetailsAdapter adapter;

    public static OddsDetailsFragment newInstance(int scheduleId, int bankName) {
        OddsDetailsFragment fragment = new OddsDetailsFragment();

        Bundle args = new Bundle();
        // These keys must match the ones OddsDetailsPresenter.saveState reads.
        args.putInt("key_schedule_id", scheduleId);
        args.putInt("bankName", bankName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lines_details;
    }

    /**
     * The String payload is ignored; the tag alone triggers a reload.
     */
    @Subscribe(tags = {@Tag("refresh_odds")})
    public void refreshData(String tag) {
        presenter.loadOdds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the call in onCreate(Bundle) on the same rxbus object; change both together.
        RxBus.get().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(getContext(), 1, 1));
    }

    /**
     * @param oddsSummary 赔率详情
     */
    public void showOdds(OddsSummary oddsSummary, int bankName) {
        // An empty list leaves the current adapter and rows as they were. Because the presenter
        // may append an average row, a response with no companies but an average still passes with
        // one row.
        if (oddsSummary.companies.size() > 0) {
            if (adapter==null) {
                adapter = new OddsDetailsAdapter(mRecyclerView, bankName);
            }
            mRecyclerView.setAdapter(adapter);
            // setData gets the whole company list on every call, including the appended average
            // row.
            adapter.setData(oddsSummary.companies);
        }
    }

}
