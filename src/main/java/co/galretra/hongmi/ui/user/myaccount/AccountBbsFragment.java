/*
 * Lists a user's forum posts in a refreshable, load-more RecyclerView driven by
 * AccountBbsPresenter, inside a scrollable container that gets the list from getScrollableView.
 * showList replaces the adapter data and picks which of three views is visible: the list, an empty
 * state with a publish button for the signed-in owner, or a generic no-data view. addItems appends
 * later pages. Tapping a post opens one of three screens chosen by its forumPostType. When the
 * host is an AccountPersonalPageActivity, a completed refresh is forwarded to it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.bbs.BbsDetailActivity;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity;
import co.galretra.hongmi.ui.bbs.ColumnArticleActivity;
import co.galretra.hongmi.ui.user.AccountBbsPresenter;
import co.galretra.hongmi.ui.user.myaccount.adapter.AccountBbsItemAdapter;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.MyLinearLayoutManager;

import com.hwangjr.a.a.recycler.LoadMoreCompatView;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

import java.util.List;

public class AccountBbsFragment extends LoadMoreCompatView<AccountBbsPresenter> implements com.scrollablelayout.ScrollableHelper.ScrollableContainer {

    private AccountBbsItemAdapter adapter;
    /**
     * Per-view call tracker that openBbsDetail consults before navigating.
     */
    private CallFrequencyGuard callGuard = new CallFrequencyGuard();

    /**
     * createAdapter and getAdapter return the same lazily built instance, so the base class and
     * this fragment share one adapter.
     */
    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new MyLinearLayoutManager(getActivity());
    }

    @Override
    protected int getPtrMode() {
        return 3;
    }

    @BindView(R.id.unpublished_layout)
    LinearLayout mUnpublishedLayout;
    @BindView(R.id.no_data_linear)
    LinearLayout mNoData;

    /**
     * Stores the serializable UserInfo under "user_info" and the category id under "categoryId" in
     * the fragment's arguments.
     */
    public static AccountBbsFragment newInstance(UserInfo userInfo, String categoryId) {
        AccountBbsFragment fragment = new AccountBbsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_info", userInfo);
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Built on first use because it needs getRecyclerView(), and the item click listener is
     * attached only at that moment.
     */
    protected AccountBbsItemAdapter getAdapter() {
            if (adapter == null) {
                adapter = new AccountBbsItemAdapter(getRecyclerView());
                adapter.setOnItemClickListener(this::openBbsDetail);
            }
            return adapter;
    }

    void openBbsDetail(final View view, final ForumPost forumPost, int position) {
        // Tracking and navigation run only when isFirstCallFor(view) returns false. Types 1, 2 and
        // 3 each open a different activity with the postId, and any other type opens nothing.
        if (!callGuard.isFirstCallFor(view)) {
            AnalyticsUtils.trackProfile(getActivity(), "帖子-帖子详情");
            if (forumPost.forumPostType == 1) {
                BbsDetailNewActivity.launchFromPost(getActivity(), forumPost.postId);
            } else if (forumPost.forumPostType == 2) {
                ColumnArticleActivity.launchForResult(getActivity(), forumPost.postId, false);
            }else if (forumPost.forumPostType == 3) {
                BbsDetailActivity.startForResultNewTask(getActivity(), forumPost.postId, false);
            }

        }
    }

    @OnClick
    public void publish() {
        MainActivity.start(getContext(), 1, "free");
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1));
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
     * Exactly one view is shown. A non-empty list shows the RecyclerView. A null or empty list
     * shows mUnpublishedLayout when the signed-in user's id equals the presenter's user id, and
     * mNoData otherwise.
     */
    public void showList(List<ForumPost> datas) {
        if (datas != null && datas.size() > 0) {
            getAdapter().setData(datas);
            mUnpublishedLayout.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
        } else if (presenter.getSession().isLoggedIn() && presenter.getUserId() == presenter.getSession().getUser().id) {
            //未发表我的帖子
            mUnpublishedLayout.setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.GONE);
            mNoData.setVisibility(View.GONE);
        } else {
            //他人没发表帖子
            mNoData.setVisibility(View.VISIBLE);
            mUnpublishedLayout.setVisibility(View.GONE);
            getRecyclerView().setVisibility(View.GONE);
        }
    }


    /**
     * Appends to the adapter without changing visibility, which stays as showList last set it.
     */
    public void addItems(List<ForumPost> datas) {
            getAdapter().addData(datas);
    }

    @Override
    public View getScrollableView() {
        return getRecyclerView();
    }

    @Override
    public void reload() {
       presenter.reload();
    }

    /**
     * Only an AccountPersonalPageActivity host has finishRefresh called; other hosts get no
     * signal.
     */
    @Override
    public void refreshComplete() {
        if(getActivity() instanceof  AccountPersonalPageActivity){
            ((AccountPersonalPageActivity)getActivity()).finishRefresh();
        }
    }
}
