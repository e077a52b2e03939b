/*
 * Wires SettingActivity to its settings layout. The constructor stores five views in activity
 * fields. It also attaches debounced click listeners to six views: logout, check new version,
 * cache, about, modify password and agreement. Each listener calls the matching activity method
 * with the clicked view. unbind clears the five fields, removes every listener and drops the
 * target.
 */
package co.galretra.hongmi.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import co.galretra.hongmi.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SettingActivityBinding<T>(target, finder, source);
  }

  protected static class SettingActivityBinding<T extends SettingActivity> implements Unbinder {
    protected T target;

    /**
     * Each clicked view is kept so unbind can detach its listener. The cache, about, password and
     * agreement views have no activity field and are reachable only through this binding.
     */
    private View exitLoginView;

    private View checkNewVersionView;

    private View cacheLayoutView;

    private View aboutOursView;

    private View modifyPasswordView;

    private View agreementView;

    protected SettingActivityBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the method, so an error for a missing exit_login
      // view reports both uses.
      view = finder.findRequiredView(source, R.id.exit_login, "field 'mExitlogin' and method 'loginOut'");
      target.mExitlogin = finder.castView(view, R.id.exit_login, "field 'mExitlogin'");
      exitLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.loginOut(v);
        }
      });
      view = finder.findRequiredView(source, R.id.check_new_version, "field 'mCheckVewVersion' and method 'checkVewVersion'");
      target.mCheckVewVersion = finder.castView(view, R.id.check_new_version, "field 'mCheckVewVersion'");
      checkNewVersionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.checkVewVersion(v);
        }
      });
      // These three only fill fields and get no click handler, so they are looked up and cast to
      // TextView in one call.
      target.mVersionText = finder.findRequiredViewAsType(source, R.id.version_text, "field 'mVersionText'", TextView.class);
      target.mNewVersionView = finder.findRequiredViewAsType(source, R.id.new_version_icon, "field 'mNewVersionView'", TextView.class);
      target.mCacheValue = finder.findRequiredViewAsType(source, R.id.cache_value, "field 'mCacheValue'", TextView.class);
      // This row and the three after it are found only for their click handlers, so there is no
      // cast and no field to set.
      view = finder.findRequiredView(source, R.id.cache_layout, "method 'clearCache'");
      cacheLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clearCache(v);
        }
      });
      view = finder.findRequiredView(source, R.id.about_ours, "method 'goAbout'");
      aboutOursView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goAbout(v);
        }
      });
      view = finder.findRequiredView(source, R.id.modify_password, "method 'modifyPassword'");
      modifyPasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.modifyPassword(v);
        }
      });
      view = finder.findRequiredView(source, R.id.agreement, "method 'goAgreement'");
      agreementView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.goAgreement(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mExitlogin = null;
      target.mCheckVewVersion = null;
      target.mVersionText = null;
      target.mNewVersionView = null;
      target.mCacheValue = null;

      // Setting each listener to null before dropping the reference means the views no longer hold
      // anonymous listeners that point back to the activity.
      exitLoginView.setOnClickListener(null);
      exitLoginView = null;
      checkNewVersionView.setOnClickListener(null);
      checkNewVersionView = null;
      cacheLayoutView.setOnClickListener(null);
      cacheLayoutView = null;
      aboutOursView.setOnClickListener(null);
      aboutOursView = null;
      modifyPasswordView.setOnClickListener(null);
      modifyPasswordView = null;
      agreementView.setOnClickListener(null);
      agreementView = null;

      this.target = null;
    }
  }
}
