package com.hwangjr.app.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.b.n;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.galretra.hongmi.views.LoadingDialog;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.app.di.component.DaggerFragmentComponent;
import com.hwangjr.di.component.FragmentMembersInjector;
import com.hwangjr.a.di.providers.LoaderManagerHolder;

public abstract class BaseSupportFragment extends n {

    private LoadingDialog loadingDialog;
    private Unbinder unbinder;
    private boolean visibleToUser;
    private boolean resumed;
    protected View contentView;
    private FragmentMembersInjector component;
    private boolean viewCreated = false;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    protected abstract int getLayoutId();

    /**
     * Built lazily. On an exception the trace is printed and null is returned, and the next call
     * retries.
     */
    protected FragmentMembersInjector getComponent() {
        try {
            if (component == null) {
                component = DaggerFragmentComponent.builder()
                        .appComponent(CoreApplication.getAppComponent())
                        .loaderManagerHolder(new LoaderManagerHolder(this))
                        .build();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return component;
    }

    protected void onPostCreateView(Bundle savedInstanceState) {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate, bind and initViews happen once. The cached view is returned on every later
        // call.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, contentView);
            initViews();
            viewCreated = true;
            onPostCreateView(i());
        }
        return contentView;
    }

    @Override
    public void v() {
        super.v();
        resumed = true;
        if (t()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void w() {
        onVisibilityChanged(false);
        resumed = false;
        super.w();
    }

    @Override
    public void x() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // If j() is a BaseSupportFragment, it gets k() as the request code.
        n fragment = j();
        if (fragment != null && fragment instanceof BaseSupportFragment) {
            ((BaseSupportFragment) fragment).onChildResult(k());
        }
        // The cached view is removed from its parent so a later a(...) can return it for a new
        // container. A view that still has a parent cannot be added to another one.
        if (contentView != null && contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        super.x();
        // m() must resolve to a CoreApplication context, or getRefWatcher throws.
        CoreApplication.getRefWatcher(m()).watch(this);
    }

    protected void onChildResult(int requestCode) {

    }

    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        onVisibilityChanged(isVisibleToUser);
    }

    protected void onVisibilityChanged(boolean visible) {

    }

    public void showLoadingMessage(String message) {
        // One dialog is reused. Each call resets the message and makes it non-cancelable, so it
        // stays up until hideLoadingDialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(m());
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Shows whatever message an earlier showLoadingMessage set on the reused dialog.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(m());
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected Typeface loadTypeface(String fileName) {
        return Typeface.createFromAsset(m().getAssets(), fileName);
    }

    protected abstract void initViews();
}
