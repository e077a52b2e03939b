/*
 * Stores the photo, name and balance views of a RewardSucceedActivity in its fields. Clicks on the
 * sure view are routed, through a debouncing listener, to the activity's sure method. The unbinder
 * keeps that view so unbind can detach the listener. unbind then clears the fields and throws if
 * called a second time.
 */
package co.galretra.hongmi.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;
import co.galretra.hongmi.glide.GlideImageView;

public class RewardSucceedActivity$$ViewBinder<T extends RewardSucceedActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RewardSucceedActivity$$ViewBinder.RewardSucceedUnbinder<>(target, finder, source);
  }

  protected static class RewardSucceedUnbinder<T extends RewardSucceedActivity> implements Unbinder {
    protected T target;

    private View sureView;

    protected RewardSucceedUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.mPhoto = finder.findRequiredViewAsType(source, R.id.photo, "field 'mPhoto'", GlideImageView.class);
      target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
      target.mBalance = finder.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
      // The sure view has no activity field; sureView is the only reference kept to it, used to
      // clear its listener later.
      view = finder.findRequiredView(source, R.id.sure, "method 'sure'");
      sureView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.sure();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is null only after an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mPhoto = null;
      target.mName = null;
      target.mBalance = null;

      // Removing the listener releases the anonymous class, which holds the activity through
      // target.
      sureView.setOnClickListener(null);
      sureView = null;

      this.target = null;
    }
  }
}
