/*
 * ButterKnife binding for RecommendRuleActivity. The unbinder's constructor looks up three
 * required views by id and type and stores them in the activity's fields, and unbind clears them
 * again.
 */
package co.galretra.hongmi.ui.recommend;

import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import co.galretra.hongmi.R;

public class RecommendRuleActivity$$ViewBinder<T extends RecommendRuleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RecommendRuleActivity$$ViewBinder.RecommendRuleUnbinder<>(target, finder, source);
  }

  protected static class RecommendRuleUnbinder<T extends RecommendRuleActivity> implements Unbinder {
    protected T target;

    protected RecommendRuleUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if a view is missing from the layout or has another type, so
      // binding fails at once.
      target.mContentView = finder.findRequiredViewAsType(source, R.id.content_web, "field 'mContentView'", WebView.class);
      target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
      target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContentView = null;
      target.mScroll = null;
      target.mContent = null;

      this.target = null;
    }
  }
}
