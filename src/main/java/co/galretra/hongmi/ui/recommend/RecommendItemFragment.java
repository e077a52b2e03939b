/*
 * Shows a page of recommendation posts in a load-more list and routes user actions to its
 * presenter. Filter, sort and keyword setters reach the presenter only while the fragment is
 * added. A keyword is also remembered so initViews can apply it later, while the other setters
 * drop calls that arrive early. Data comes back through setItems and appendItems into a
 * RecommendAdapter built from the "viewType" argument, and the match filter dialog returns the
 * chosen ids to the presenter.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.MatchSummary;
import co.galretra.hongmi.ui.recommend.adapter.RecommendAdapter;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.dropdown.MatchFilterDialog;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lottery recommendations
 *
 */
public class RecommendItemFragment extends LoadMoreCompatView<RecommendItemPresenter> {
    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;

    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    private boolean refreshing = false;
    private String keyword;
    private RecommendAdapter adapter;
    private MatchFilterDialog dropdown;

    /**
     * Both values go into the arguments, and getAdapter reads "viewType", so the fragment needs
     * these arguments before the adapter is built.
     */
    public static RecommendItemFragment newInstance(int playerId, int key) {
        RecommendItemFragment fragment = new RecommendItemFragment();
        Bundle args = new Bundle();
        args.putInt("lottery_id", playerId);
        args.putInt("viewType", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Applies a keyword that came through setKeyword while isAdded() was false.
        if (!TextUtils.isEmpty(keyword)) {
            // Uses setSortKey, not setSortKeyAndRefresh as setKeyword does.
            presenter.setSortKey(keyword);
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getPtrMode() {
        return 3;
    }

    protected RecommendAdapter getAdapter() {
        // The adapter is built once, and later calls, including createAdapter, return the same
        // instance, so the click listener is attached only once.
        if (adapter == null) {
            adapter = new RecommendAdapter(getRecyclerView(), getArguments().getInt("viewType"));
            adapter.setOnItemClickListener(this::onItemClick);
        }

        return adapter;
    }

    void onItemClick(View view, BetPostRecord item, int position) {
        if (!clickGuard.isFirstCallFor(view)) {
            presenter.onDetailsClick(item);
        }
    }

    public void onTypeChanged(int status) {
        // Unlike setKeyword, this method and the similar ones below store nothing when isAdded()
        // is false, so such calls are lost.
        if (isAdded()) {
            presenter.setSortIndex(status);
        }
    }

    public void setKeyword(String key) {
        // Stored even when isAdded() is false, so initViews can apply it later.
        keyword = key;
        if (isAdded()) {
            presenter.setSortKeyAndRefresh(key);
        }
    }

    public void onStatusChanged(int status) {
        if (isAdded()) {
            presenter.setFilterSortType(status);
        }
    }

    public void onFilterChanged(String keyword) {
        if (isAdded()) {
            presenter.setFilterKeyword(keyword);
        }
    }

    public void reloadIfAdded() {
        if (isAdded()) {
            presenter.reload();
        }
    }

    public void setItems(List<BetPostRecord> items) {
        // empty list placeholder
        if (items.size() == 0) {
            items.add(new BetPostRecord());
        }
        getAdapter().setData(items);
    }

    public void appendItems(List<BetPostRecord> posts) {
        getAdapter().addData(posts);
    }

    public void openDetails(int playerId) {
        RecommendDetailsActivity.start(getActivity(), playerId, 0);
    }

    public void onFilterClick(View view) {
        presenter.onFilterClick(view);
    }

    public void showDropdown(View anchor, ArrayList<MatchSummary> matches, boolean Key) {
        getDropdown().showWithOptions(anchor, matches, Key, true);
    }

    public MatchFilterDialog getDropdown() {
        if (dropdown == null) {
            // The dialog is created once and kept, so the submitList callback is set only once.
            dropdown = new MatchFilterDialog(getActivity());
            // 设置交互
            dropdown.setCallback(this::submitList);
        }
        return dropdown;
    }

    /**
     * The selected ids go straight to the presenter.
     */
    void submitList(ArrayList ids) {
        presenter.onFilterSelected(ids);
    }

    public void setRefreshing(boolean refreshing) {
        // This is only a flag: within this class nothing but these two methods touches it, so it
        // holds whatever callers last set.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for request 10 with result 11, and every result, handled or not, still
        // reaches super afterwards.
        if (requestCode == 10) {
            if (resultCode == 11) {
                presenter.reload();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
