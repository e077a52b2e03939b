/*
 * Shows a post and its comment list in a recycler screen with load-more paging. The list and the
 * header are created lazily and reused, and the presenter pushes the loaded post into the header.
 * Injection in prepare must set the presenter before onCreate, because onCreate starts the first
 * load.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Comment2;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.ui.posts.adapter.CommentsAdapter;
import co.galretra.hongmi.ui.posts.adapter.PostDetailHeadViewHolder;

@Deprecated
public class PostDetailFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<PostDetailPresenter> {

    private CommentsAdapter adapter;
    private PostDetailHeadViewHolder headViewHolder;
    /**
     * This is read only once, when the header view holder is first built. Set it before that
     * happens.
     */
    private boolean addPostMode;

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts fetching the post as soon as the fragment is created. The results come back
        // through showPostDetail.
        presenter.loadPostDetail();
    }

    public void setAddPostMode(boolean mode){
        this.addPostMode=mode;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }


    /**
     * The adapter and its header are created once. The click listener, however, is replaced every
     * time this method is called.
     */
    protected CommentsAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CommentsAdapter(getRecyclerView());
            adapter.setHeaderViewHolder(getHeadViewHolder());
        }
        adapter.setOnItemClickListener((vh, data, position) -> onItemClick(vh, data, position));
        return adapter;
    }

    /**
     * Assumes every row is a Comment2, so any other type throws ClassCastException. Rows without
     * user are ignored.
     */
    private void onItemClick(View v, Object data, int position) {
        Comment2 comment = (Comment2) data;
        if (comment.user != null) {
            presenter.notifyCommentPeople(comment);

        }
    }


    /**
     * Both the login state and addPostMode are fixed at the moment the header is built. Changes
     * after that do not reach the existing header.
     */
    private PostDetailHeadViewHolder getHeadViewHolder() {
        if (headViewHolder == null) {
            // The layout is inflated with a null parent, so it is not attached to any parent view.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_post_detail, null);
            headViewHolder = new PostDetailHeadViewHolder(view, presenter.isLoggedIn(), new PostDetailHeadViewHolder.HeadActionCallbacks() {
            },addPostMode);
        }
        return headViewHolder;
    }


    @Override
    protected void prepare() {
        // Dependency injection fills in the presenter here. onCreate then calls it, so this must
        // run first.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_endless_recycler_notitile;
    }

    public void showPostDetail(PredictionPost post) {
        // Goes through getHeadViewHolder so binding works even if the adapter has not been built yet.
        PostDetailHeadViewHolder holder = getHeadViewHolder();
       holder.bind(post);
    }
}
