/*
 * Binds the guide screen's image and button to a FunctionIntrodeuceActivity and sends button
 * clicks to its onClick. The binding keeps the button view so unbind can remove the listener as
 * well as clear both fields. Calling unbind again throws.
 */
package co.galretra.hongmi.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class FunctionIntrodeuceActivity$$ViewBinder<T extends FunctionIntrodeuceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FunctionIntrodeuceActivityBinding<>(target, finder, source);
  }

  protected static class FunctionIntrodeuceActivityBinding<T extends FunctionIntrodeuceActivity> implements Unbinder {
    protected T target;

    private View viewGuideBtn;

    protected FunctionIntrodeuceActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The guide image only needs a field, so the lookup and type check are done in one call.
      target.mGuideImage = finder.findRequiredViewAsType(source, R.id.guide_image, "field 'mGuideImage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.guide_btn, "field 'mGuide' and method 'onClick'");
      // castView turns the one looked-up view into the Button field. The same view also gets the
      // click listener below.
      target.mGuide = finder.castView(view, R.id.guide_btn, "field 'mGuide'");
      viewGuideBtn = view;
      // Debounced, so repeated taps in quick succession reach onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mGuideImage = null;
      target.mGuide = null;

      // The listener is removed before the reference is dropped, so the button no longer calls the
      // activity.
      viewGuideBtn.setOnClickListener(null);
      viewGuideBtn = null;

      this.target = null;
    }
  }
}
