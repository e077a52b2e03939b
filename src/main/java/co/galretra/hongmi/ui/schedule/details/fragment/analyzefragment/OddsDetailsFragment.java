package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.OddsSummary;
import co.galretra.hongmi.ui.schedule.details.fragment.adapter.OddsDetailsAdapter;

public class OddsDetailsFragment extends com.hwangjr.a.a.d.c.a_2<OddsDetailsPresenter> {

    @BindView(R.id.lines_recycler_view)
    RecyclerView mRecyclerView;

    private OddsDetailsAdapter adapter;

    public static OddsDetailsFragment newInstance(int scheduleId, int bankName) {
        OddsDetailsFragment fragment = new OddsDetailsFragment();

        Bundle args = new Bundle();
        args.putInt("key_schedule_id", scheduleId);
        // Read back by OddsDetailsPresenter under the same literal key; a mismatch yields bankName
        // 0.
        args.putInt("bankName", bankName);
        fragment.g(args);

        return fragment;
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_lines_details;
    }

    /**
     * Each event tagged "refresh_odds" reloads the odds with the ids the presenter already holds.
     */
    @com.hwangjr.rxbus.a.b_2(
            a = {@com.hwangjr.rxbus.a.c(a = "refresh_odds")}
    )
    public void refreshData(String tag) {
        f_4.loadOdds();
    }

    @Override
    public void x() {
        super.x();
        // Paired with the call in a(Bundle) on the same rxbus object; change both together.
        com.hwangjr.rxbus.b_2.a().b(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        com.hwangjr.rxbus.b_2.a().a(this);
    }

    @Override
    protected void c() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(l()));
        mRecyclerView.a(new com.hwangjr.a.d.a_2(l(), 1, 1));
    }

    /**
     * @param oddsSummary 赔率详情
     */
    public void showOdds(OddsSummary oddsSummary, int bankName) {
        // An empty company list leaves the view untouched, so any earlier rows stay shown.
        if (oddsSummary.companies.size() > 0) {
            // Later calls reuse the adapter built with the first bankName.
            if (adapter==null) {
                adapter = new OddsDetailsAdapter(mRecyclerView, bankName);
            }
            mRecyclerView.setAdapter(adapter);
            adapter.setData(oddsSummary.companies);
        }
    }

}
