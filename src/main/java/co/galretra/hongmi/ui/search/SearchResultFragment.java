/*
 * Shows user search results in a vertical list built on LoadMoreCompatView, and switches to an
 * empty-state message when a search finds nobody. SearchResultPresenter pushes results through
 * showResults or showEmptyView, and the activity passes new names in through refreshSearch.
 * Tapping a result opens that user's personal page by its id.
 */
package co.galretra.hongmi.ui.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.search.adapter.SearchAdapter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;

import java.util.List;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;

/**
 * 搜索结果显示
 */
public class SearchResultFragment extends LoadMoreCompatView<SearchResultPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;

    private SearchAdapter resultAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createDefaultItemDecoration());
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    /**
     * Returns the single result adapter and creates it on first use. createAdapter() and showResults both go
     * through here, so they always share one adapter.
     */
    protected SearchAdapter getAdapter() {
        if (resultAdapter == null) {
            resultAdapter = new SearchAdapter(getRecyclerView());
            resultAdapter.setOnItemClickListener(
                    (view, data, position) -> onResultItemClick(view, (UserInfo) data, position));
        }
        return resultAdapter;
    }

    private void onResultItemClick(View view, UserInfo result, int position) {
        // Opens the personal page for the tapped user's id; the view and position are not used.
        AccountPersonalPageActivity.launch(getActivity(), result.id);
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    public void showResults(List<UserInfo> results) {
        // The empty view is hidden before new data is set, so an earlier empty result no longer
        // covers the list, and scrolling to position 0 starts each new result set at the top.
        hideEmptyView();
        this.getAdapter().setData(results);
        getRecyclerView().scrollToPosition(0);
    }

    public void refreshSearch(String userName) {
        // Only the presenter's name changes here; SearchUsersActivity calls reload() right after
        // this to run the search.
        presenter.setUserName(userName);
    }


    /**
     * Used when a search finds no users: the message is shown and the view from getRecyclerView() is hidden.
     */
    public void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyContent.setText("暂无用户");
        getRecyclerView().setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
    }

    @Override
    protected int getPtrMode() {
        return 2;
    }
}
