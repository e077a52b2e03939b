/*
 * Shows a paged list of expert profiles from a MasterRankingPresenter2, and swaps to an
 * empty-state view when there is nothing to list. The static factories store day, view type,
 * lottery id and, optionally, cred type in the fragment arguments. The list adapter is built
 * lazily from presenter values and shared by createAdapter and showRankings. Item taps and follow
 * callbacks from the adapter are forwarded to the presenter. reload and onRefresh both call
 * presenter.loadData, and only while the fragment is added.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.ui.recommend.adapter.MasterRankingAdapter;

import java.util.List;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;


public class MasterRankingFragment extends LoadMoreCompatView<MasterRankingPresenter2> {
    private MasterRankingAdapter adapter;


    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @BindView(R.id.no_data_linear)LinearLayout mEmptyView;
    @BindView(R.id.no_data_img)ImageView mNoDataImage;
    @BindView(R.id.empty_content) TextView mEmptyContent;

    /**
     * Uses the same keys as newInstanceWithCredType, so both fragments read alike. A fragment
     * built here simply has no "cred_type" entry.
     */
    public static MasterRankingFragment newInstance(int day, int viewType,
                                                    int lotteryId) {
        MasterRankingFragment fragment = new MasterRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viewType", viewType);
        bundle.putInt("day", day);
        bundle.putInt("lottery_id", lotteryId);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static MasterRankingFragment newInstanceWithCredType(int day, int viewType,
                                                                int lotteryId, int credType) {
        MasterRankingFragment fragment = new MasterRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("viewType", viewType);
        bundle.putInt("day", day);
        bundle.putInt("lottery_id", lotteryId);
        bundle.putInt("cred_type", credType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Builds the adapter on first use and reuses it afterwards. createAdapter() and showRankings therefore
     * feed the same instance, and its constructor arguments are read only once.
     */
    protected MasterRankingAdapter getAdapter() {
        if(adapter == null){
            adapter = new MasterRankingAdapter(getRecyclerView(),
                    loadTypeface("david_guetta_0.ttf"),
                    presenter.getViewType(),
                    presenter.getDay(),
                    this::reportRanking,
                    presenter.getPreferences(),
                    getFragmentManager());
            // Taps are routed to onItemClick, which passes only the tapped profile's id on.
            adapter.setOnItemClickListener(this::onItemClick);
        }
        return adapter;
    }

    /**
     * The adapter calls this as (rankingType, lotteryId), but presenter.follow takes the same
     * values in the opposite order, (lotteryId, rankingType).
     */
    void reportRanking(int rankingType, int lotteryId) {
        presenter.follow(lotteryId, rankingType);
    }

    /**
     * view and position are ignored; only profile.id reaches presenter.openDetail.
     */
    void onItemClick(View view, ExpertProfile profile, int position) {
        presenter.openDetail(profile.id);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Runs after the base setup in super.onViewReady(). Every call adds one more decoration to
        // the same RecyclerView.
        getRecyclerView().addItemDecoration(createDefaultItemDecoration());
    }

    @Override
    public void reload() {
        // isAdded() skips loading while the fragment is not attached to an activity, so no data
        // request starts without a host for its results.
        if (isAdded()) {
            presenter.loadData();
        }
    }

    @Override
    protected int getPtrMode() {
        return 0;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    /**
     * The empty view is hidden first so the list is visible again after showEmptyView hid it.
     */
    public void showRankings(List<ExpertProfile> profiles) {
        hideEmptyView();
        getAdapter().setData(profiles);
        getRecyclerView().scrollToPosition(0);
    }

    /**
     * Shows the empty state: getRecyclerView() is hidden and a "no users" message with its icon is shown.
     * showRankings reverses this through hideEmptyView.
     */
    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE lets the empty view take the list's space in the layout.
        getRecyclerView().setVisibility(View.GONE);
        mNoDataImage.setImageResource(R.drawable.no_user_icon);
        mEmptyContent.setText("暂无用户");
    }

    /**
     * Same guarded reload as reload(), so a refresh and reload() both go through presenter.loadData.
     */
    public void onRefresh() {
        if (isAdded()) {
            presenter.loadData();
        }
    }

    private void hideEmptyView(){
        // Reverses only the visibility changes of showEmptyView. The icon and text it set stay in
        // place for the next time it is shown.
        mEmptyView.setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
    }

}
