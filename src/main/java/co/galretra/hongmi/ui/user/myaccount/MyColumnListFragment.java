/*
 * Lists Post items for the "categoryId" and "user_id" arguments set by newInstance, in a paged,
 * pull-to-refresh list. showArticles sets the first page or picks an empty state, appendArticles
 * adds later pages, and loadArticles asks the presenter to load again. Taps open
 * ColumnArticleActivity. The add and publish controls of the reused layout are hidden once the
 * views are initialized.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.bbs.adapter.ColumnModuleListAdapter;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.WrapContentLinearLayoutManager;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;
import com.scrollablelayout.ScrollableHelper;

import java.util.List;

public class MyColumnListFragment extends LoadMoreCompatView<MyColumnListPresenter>
        implements ScrollableHelper.ScrollableContainer {

    @BindView(R.id.add_bbs)
    ImageView mAddBbs;

    @BindView(R.id.unpublished_layout)
    LinearLayout mUnpublishedLayout;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoData;
    @BindView(R.id.publish_btn)
    Button mPublish;
    private ColumnModuleListAdapter adapter;
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    public static MyColumnListFragment newInstance(int categoryId, int userId) {
        MyColumnListFragment fragment = new MyColumnListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        bundle.putInt("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_module_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Both controls are hidden after the base setup, and nothing in this class shows them
        // again.
        mAddBbs.setVisibility(View.GONE);
        mPublish.setVisibility(View.GONE);
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new WrapContentLinearLayoutManager(getActivity());
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is created only once, but the click listener is set again on every call,
        // replacing the previous one. showArticles also goes through this method.
        if (adapter == null) {
            adapter = new ColumnModuleListAdapter(getRecyclerView());
        }
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Post>() {
            @Override
            public void onItemClick(View view, Post item, int position) {
                // The article screen opens, after the analytics event, only when
                // clickFilter.isFirstCallFor(view) returns false.
                if (!clickFilter.isFirstCallFor(view)) {
                    AnalyticsUtils.trackPaid(getContext(), "专栏详情-专栏文章");
                    ColumnArticleActivity.launchForResult(getContext(),item.postId,false);
                }
            }
        });
        return adapter;
    }

    public void showArticles(List<Post> data) {
        // Data shows the list. No data shows the unpublished prompt to the signed-in user whose id
        // equals the presenter's user id, and the no-data view to anyone else.
        if (data != null && data.size()>0){
            createAdapter().setData(data);
            mUnpublishedLayout.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        }else {
            if (presenter.getRepository().isLoggedIn() && presenter.getUserId() == presenter.getRepository().getUser().id){
                mUnpublishedLayout.setVisibility(View.VISIBLE);
                getRecyclerView().setVisibility(View.GONE);
                mNoData.setVisibility(View.GONE);
            }else {
                mNoData.setVisibility(View.VISIBLE);
                mUnpublishedLayout.setVisibility(View.GONE);
                getRecyclerView().setVisibility(View.GONE);
            }
        }
    }

    public void appendArticles(List<Post> data) {
        // Uses the field directly, so createAdapter must have run before any page is appended.
        adapter.addData(data);
    }

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }

    public void loadArticles() {
        presenter.loadData();
    }

}
