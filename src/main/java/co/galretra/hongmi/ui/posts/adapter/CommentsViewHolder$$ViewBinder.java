/*
 * Wires a CommentsViewHolder to its item layout, then releases it. The unbinder's constructor
 * resolves eight required views by id and stores them on the holder. unbind nulls the same eight
 * fields and drops the holder, so it can run only once. The quoted field names identify a missing
 * view in the finder's error. Most lookups also cast the view to the field's class.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class CommentsViewHolder$$ViewBinder<T extends CommentsViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All views are assigned in the unbinder's constructor, before this returns.
    return new CommentsUnbinder<>(target, finder, source);
  }

  protected static class CommentsUnbinder<T extends CommentsViewHolder> implements Unbinder {
    protected T target;

    protected CommentsUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mAvatar = finder.findRequiredViewAsType(source, R.id.item_comment_avatar, "field 'mAvatar'", GlideImageView.class);
      target.mNickName = finder.findRequiredViewAsType(source, R.id.item_comment_nickname, "field 'mNickName'", TextView.class);
      target.mDate = finder.findRequiredViewAsType(source, R.id.item_comment_date, "field 'mDate'", TextView.class);
      target.mContent = finder.findRequiredViewAsType(source, R.id.item_comment_content, "field 'mContent'", TextView.class);
      target.mImageRecycle = finder.findRequiredViewAsType(source, R.id.image_list, "field 'mImageRecycle'", RecyclerView.class);
      // mLine is declared as a plain View, so findRequiredView is used with no cast to a narrower
      // type.
      target.mLine = finder.findRequiredView(source, R.id.line, "field 'mLine'");
      target.mEmptyView = finder.findRequiredViewAsType(source, R.id.rl_empty_view, "field 'mEmptyView'", RelativeLayout.class);
      target.mCommentView = finder.findRequiredViewAsType(source, R.id.comment_view, "field 'mCommentView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, and a repeat call fails loudly
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mNickName = null;
      target.mDate = null;
      target.mContent = null;
      target.mImageRecycle = null;
      target.mLine = null;
      target.mEmptyView = null;
      target.mCommentView = null;

      // Clearing the target releases the holder even if this unbinder object is still referenced.
      this.target = null;
    }
  }
}
