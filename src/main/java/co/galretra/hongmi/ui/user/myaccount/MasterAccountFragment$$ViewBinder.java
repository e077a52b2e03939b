/*
 * Connects MasterAccountFragment to its layout. bind returns a Binding that fills the fragment's
 * two empty-state layout fields and routes publish-button taps to publish; unbind reverses all of
 * it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class MasterAccountFragment$$ViewBinder<T extends MasterAccountFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends MasterAccountFragment> implements Unbinder {
    private View publishView;

    protected T target;

    /**
     * Each lookup is required, so a layout without unpublished_layout, no_data_linear or
     * publish_btn fails here instead of leaving a null field. The button view is kept so that
     * unbind can detach its listener.
     */
    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.mUnpublishedLayout = finder.findRequiredViewAsType(source, R.id.unpublished_layout, "field 'mUnpublishedLayout'", LinearLayout.class);
      target.mNoData = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoData'", LinearLayout.class);
      publishView = finder.findRequiredView(source, R.id.publish_btn, "method 'publish'");
      // The listener is debounced, so rapid repeated taps do not each call publish.
      publishView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.publish();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already cleared and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mUnpublishedLayout = null;
      target.mNoData = null;

      publishView.setOnClickListener(null);
      publishView = null;

      this.target = null;
    }
  }
}
