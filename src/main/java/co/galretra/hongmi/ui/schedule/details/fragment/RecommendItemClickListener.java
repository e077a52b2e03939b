/*
 * Forwards a recycler item click to ScheduleRecommendFragment.onItemClick, with the item cast to
 * BetPostRecord.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

final class RecommendItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final ScheduleRecommendFragment fragment;

    private RecommendItemClickListener(ScheduleRecommendFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(ScheduleRecommendFragment fragment) {
        return new RecommendItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // The adapter's items must be BetPostRecord, or this cast throws ClassCastException.
        fragment.onItemClick(view, (BetPostRecord) item, position);
    }
}
