/*
 * Binds the views of RegisterActivity's layout onto its fields and routes clicks on four views to
 * the activity's onClick. unbind undoes all of it. bind creates a _ViewBinding, and its
 * constructor does the lookups. The binding keeps its own references to the clickable views, so
 * unbind can detach their listeners after it clears the activity's fields.
 */
package co.galretra.hongmi.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new _ViewBinding<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. target becomes null once
   * unbind has run, which marks the binding as spent.
   */
  protected static class _ViewBinding<T extends RegisterActivity> implements Unbinder {
    protected T target;

    private View fetchSmsView;

    private View registerProtocolView;

    private View registerView;

    private View gotoLoginView;

    protected _ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string goes into the error thrown when a required view is absent from the
      // layout. findRequiredView fails rather than returning null.
      view = finder.findRequiredView(source, R.id.register_fetch_sms, "field 'mFetchSms' and method 'onClick'");
      target.mFetchSms = finder.castView(view, R.id.register_fetch_sms, "field 'mFetchSms'");
      fetchSmsView = view;
      // DebouncingOnClickListener ignores clicks that arrive before the next main-thread frame
      // after one it accepted, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });

      target.mUsername = finder.findRequiredViewAsType(source, R.id.register_username, "field 'mUsername'", EditText.class);

      target.mSms = finder.findRequiredViewAsType(source, R.id.register_sms, "field 'mSms'", EditText.class);

      target.mPasswd = finder.findRequiredViewAsType(source, R.id.register_passwd, "field 'mPasswd'", EditText.class);

      target.mNickName = finder.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", EditText.class);

      target.mProtocolCheckBox = finder.findRequiredViewAsType(source, R.id.protocol_check_box, "field 'mProtocolCheckBox'", CheckBox.class);

      view = finder.findRequiredView(source, R.id.register_protocol, "field 'mRegisterProtocol' and method 'onClick'");
      target.mRegisterProtocol = finder.castView(view, R.id.register_protocol, "field 'mRegisterProtocol'");
      registerProtocolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });

      // register and goto_login have no field on the activity, so only the listener and the local
      // reference are kept for them.
      view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
      registerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });

      view = finder.findRequiredView(source, R.id.goto_login, "method 'onClick'");
      gotoLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // A second unbind throws instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mFetchSms = null;

      target.mUsername = null;

      target.mSms = null;

      target.mPasswd = null;

      target.mNickName = null;

      target.mProtocolCheckBox = null;

      target.mRegisterProtocol = null;

      // The anonymous listeners capture target, so they are removed here to stop the views from
      // still reaching the activity.
      fetchSmsView.setOnClickListener(null);
      fetchSmsView = null;

      registerProtocolView.setOnClickListener(null);
      registerProtocolView = null;

      registerView.setOnClickListener(null);
      registerView = null;

      gotoLoginView.setOnClickListener(null);
      gotoLoginView = null;

      this.target = null;
    }
  }
}
