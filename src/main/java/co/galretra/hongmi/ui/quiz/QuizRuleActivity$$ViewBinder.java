/*
 * Binds QuizRuleActivity's web view, scroll view and text view into its fields by id. There are no
 * click handlers, so unbind only nulls the three fields and then refuses a second call. If the
 * layout lacks any of these views, the constructor throws and names the field.
 */
package co.galretra.hongmi.ui.quiz;

import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

@SuppressWarnings("unchecked")
public class QuizRuleActivity$$ViewBinder<T extends QuizRuleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new QuizRuleUnbinder<>(target, finder, source);
  }

  protected static class QuizRuleUnbinder<T extends QuizRuleActivity> implements Unbinder {
    protected T target;

    protected QuizRuleUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // All three views are required, so the layout must contain each of them, even though
      // onCreate hides the scroll view.
      target.mContentView = finder.findRequiredViewAsType(source, R.id.content_web, "field 'mContentView'", WebView.class);
      target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
      target.mContent = finder.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mContentView = null;
      target.mScroll = null;
      target.mContent = null;

      this.target = null;
    }
  }
}
