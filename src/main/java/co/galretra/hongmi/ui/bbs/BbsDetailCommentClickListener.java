/*
 * Forwards BbsCommentViewHolder's delete callback to BbsDetailActivity.onDeleteComment with the
 * tapped comment's position. Instances come only from create, because the constructor is private.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.ui.bbs.adapter.BbsCommentViewHolder;

final class BbsDetailCommentClickListener implements BbsCommentViewHolder.OnDeleteListener {
    private final BbsDetailActivity activity;

    private BbsDetailCommentClickListener(BbsDetailActivity activity) {
        this.activity = activity;
    }

    public static BbsCommentViewHolder.OnDeleteListener create(BbsDetailActivity activity) {
        return new BbsDetailCommentClickListener(activity);
    }

    @Override public void onDelete(int position) {
        activity.onDeleteComment(position);
    }
}
