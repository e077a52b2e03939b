/*
 * Binds LoginFragment to its view by assigning the username and password EditTexts and sending
 * clicks on the login, register and forget-password views to target.onClick. The same ids are
 * bound as for LoginActivity, but the password field here is mPasswd. unbind clears the fields,
 * then the listeners, then target, so a second call throws IllegalStateException.
 */
package co.galretra.hongmi.ui.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

// Generated code from Butter Knife. Do not modify!
public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // For a fragment, source is what the finder searches for the ids, and the Binding returned
    // must be unbound when that view is discarded.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends LoginFragment> implements Unbinder {
    protected T target;

    private View viewForgetPasswd;

    private View viewGotoRegister;

    private View viewLogin;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Fields come first, so mUsername and mPasswd are set before any click listener can call
      // onClick, which reads them.
      target.mUsername = finder.findRequiredViewAsType(source, R.id.login_username, "field 'mUsername'", EditText.class);
      target.mPasswd = finder.findRequiredViewAsType(source, R.id.login_passwd, "field 'mPasswd'", EditText.class);
      view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
      viewLogin = view;
      // Repeated quick taps are debounced, so presenter.login runs once per press.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Each clickable view is saved before its listener is set, so unbind can find every view it
      // must detach.
      view = finder.findRequiredView(source, R.id.goto_register, "method 'onClick'");
      viewGotoRegister = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.forget_passwd, "method 'onClick'");
      viewForgetPasswd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // target is the cleared marker, because it is nulled only as the last step of unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mUsername = null;
      target.mPasswd = null;

      // Detaching the listeners matters because the views may outlive the fragment, and each
      // listener holds target.
      viewLogin.setOnClickListener(null);
      viewLogin = null;
      viewGotoRegister.setOnClickListener(null);
      viewGotoRegister = null;
      viewForgetPasswd.setOnClickListener(null);
      viewForgetPasswd = null;

      this.target = null;
    }
  }
}
