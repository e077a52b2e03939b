/*
 * Shows a ranking of expert profiles in a recycler list, with an empty-state view. showRanking and
 * showEmpty switch visibility between the list and the empty view, and showRanking also hands the
 * data to the adapter. getAdapter lazily builds a RankingAdapter from the presenter's data type,
 * its app state and the fragment manager. onRankItemClick opens the tapped expert's profile.
 */
package co.galretra.hongmi.ui.quiz;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile2;
import co.galretra.hongmi.ui.quiz.adapter.RankingAdapter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;

import java.util.List;

public class RankingFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<RankingPresenter> {

    private RankingAdapter adapter;
    @BindView(R.id.no_data_linear) LinearLayout mEmptyView;

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    @Override
    protected int getPtrMode() {
        return 0;
    }

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        // Delegates to getAdapter so the base class and showRanking share one adapter instance.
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

    /**
     * Creates the adapter once and wires its item and follow callbacks. Every later call returns
     * the same adapter.
     */
    protected RankingAdapter getAdapter() {
        if (adapter == null) {
            // The first call needs both getRecyclerView() and an injected presenter, so it must
            // come once both exist.
            adapter = new RankingAdapter(getRecyclerView(), presenter.getDataType(), RankingFragmentMoveListener.forFragment(this),
                    presenter.getApp(), getFragmentManager());
            adapter.setOnItemClickListener(RankingFragmentItemClickListener.forFragment(this));
        }

        return adapter;
    }

    public void showRanking(List<ExpertProfile2> data) {
        // The list is made visible before the data is set, which undoes any earlier showEmpty.
        showList();

        getAdapter().setData(data);
    }

    /**
     * Follow changes from the adapter are forwarded through presenter.followUser.
     */
    void followUser(int followStatus, int expertId) {
        presenter.followUser(followStatus, expertId);
    }

    void onRankItemClick(View view, ExpertProfile2 data, int position) {
        // Opens the profile for the expert's id; the clicked view and position are not used.
        AccountPersonalPageActivity.launch(getActivity(), data.expertId.intValue());
    }

    private void showList() {
        getRecyclerView().setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Inverse of showList(): the list is hidden and the empty view shown.
     */
    public void showEmpty() {
        getRecyclerView().setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }
}
