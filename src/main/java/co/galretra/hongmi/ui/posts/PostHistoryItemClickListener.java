/*
 * Adapter click listener that sends a tapped history row to PostHistoryActivity.onItemClick.
 */
package co.galretra.hongmi.ui.posts;

import android.view.View;

import co.galretra.hongmi.entity.Activity2;

final class PostHistoryItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final PostHistoryActivity activity;

    private PostHistoryItemClickListener(PostHistoryActivity activity) {
        this.activity = activity;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(PostHistoryActivity activity) {
        return new PostHistoryItemClickListener(activity);
    }

    @Override
    public void onItemClick(View view, Object data, int pos) {
        // Each row's data arrives as Object and is cast to Activity2; data of another type fails
        // here with ClassCastException.
        activity.onItemClick(view, (Activity2) data, pos);
    }
}
