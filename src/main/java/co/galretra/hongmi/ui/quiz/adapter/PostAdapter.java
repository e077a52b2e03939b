/*
 * Shows prediction posts in a RecyclerView through the base recycler adapter, which asks for a
 * view type, a layout and a new holder, then calls bindItem for each position. Every row inflates
 * item_post and gets a PostViewHolder. Each holder carries the click listener, toast helper and
 * follow-button flag passed to the constructor. Binding reads the post from getData() by adapter
 * position.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.ui.focus.adapter.PostViewHolder;
import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class PostAdapter extends BaseRecyclerAdapter {

    private View.OnClickListener clickListener;
    private ToastHelper postActionListener;
    private boolean showFollowButton;

    public PostAdapter(RecyclerView rv, View.OnClickListener clickListener, boolean showFollowButton, ToastHelper postActionListener) {
        super(rv);
        this.clickListener = clickListener;
        this.showFollowButton = showFollowButton;
        this.postActionListener = postActionListener;
    }

    @Override
    protected int getViewType(int position) {
        // The view type is the position itself, so position 3 gives type 3. getLayoutId ignores
        // the type, so every type shares item_post.
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_post;
    }

    protected PostViewHolder createPostHolder(View v, int viewType) {
        return new PostViewHolder(v, clickListener, showFollowButton, postActionListener);
    }

    protected void bindPostHolder(PostViewHolder viewHolder, int adapterPosition, int dataPosition, boolean scrolling) {
        // Every element of getData() at a bound position must be a PredictionPost, or the cast throws.
        viewHolder.bind((PredictionPost) getData().get(adapterPosition));
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int adapterPosition, int dataPosition, boolean scrolling) {
        // The cast holds because newViewHolder(View, int) only ever creates PostViewHolder.
        bindPostHolder((PostViewHolder) viewHolder, adapterPosition, dataPosition, scrolling);
    }

    @Override
    protected BaseViewHolder newViewHolder(View v, int viewType) {
        // viewType is passed on, but createPostHolder does not use it.
        return createPostHolder(v, viewType);
    }

}
