/*
 * Recycler adapter that shows UserInfo items as recommendation rows. Every row inflates the
 * item_recommend layout. newViewHolder builds a RecommendUserViewHolder that shares the adapter's
 * follow listener, and bindItem casts back to that holder type and binds the UserInfo at the row's
 * position.
 */
package co.galretra.hongmi.ui.login.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class RecommendUserAdapter extends BaseRecyclerAdapter{
    private OnPositionChangedListener listener;
    @Override
    protected void bindItem(BaseViewHolder holder, int position, int viewType, boolean isInitialize) {
        bindHolder((RecommendUserViewHolder)holder, position, viewType, isInitialize);

    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return createHolder(view, viewType);
    }


    public RecommendUserAdapter(RecyclerView parent,OnPositionChangedListener listener) {
        super(parent);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_recommend;
    }

    protected RecommendUserViewHolder createHolder(View view, int viewType) {
        return new RecommendUserViewHolder(view,listener);
    }


    @Override
    protected int getViewType(int position) {
        // Each position is reported as its own view type; getLayoutId ignores the type, so all
        // rows still use one layout.
        return position;
    }

    protected void bindHolder(RecommendUserViewHolder holder, int position, int viewType, boolean payloadExists) {
        // The cast expects every item in getData to be a UserInfo; the flag parameter is not used
        // here.
        holder.bindData((UserInfo) getData().get(position));
    }
}
