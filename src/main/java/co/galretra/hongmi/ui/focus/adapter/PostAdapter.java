/*
 * Binds PredictionPost items to PostViewHolder rows inflated from item_post. The click listener,
 * the allowActions flag and the ToastHelper given to the constructor are passed to each holder it
 * creates. bindItem gives each holder the item at its adapter position.
 */
package co.galretra.hongmi.ui.focus.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

public class PostAdapter extends BaseRecyclerAdapter<PredictionPost, PostViewHolder> {

    private View.OnClickListener clickListener;
    private boolean allowActions;
    private ToastHelper holderCallback;

    public PostAdapter(RecyclerView rv, View.OnClickListener listener, boolean allowActions, ToastHelper callback) {
        super(rv);
        this.clickListener = listener;
        this.allowActions = allowActions;
        this.holderCallback = callback;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_post;
    }

    @Override
    protected PostViewHolder newViewHolder(View view, int viewType) {
        return new PostViewHolder(view, clickListener, allowActions, holderCallback);
    }

    @Override
    protected int getViewType(int position) {
        // The position is returned as the view type, so each row has its own type. The recycler
        // pools holders by type, so a holder is only reused at the same position.
        return position;
    }

    @Override
    protected void bindItem(PostViewHolder holder, int adapterPosition, int dataPosition, boolean scrolling) {
        // The list behind getData() must hold only PredictionPost items, otherwise binding throws
        // ClassCastException.
        holder.bind(getData().get(adapterPosition));
    }
}
