/*
 * Binds the avatar, earnings and name views of a BoleMasterHeadViewHolder and clears them again.
 * bind returns an unbinder that does all three lookups in its constructor. unbind nulls the three
 * fields and then its own target reference.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class BoleMasterHeadViewHolder$$ViewBinder<T extends BoleMasterHeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new BoleMasterHeadViewHolder$$ViewBinder.BoleMasterHeadViewHolderUnbinder(target, finder, source);
  }

  protected static class BoleMasterHeadViewHolderUnbinder<T extends BoleMasterHeadViewHolder> implements Unbinder {
    protected T target;

    protected BoleMasterHeadViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mAvatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", GlideImageView.class);
      target.mEarning = finder.findRequiredViewAsType(source, R.id.earnings, "field 'mEarning'", TextView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled as the last step of unbind, so this check makes a second call throw
      // rather than touch a holder whose views are already cleared.
      if (target == null)throw new IllegalStateException("Bindings already cleared.");

      target.mAvatar = null;
      target.mEarning = null;
      target.mName = null;

      this.target = null;
    }
  }
}
