package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

/**
 * Shows BetPostRecord rows. A single adapter-wide viewType, not a per-row one, picks both the
 * layout and the holder class.
 */
public class RecommendAdapter extends com.hwangjr.a.a.c.g {

    private int viewType;
    private RecommendViewHolderFactory factory;

    @Override
    protected void a(com.hwangjr.a.a.c.i holder, int index, int position, boolean isHeader) {
        bindItem((RecommendViewHolder) holder, index, position, isHeader);
    }

    @Override
    protected com.hwangjr.a.a.c.i b(View view, int viewType) {
        return createViewHolder(view, viewType);
    }

    public RecommendAdapter(RecyclerView container, int viewType) {
        super(container);
        this.viewType = viewType;
        factory = new RecommendViewHolderFactory();
    }

    @Override
    protected int a(int viewType) {
        // Ignores the viewType argument and uses the adapter's own field.
        return factory.getLayoutResForType(this.viewType);
    }

    protected RecommendViewHolder createViewHolder(View view, int viewType) {
        return factory.createViewHolder(view, this.viewType);
    }

    @Override
    protected int b(int position) {
        return position;
    }

    protected void bindItem(RecommendViewHolder holder, int index, int position, boolean isHeader) {
        // Types 2, 3 and 4 read the record at position, and every other type reads it at index.
        switch (viewType) {
            case 2:
            case 3:
            case 4:
                holder.bind((BetPostRecord) a().get(position));
                break;
            default:
                holder.bind((BetPostRecord) a().get(index));
                break;
        }
    }

    /**
     * 设置条目的viewType
     * @param viewType
     */
    public void isHeaderPosition(int  viewType){
        // Affects only views created after the call. Holders already built keep their class.
        this.viewType=viewType;
    }
}
