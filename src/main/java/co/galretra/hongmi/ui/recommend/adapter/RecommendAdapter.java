/*
 * Recycler adapter for BetPostRecord rows whose layout and holder class are chosen by one
 * adapter-wide viewType rather than per row. getLayoutId and createViewHolder ignore the type the
 * base adapter passes and ask RecommendViewHolderFactory using the stored field, and bindItem
 * casts the holder and calls its bind with the record.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class RecommendAdapter extends BaseRecyclerAdapter<BetPostRecord, BaseViewHolder> {

    private int viewType;
    private RecommendViewHolderFactory factory;

    @Override
    protected void bindItem(BaseViewHolder holder, int index, int position, boolean isHeader) {
        // Calls the overload below; the cast relies on every holder having come from
        // createViewHolder.
        bindItem((RecommendViewHolder) holder, index, position, isHeader);
    }

    @Override
    protected BaseViewHolder newViewHolder(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    public RecommendAdapter(RecyclerView container, int viewType) {
        super(container);
        this.viewType = viewType;
        factory = new RecommendViewHolderFactory();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return factory.getLayoutResForType(this.viewType);
    }

    protected RecommendViewHolder createViewHolder(View view, int viewType) {
        return factory.createViewHolder(view, this.viewType);
    }

    @Override
    protected int getViewType(int position) {
        return position;
    }

    protected void bindItem(RecommendViewHolder holder, int index, int position, boolean isHeader) {
        // position is the data index (index is the adapter position, one more under a header).
        switch (viewType) {
            case 2:
            case 3:
            case 4:
                holder.bind((BetPostRecord) getData().get(position));
                break;
            default:
                holder.bind((BetPostRecord) getData().get(position));
                break;
        }
    }

    /**
     * 设置条目的viewType
     * @param viewType
     */
    public void isHeaderPosition(int  viewType){
        // Only views and holders created after this call use the new type.
        this.viewType=viewType;
    }
}
