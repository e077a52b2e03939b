/*
 * Gives every screen built on SwipeBackActivity one start-up order: super.onCreate first, then
 * setupContentView(), so ButterKnife fields are bound once a subclass's call to super.onCreate
 * returns. It also keeps one lazily built ActivityInjector and one LoadingDialog per activity.
 * onDestroy closes the dialog and unbinds the views before the activity itself is destroyed.
 */
package com.hwangjr.app.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.galretra.hongmi.views.LoadingDialog;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.di.component.ActivityInjector;
import com.hwangjr.di.component.DaggerAppComponent;
import com.hwangjr.a.di.providers.ActivityModule;

/**
 * Base of every screen activity: sets the content from getLayoutId(), binds the views and builds
 * the per-activity component.
 */
public abstract class BaseActivity extends SwipeBackActivity {

    private ActivityInjector component;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();
    }

    /**
     * Subclasses may override it; if ButterKnife.bind never runs, unbinder stays null and
     * onDestroy skips the unbind.
     */
    protected void setupContentView() {
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Built on first use from the application component.
     */
    public ActivityInjector getComponent() {
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .setAppModule(new ActivityModule(this))
                    .setModule(CoreApplication.getAppComponent())
                    .build();
        }
        return component;
    }

    /**
     * Does nothing when the activity has no support action bar.
     */
    public void setToolbarVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /**
     * Screens that bring their own toolbar (AppBarFragment) turn the default one off.
     */
    public void setDefaultToolbarEnabled(boolean enabled) {
        setToolbarVisible(enabled);
    }

    /**
     * The dialog is reused, so this message also shows on later showLoadingDialog() calls that set
     * none.
     */
    public void showLoadingMessage(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(message);
        showLoadingDialog();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Set again on every show, so back presses and outside taps do not close the dialog;
        // hideLoadingDialog() does.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before super.onDestroy() keeps its window from outliving the
        // activity.
        hideLoadingDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
