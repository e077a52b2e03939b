/*
 * Shows a pull-to-refresh, load-more list of prediction posts in a vertical RecyclerView, with
 * QuizListPresenter supplying the pages. The presenter calls showRefresh to replace the list and
 * appendItems to extend it, and both go through the lazily built PostAdapter. Clicks on the
 * avatar, nickname or praise views come back through ViewClickListener into onPostViewClick, and
 * item clicks come through AdapterItemClickListener into onAdapterItemClick. While the fragment is
 * registered on RxBus, a category event makes the presenter switch category and reload.
 */
package co.galretra.hongmi.ui.quiz;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.quiz.adapter.PostAdapter;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.dropdown.PullMenuItem;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

public class QuizFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<QuizListPresenter> {

    private PostAdapter adapter;

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers so refresh() receives category events; onDestroy() unregisters, so the two calls must
        // stay paired.
        RxBus.get().register(this);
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

    @Override
    protected int getPtrMode() {
        return 1;
    }

    /**
     * Builds the adapter on first call and returns the same one afterwards, so createAdapter() and the list
     * updates share it.
     */
    protected PostAdapter getAdapter() {
        if (adapter == null) {
            // presenter.isLoggedIn() is read only once, here, so the adapter keeps the login state
            // it had when it was created. The presenter must already be injected by this point.
            adapter = new PostAdapter(getRecyclerView(),
                    ViewClickListener.forFragment(this),
                    presenter.isLoggedIn(),
                    getLoadingDialog());
            adapter.setOnItemClickListener(AdapterItemClickListener.forFragment(this));
        }
        return adapter;
    }

    void onPostViewClick(View view) {
        // The clicked view's tag must hold its PredictionPost. The avatar or nickname opens the
        // author's page, while the praise view asks the presenter to praise the post, passing its
        // current praise status.
        if (view.getId() == R.id.item_post_avatar || view.getId() == R.id.item_post_nickname) {
            final PredictionPost post = (PredictionPost) view.getTag();
            AccountPersonalPageActivity.launch(getActivity(), post.author.id);
        }
        if (view.getId() == R.id.item_post_praise) {
            final PredictionPost post = (PredictionPost) view.getTag();
            presenter.praisePost(post.postId, post.praiseStatus);
        }
    }

    void onAdapterItemClick(View view, PredictionPost post, int position) {
        QuizDetailActivity.start(getActivity(), post.postId, false);
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler;
    }


    public void showRefresh(List<PredictionPost> fundPlanList) {
        getAdapter().setData(fundPlanList);
        // Scrolls back to the top because a refresh replaces the whole list.
        getRecyclerView().scrollToPosition(0);
    }

    public void appendItems(List<PredictionPost> postList) {
        // Adds the page after the existing items instead of replacing them.
        getAdapter().addData(postList);
    }

    /**
     * Delivered only while registered, between onCreate(Bundle) and onDestroy().
     */
    @Subscribe(tags = {@Tag("after_get_discover_classfy")})
    public void refresh(PullMenuItem item) {
        // Stores item.sortOrder as the presenter's categoryId and calls reload().
        presenter.setCategory(item.sortOrder);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

}
