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

/**
 * 搜索结果显示
 */
public class SearchResultFragment extends com.hwangjr.a.a.c.e<SearchResultPresenter> {

    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;

    private SearchAdapter resultAdapter;

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    @Override
    protected void V() {
        super.V();
        ae().a(aj());
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected com.hwangjr.a.a.c.g U() {
        return isPresenterHasMore();
    }

    /**
     * Returns the single result adapter and creates it on first use. U() and showResults both go
     * through here, so they always share one adapter.
     */
    protected SearchAdapter isPresenterHasMore() {
        if (resultAdapter == null) {
            resultAdapter = new SearchAdapter(ae());
            resultAdapter.a(
                    (view, data, position) -> onResultItemClick(view, (UserInfo) data, position));
        }
        return resultAdapter;
    }

    private void onResultItemClick(View view, UserInfo result, int position) {
        // Each item is a UserInfo, and a tap opens that user's page by id.
        AccountPersonalPageActivity.launchForResultWithFlags(m(), result.id);
    }

    @Override
    protected void a() {
        af().a(this);
    }

    /**
     * The empty view is hidden before new items are added, so an earlier empty search does not
     * stay on screen over the results.
     */
    public void showResults(List<UserInfo> results) {
        hideEmptyView();
        this.isPresenterHasMore().b(results);
        ae().a(0);
    }

    public void refreshSearch(String userName) {
        f_4.setUserName(userName);
    }


    /**
     * Used when a search finds no users: the message is shown and the view from ae() is hidden.
     */
    public void Y() {
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyContent.setText("暂无用户");
        ae().setVisibility(View.GONE);
    }

    /**
     * Undoes Y(). It must run before results are shown, or the list stays hidden after an empty
     * search.
     */
    private void hideEmptyView() {
        mEmptyView.setVisibility(View.GONE);
        ae().setVisibility(View.VISIBLE);
    }

    @Override
    protected int j_() {
        return 2;
    }
}
