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

public class QuizFragment extends com.hwangjr.a.a.c.e<QuizListPresenter> {

    private PostAdapter adapter;

    @Override
    protected com.hwangjr.a.a.c.g U() {
        return isPresenterHasMore();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Registers so refresh() receives category events; x() unregisters, so the two calls must
        // stay paired.
        RxBus.get().register(this);
    }

    @Override
    protected RecyclerView.LayoutManager T() {
        return new LinearLayoutManager(m());
    }

    @Override
    protected void V() {
        super.V();
        ae().a(e(1));
    }

    @Override
    protected int j_() {
        return 1;
    }

    /**
     * Builds the adapter on first call and returns the same one afterwards, so U() and the list
     * updates share it.
     */
    protected PostAdapter isPresenterHasMore() {
        if (adapter == null) {
            adapter = new PostAdapter(ae(),
                    ViewClickListener.forFragment(this),
                    f_4.isLoggedIn(),
                    ao());
            adapter.a(AdapterItemClickListener.forFragment(this));
        }
        return adapter;
    }

    void findRecyclerView(View view) {
        // Avatar and nickname clicks open the author's page; the view's tag must hold a
        // PredictionPost or the cast fails.
        if (view.getId() == R.id.item_post_avatar || view.getId() == R.id.item_post_nickname) {
            final PredictionPost post = (PredictionPost) view.getTag();
            AccountPersonalPageActivity.launchForResultWithFlags(m(), post.author.id);
        }
        // Sends the post's current praiseStatus along with its id.
        if (view.getId() == R.id.item_post_praise) {
            final PredictionPost post = (PredictionPost) view.getTag();
            f_4.praisePost(post.postId, post.praiseStatus);
        }
    }

    void onAdapterItemClick(View view, PredictionPost post, int position) {
        QuizDetailActivity.start(m(), post.postId, false);
    }

    @Override
    protected void a() {
        af().a(this);
    }

    @Override
    protected int b() {
        return R.layout.fragment_endless_recycler;
    }


    public void showRefresh(List<PredictionPost> fundPlanList) {
        isPresenterHasMore().b(fundPlanList);
        ae().a(0);
    }

    public void appendItems(List<PredictionPost> postList) {
        isPresenterHasMore().a(postList);
    }

    /**
     * Delivered only while registered, between a(Bundle) and x().
     */
    @Subscribe(tags = {@Tag("after_get_discover_classfy")})
    public void refresh(PullMenuItem item) {
        f_4.setCategory(item.sortOrder);
    }

    @Override
    public void x() {
        // Unregisters before the parent teardown, so no bus event reaches the fragment after it.
        RxBus.get().unregister(this);
        super.x();
    }

}
