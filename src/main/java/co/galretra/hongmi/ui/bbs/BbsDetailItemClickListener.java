/*
 * Routes BaseRecyclerAdapter item clicks to BbsDetailActivity.onReplyClick with the same view and
 * position.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.Comment;

final class BbsDetailItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final BbsDetailActivity activity;

    private BbsDetailItemClickListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(BbsDetailActivity activity) {
        return new BbsDetailItemClickListener(activity);
    }

    @Override public void onItemClick(View view, Object item, int position) {
        // The item is cast to Comment without a check, so the adapter this is attached to must
        // hold Comment items or the click throws ClassCastException.
        activity.onReplyClick(view, (Comment) item, position);
    }
}
