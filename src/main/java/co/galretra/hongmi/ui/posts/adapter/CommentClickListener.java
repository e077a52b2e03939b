package co.galretra.hongmi.ui.posts.adapter;

import android.view.View;

import co.galretra.hongmi.entity.ImageUrls;

import com.hwangjr.a.a.recycler.g;

/**
 * Routes the image click callback to holder.onImageClick. data must be an ImageUrls or the cast
 * throws.
 */
final class CommentClickListener implements g.a_2 {
  private final CommentsViewHolder holder;

  private CommentClickListener(CommentsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void a(View view, Object data, int position) {
    holder.onImageClick(view, (ImageUrls) data, position);
  }

  public static g.a_2 create(CommentsViewHolder holder) {
    return new CommentClickListener(holder);
  }
}
