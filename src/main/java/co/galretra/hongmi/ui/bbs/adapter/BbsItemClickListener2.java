/*
 * Click handler that pairs a BbsItemHolder with one EditRecommendItemView. Each click calls the
 * holder's onRecommendClick with the captured item view first and the clicked view second.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.view.View;

import co.galretra.hongmi.ui.bbs.EditRecommendItemView;

final class BbsItemClickListener2 implements View.OnClickListener {
    private final BbsItemHolder holder;
    private final EditRecommendItemView source;

    private BbsItemClickListener2(BbsItemHolder holder, EditRecommendItemView source)
    {
        this.holder = holder;
        this.source = source;
    }

    public static View.OnClickListener create( BbsItemHolder holder, EditRecommendItemView source )
    {
        return new BbsItemClickListener2(holder, source);
    }

    @Override
    public void onClick( View view )
    {
        holder.onRecommendClick(source, view);
    }
}
