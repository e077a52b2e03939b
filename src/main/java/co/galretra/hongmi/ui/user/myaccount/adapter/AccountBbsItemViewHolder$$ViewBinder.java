/*
 * Fills the view fields of an AccountBbsItemViewHolder from its item view and clears them again.
 * bind creates a binding object whose constructor looks up each of the seven views by id in source
 * and stores it on the target. unbind nulls those fields and detaches the target, so a second
 * unbind throws IllegalStateException.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class AccountBbsItemViewHolder$$ViewBinder<T extends AccountBbsItemViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AccountBbsItemBinding<>(target, finder, source);
  }

  protected static class AccountBbsItemBinding<T extends AccountBbsItemViewHolder> implements Unbinder {
    protected T target;

    protected AccountBbsItemBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails with an error naming the quoted field if the id is missing from the
      // layout or the view has another type.
      target.mAvatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", GlideImageView.class);
      target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
      target.mType = finder.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
      target.mDate = finder.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
      target.mPraise = finder.findRequiredViewAsType(source, R.id.praise, "field 'mPraise'", TextView.class);
      // mComment is bound to the id coment, matching the annotation on the holder.
      target.mComment = finder.findRequiredViewAsType(source, R.id.coment, "field 'mComment'", TextView.class);
      target.mHot = finder.findRequiredViewAsType(source, R.id.hot, "field 'mHot'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mContent = null;
      target.mType = null;
      target.mDate = null;
      target.mPraise = null;
      target.mComment = null;
      target.mHot = null;

      this.target = null;
    }
  }
}
