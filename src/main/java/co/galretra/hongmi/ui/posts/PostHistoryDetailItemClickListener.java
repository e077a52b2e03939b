/*
 * Adapter click listener that forwards a tapped row of the detail history list to
 * PostHistoryDetailActivity.onItemClick.
 */
package co.galretra.hongmi.ui.posts;

import android.view.View;

import co.galretra.hongmi.entity.RankingEntry;

final class PostHistoryDetailItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final PostHistoryDetailActivity activity;

    private PostHistoryDetailItemClickListener(PostHistoryDetailActivity activity) {
        this.activity = activity;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(PostHistoryDetailActivity activity) {
        return new PostHistoryDetailItemClickListener(activity);
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // The adapter hands over data as Object and it is cast to RankingEntry, so row data of any
        // other type throws ClassCastException here.
        activity.onItemClick(view, (RankingEntry)(data), pos);
    }
}
