/*
 * Turns an item-click callback into a call on a CommentsViewHolder, so a tap on an image inside a
 * comment reaches onImageClick with the tapped view, data and position.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.view.View;

import co.galretra.hongmi.entity.ImageUrls;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;

final class CommentClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final CommentsViewHolder holder;

  private CommentClickListener(CommentsViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onItemClick(View view, Object data, int position) {
    // The clicked data is cast to ImageUrls, so this listener only suits adapters whose items are
    // ImageUrls.
    holder.onImageClick(view, (ImageUrls) data, position);
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(CommentsViewHolder holder) {
    return new CommentClickListener(holder);
  }
}
