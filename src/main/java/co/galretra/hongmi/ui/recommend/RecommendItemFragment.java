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
    /**
     * newInstance writes "lottery_id" and "viewType". "viewType" is read again when the adapter is
     * built.
     */
    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;

    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    private boolean refreshing = false;
    private String keyword;
    private RecommendAdapter adapter;
    private MatchFilterDialog dropdown;

    public static RecommendItemFragment newInstance(int playerId, int key) {
        RecommendItemFragment fragment = new RecommendItemFragment();
        Bundle args = new Bundle();
        args.putInt("lottery_id", playerId);
        args.putInt("viewType", key);
        fragment.g(args);
        return fragment;
    }

    @Override
    protected void initViews2() {
        getComponent().inject(this);
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // Returns the one lazily built adapter, so every call yields the same instance.
        return isPresenterHasMore();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(m());
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        RxBus.get().a(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Applies a keyword that came through setKeyword while r() was false.
        if (!TextUtils.isEmpty(keyword)) {
            presenter.setSortKey(keyword);
        }
    }

    @Override
    public void x() {
        RxBus.get().b(this);
        super.x();
    }

    @Override
    protected int getPtrMode() {
        return 3;
    }

    protected RecommendAdapter isPresenterHasMore() {
        if (adapter == null) {
            // "viewType" must match the key written in newInstance.
            adapter = new RecommendAdapter(getBaseActivity(), i().getInt("viewType"));
            adapter.setOnItemClickListener(this::onItemClick);
        }

        return adapter;
    }

    private void onItemClick(View view, BetPostRecord item, int ference) {
        if (!clickGuard.isFirstCallFor(view)) {
            presenter.onDetailsClick(item);
        }
    }

    public void onTypeChanged(int status) {
        if (r()) {
            presenter.setSortIndex(status);
        }
    }

    public void setKeyword(String key) {
        // Stored even when r() is false, so initViews can apply it later.
        keyword = key;
        if (r()) {
            presenter.setSortKeyAndRefresh(key);
        }
    }

    public void onStatusChanged(int status) {
        if (r()) {
            presenter.setFilterSortType(status);
        }
    }

    public void onFilterChanged(String keyword) {
        if (r()) {
            presenter.setFilterKeyword(keyword);
        }
    }

    public void checkLoadMore() {
        if (r()) {
            presenter.reload();
        }
    }

    /**
     * The list is changed in place, so callers must pass a mutable list. A null list throws
     * NullPointerException.
     */
    public void setItems(List<BetPostRecord> items) {
        // empty list placeholder
        if (items.size() == 0) {
            // One default BetPostRecord stands in for no data, so the adapter never receives an
            // empty list.
            items.add(new BetPostRecord());
        }
        isPresenterHasMore().setData(items);
    }

    public void appendItems(List<BetPostRecord> posts) {
        isPresenterHasMore().addData(posts);
    }

    public void openDetails(int playerId) {
        RecommendDetailsActivity.start(m(), playerId, 0);
    }

    public void findRecyclerView(View ference) {
        presenter.onFilterClick(ference);
    }

    public void showDropdown(View ference, ArrayList<MatchSummary> matches, boolean Key) {
        getDropdown().showWithOptions(ference, matches, Key, true);
    }

    public MatchFilterDialog getDropdown() {
        // Built once. Later calls reuse the same dialog and callback.
        if (dropdown == null) {
            dropdown = new MatchFilterDialog(m());
            // 设置交互
            dropdown.setCallback(this::submitList);
        }
        return dropdown;
    }

    private void submitList(ArrayList ids) {
        presenter.onFilterSelected(ids);
    }

    public void setRefreshing(boolean refreshing) {
        // Only stored and returned; nothing in this class acts on it.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // Only request 10 answered with 11 triggers a reload. super still runs for every result.
        if (requestCode == 10) {
            if (resultCode == 11) {
                presenter.reload();
            }
        }
        super.a(requestCode, resultCode, data);
    }
}
