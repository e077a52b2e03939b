/*
 * Item-click listener for the comment list that casts the clicked item's data to Comment and
 * passes it, with the clicked view and position, to BbsDetailNewActivity.replyTo.
 */
package co.galretra.hongmi.ui.bbs;

import android.view.View;

import co.galretra.hongmi.entity.Comment;

final class CommentItemClickCallback implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final BbsDetailNewActivity activity;

  private CommentItemClickCallback(BbsDetailNewActivity activity) {
    this.activity = activity;
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(BbsDetailNewActivity activity) {
    return new CommentItemClickCallback(activity);
  }

  @Override
  public void onItemClick(View view, Object data, int position) {
    activity.replyTo(view, (Comment) data, position);
  }
}
