/*
 * Butter Knife binder for the browser activity. bind creates an unbinder that looks up the
 * required web view by id and stores it in the activity's mWebView field; the lookup fails if that
 * view is missing from the layout.
 */
package co.galretra.hongmi.ui.brower;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class AppBrowerActivity$$ViewBinder<T extends AppBrowerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewBinderUnbinder<>(target, finder, source);
  }

  protected static class ViewBinderUnbinder<T extends AppBrowerActivity> implements Unbinder {
    protected T target;

    protected ViewBinderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mWebView = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once. A second call finds target null and throws, and clearing the
      // field drops the activity's hold on the web view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mWebView = null;

      this.target = null;
    }
  }
}
