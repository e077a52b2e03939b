/*
 * Binds ForgetPasswordActivity to its layout by finding the fetch-SMS view and four EditText
 * fields in source, assigning them to the activity's fields, and sending clicks on the fetch-SMS
 * and submit views to target.onClick through debouncing listeners. bind only creates a Binding,
 * and its constructor does all the lookups. unbind reverses each step, so the returned Unbinder
 * must be kept and called exactly once.
 */
package co.galretra.hongmi.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

// Generated code from Butter Knife. Do not modify!
public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The caller keeps this Binding as its Unbinder; the views stay wired to target until unbind
    // is called.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends ForgetPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Only views that get a click listener are kept, so unbind can detach them; the EditTexts get
     * none and need no field.
     */
    private View viewFetchSms;

    private View viewRequestSubmit;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The view is kept in the local `view` so the same lookup serves both the field assignment
      // and the listener; the description string names the field and the method for the error
      // reported when the id is missing.
      target.mFetchSms = finder.castView(view = finder.findRequiredView(source, R.id.forget_password_fetch_sms, "field 'mFetchSms' and method 'onClick'"), R.id.forget_password_fetch_sms, "field 'mFetchSms'");
      viewFetchSms = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.mUsername = finder.findRequiredViewAsType(source, R.id.forget_password_username, "field 'mUsername'", EditText.class);
      target.mSms = finder.findRequiredViewAsType(source, R.id.forget_password_sms, "field 'mSms'", EditText.class);
      target.mNewPasswd = finder.findRequiredViewAsType(source, R.id.new_password, "field 'mNewPasswd'", EditText.class);
      target.mConfirmPasswd = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPasswd'", EditText.class);
      // request_submit has only a click binding and no field on target, so only the view itself is
      // kept.
      view = finder.findRequiredView(source, R.id.request_submit, "method 'onClick'");
      viewRequestSubmit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // target is nulled at the end of unbind, so a second call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mFetchSms = null;
      target.mUsername = null;
      target.mSms = null;
      target.mNewPasswd = null;
      target.mConfirmPasswd = null;

      // Detaching the listeners stops the views from reaching target through the anonymous
      // listener classes.
      viewFetchSms.setOnClickListener(null);
      viewFetchSms = null;
      viewRequestSubmit.setOnClickListener(null);
      viewRequestSubmit = null;

      this.target = null;
    }
  }
}
