/*
 * Pull-to-refresh list of prediction posts fed by FollowPostPresenter through showPosts,
 * appendPosts and showEmpty. Tapping a row opens its detail, tapping the avatar or nickname opens
 * the author's page, and the praise button goes back to the presenter. RxBus events set the
 * presenter's category or rebuild the adapter, so the subscriptions stay registered from onCreate
 * to onDestroy.
 */
package co.galretra.hongmi.ui.focus;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.focus.adapter.PostAdapter;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.dropdown.PullMenuItem;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.LoadMoreCompatView;

import java.util.List;

public class FollowPostFragment
        extends LoadMoreCompatView<FollowPostPresenter> {

    public static FollowPostFragment newInstance() {
        return new FollowPostFragment();
    }

    /**
     * Shown in place of the list when a refresh returns no rows.
     */
    @BindView(R.id.no_data_linear)
    LinearLayout mEmptyView;

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy(), so dropdown events only reach a live fragment.
        RxBus.get().register(this);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        getRecyclerView().addItemDecoration(createItemDecoration(1));
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter is built lazily and then reused, and the login state is read only here, so
        // changing it needs a new adapter, which onUserChange arranges.
        if (adapter == null) {
            adapter = new PostAdapter(getRecyclerView(), this::onPostViewClick, presenter.isLoggedIn(), getLoadingDialog());
            adapter.setOnItemClickListener(this::onPostClick);
        }
        return adapter;
    }

    /**
     * Set only by createAdapter, and cleared by onUserChange just before a rebuild.
     */
    private PostAdapter adapter;

    private void onPostViewClick(View view) {
        // Both checks read the row from the view's tag, so these views must carry their
        // PredictionPost or the cast throws ClassCastException.
        if (view.getId() == R.id.item_post_avatar || view.getId() == R.id.item_post_nickname) {//头像或者用户名
            PredictionPost post = (PredictionPost) view.getTag();
            AccountPersonalPageActivity.launch(getActivity(), post.author.id);
        }
        if (view.getId() == R.id.item_post_praise) {//点赞
            PredictionPost post = (PredictionPost) view.getTag();
            // The current praiseStatus is sent unchanged, and the presenter drops the reply, so
            // nothing on screen changes here.
            presenter.praise(post.postId, post.praiseStatus);
        }
    }

    private void onPostClick(View view, Object data, int position) {
        PredictionPost post = (PredictionPost) data;
        QuizDetailActivity.start(getActivity(), post.postId, false);
    }

    @Override
    protected int getPtrMode() {
        return 1;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }

    public void showPosts(List<PredictionPost> posts) {
        // The empty view is swapped out first, then all rows are replaced and the list jumps to
        // the top, so a refresh starts at the first post.
        showList();
        BaseRecyclerAdapter adapter = createAdapter();
        adapter.setData(posts);
        getRecyclerView().scrollToPosition(0);
    }

    public void appendPosts(List<PredictionPost> posts) {
        // createAdapter makes the adapter here if no refresh has made it yet.
        BaseRecyclerAdapter adapter = createAdapter();
        adapter.addData(posts);
    }

    /**
     * Empty layout and list are toggled as a pair; showList reverses this.
     */
    public void showEmpty() {
        mEmptyView.setVisibility(View.VISIBLE);
        (getRecyclerView()).setVisibility(View.GONE);
    }

    private void showList() {
        mEmptyView.setVisibility(View.GONE);
        (getRecyclerView()).setVisibility(View.VISIBLE);
    }

    /**
     * The dropdown's sortOrder becomes the presenter's categoryId for every later load.
     */
    @Subscribe(tags = { @Tag("after_get_discover_classfy") })
    public void refresh(PullMenuItem pullMenuItem) {
        presenter.setCategory(pullMenuItem.sortOrder);
    }

    /** The rows take the login state from the adapter that made them: a sign-in or out gets a new one, with the same rows. */
    @Subscribe(tags = { @Tag("event_user_change") })
    public void onUserChange(UserInfo user) {
        // With no adapter there are no rows to keep, and the next createAdapter call reads the new
        // login state anyway.
        if (adapter != null) {
            List<PredictionPost> rows = adapter.getData();
            // Clearing the field first makes createAdapter build a new PostAdapter instead of
            // returning the old one; the saved rows are then put into the new adapter.
            adapter = null;
            setAdapter(createAdapter());
            adapter.setData(rows);
        }
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }
}
