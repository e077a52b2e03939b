package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

/**
 * Base class for every holder RecommendViewHolderFactory produces. Each subclass fills its views
 * from a single BetPostRecord.
 */
public abstract class RecommendViewHolder extends com.hwangjr.a.a.c.i<BetPostRecord> {

    public RecommendViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(BetPostRecord data);
}
