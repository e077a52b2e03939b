/*
 * Base holder for BetPostRecord rows; RecommendAdapter casts every holder to this type and fills
 * it through the abstract bind.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public abstract class RecommendViewHolder extends BaseViewHolder<BetPostRecord> {

    public RecommendViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(BetPostRecord data);
}
