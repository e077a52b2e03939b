package co.galretra.hongmi.ui.recommend;

import android.view.View;

import co.galretra.hongmi.entity.Comment;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

/**
 * 描述: 评论列表条目点击监听器
 */

final class CommentItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  /**
   * Holds the activity strongly, so the activity stays reachable for as long as the adapter keeps
   * this listener.
   */
  private final RecommendDetailsCommentActivity activity;

  private CommentItemClickListener(RecommendDetailsCommentActivity activity) {
    this.activity = activity;
  }

  public static BaseRecyclerAdapter.OnItemClickListener create(RecommendDetailsCommentActivity activity) {
    return new CommentItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    // The item is cast to Comment; any other type passed by the adapter throws
    // ClassCastException here.
    this.activity.startReply(view, (Comment) item, position);
  }
}
