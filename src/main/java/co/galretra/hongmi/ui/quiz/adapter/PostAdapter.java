package co.galretra.hongmi.ui.quiz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.ui.focus.adapter.PostViewHolder;
import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.a.a.recycler.g;
import com.hwangjr.a.a.recycler.i;

/**
 * Shows PredictionPost rows. Every view type uses the same item_post layout.
 */
public class PostAdapter extends g {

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
    protected int b(int position) {
        return position;
    }

    @Override
    protected int a(int viewType) {
        return R.layout.item_post;
    }

    protected PostViewHolder createPostHolder(View v, int viewType) {
        // All holders share the same click listener, toast helper and follow-button flag.
        return new PostViewHolder(v, clickListener, showFollowButton, postActionListener);
    }

    protected void bindPostHolder(PostViewHolder viewHolder, int position, int viewType, boolean isItem) {
        // Every element of a() at a bound position must be a PredictionPost, or the cast throws.
        viewHolder.bind((PredictionPost) a().get(position));
    }

    @Override
    protected void a(i viewHolder, int position, int viewType, boolean isItem) {
        // The cast holds because b(View, int) only ever creates PostViewHolder.
        bindPostHolder((PostViewHolder) viewHolder, position, viewType, isItem);
    }

    @Override
    protected i b(View v, int viewType) {
        return createPostHolder(v, viewType);
    }

}
