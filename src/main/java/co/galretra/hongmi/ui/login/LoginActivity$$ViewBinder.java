/*
 * Binds LoginActivity to its layout by assigning the username and password EditTexts and sending
 * clicks on the login, register and forget-password views to target.onClick. The Binding
 * constructor does every lookup and unbind undoes each one. After unbind, target is null, so a
 * second unbind throws IllegalStateException.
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
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned Binding must be kept as the Unbinder, because it is the only holder of the
    // three clickable views.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View viewForgetPasswd;

    private View viewGotoRegister;

    private View viewLogin;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The type check against EditText.class makes a wrong view type for these ids fail here
      // instead of later in LoginActivity.
      target.mUsername = finder.findRequiredViewAsType(source, R.id.login_username, "field 'mUsername'", EditText.class);
      target.mPassword = finder.findRequiredViewAsType(source, R.id.login_passwd, "field 'mPassword'", EditText.class);
      // The three clickable views have no field on target, so they are kept only here, and unbind
      // needs them to remove the listeners.
      view = finder.findRequiredView(source, R.id.login, "method 'onClick'");
      viewLogin = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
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
      // After a full unbind, target is null, and this check makes a repeated unbind fail clearly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mUsername = null;
      target.mPassword = null;

      // Removing each listener drops the anonymous listener's reference to target, so the views no
      // longer keep the activity alive.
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
