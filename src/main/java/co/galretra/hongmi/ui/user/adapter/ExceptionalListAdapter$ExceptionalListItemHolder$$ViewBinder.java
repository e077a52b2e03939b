/*
 * Butter Knife view binder for ExceptionalListItemHolder. Its InnerUnbinder finds five views (one
 * GlideImageView and four TextViews) in the source and stores them on the holder. unbind sets all
 * five back to null once. The holder's bind method writes to every one of these fields, so binding
 * must happen first.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class ExceptionalListAdapter$ExceptionalListItemHolder$$ViewBinder<T extends co.galretra.hongmi.ui.user.adapter.ExceptionalListAdapter.ExceptionalListItemHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends co.galretra.hongmi.ui.user.adapter.ExceptionalListAdapter.ExceptionalListItemHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup fails if the id is absent from the source or the view is not of the
      // given class; the quoted string names the field in that error.
      target.mPhoto = finder.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", GlideImageView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.mTime = finder.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
      target.mSycee = finder.findRequiredViewAsType(source, R.id.sycee, "field 'mSycee'", TextView.class);
      target.mRemark = finder.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The null check on target makes unbind work only once; a second call throws instead of
      // silently passing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhoto = null;
      target.mName = null;
      target.mTime = null;
      target.mSycee = null;
      target.mRemark = null;

      this.target = null;
    }
  }
}
