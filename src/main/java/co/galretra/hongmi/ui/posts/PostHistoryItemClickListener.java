package co.galretra.hongmi.ui.posts;

import android.view.View;

import co.galretra.hongmi.entity.Activity2;

/**
 * Forwards item clicks to PostHistoryActivity.onItemClick; data must be an Activity2, or the cast
 * throws ClassCastException.
 */
final class PostHistoryItemClickListener implements com.hwangjr.a.a.c.g.a_2 {
    private final PostHistoryActivity activity;

    private PostHistoryItemClickListener(PostHistoryActivity activity) {
        this.activity = activity;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(PostHistoryActivity activity) {
        return new PostHistoryItemClickListener(activity);
    }

    @Override
    public void a(View view, Object data, int pos) {
        PostHistoryActivity.onItemClick(activity, view, (Activity2) data, pos);
    }
}
