/*
 * Binds PostsWithHeaderFragment's empty-state views, message text and publish button on bind, with
 * button taps calling publish. unbind undoes all of it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class PostsWithHeaderFragment$$ViewBinder<T extends PostsWithHeaderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends PostsWithHeaderFragment> implements Unbinder {
    private View publishView;

    protected T target;

    protected Binding(T target, Finder finder, Object source) {
      this.target = target;

      target.mEmptyContent = finder.findRequiredViewAsType(source, R.id.empty_content, "field 'mEmptyContent'", TextView.class);
      target.mUnpublishedLayout = finder.findRequiredViewAsType(source, R.id.unpublished_layout, "field 'mUnpublishedLayout'", LinearLayout.class);
      // One lookup serves both the mPublish field and the click handler. castView then requires
      // the view to be a Button.
      View view = finder.findRequiredView(source, R.id.publish_btn, "field 'mPublish' and method 'publish'");
      target.mPublish = (Button) finder.castView(view, R.id.publish_btn, "field 'mPublish'");
      // The view is kept so unbind can remove the listener after the fragment's field is nulled.
      publishView = view;
      // The listener is debounced, so rapid repeated taps do not each call publish.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.publish();
        }
      });
      target.mMsg = finder.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
      target.mNoData = finder.findRequiredViewAsType(source, R.id.no_data_linear, "field 'mNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because target was cleared by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mEmptyContent = null;
      target.mUnpublishedLayout = null;
      target.mPublish = null;
      target.mMsg = null;
      target.mNoData = null;

      publishView.setOnClickListener(null);
      publishView = null;

      this.target = null;
    }
  }
}
