package com.hwangjr.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.m;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.di.component.DaggerDialogComponent;
import com.hwangjr.di.component.DialogInjector;
import com.hwangjr.a.di.providers.FragmentManagerHolder;

public abstract class BaseFragment extends m {
    private Unbinder unbinder;
    private boolean visibleToUser;
    private boolean resumed;
    private DialogInjector component;
    protected View contentView;
    private boolean viewCreated = false;

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    protected abstract int getLayoutId();

    /**
     * Built lazily. If building throws, the trace is printed and null is returned, and the next
     * call tries again.
     */
    protected DialogInjector getComponent() {
        try {
            if (component == null) {
                component = DaggerDialogComponent.builder()
                        .appComponent(CoreApplication.getAppComponent())
                        .fragmentManagerHolder(new FragmentManagerHolder(this))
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
        b().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated, bound and passed to initViews only once per instance. Later calls
        // return the same cached view.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, contentView);
            initViews();
            viewCreated = true;
            // The subclass hook gets i(), not this method's savedInstanceState argument.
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
        // False is reported before super.w() whether or not t() was true, so subclasses may get
        // false with no earlier true.
        onVisibilityChanged(false);
        resumed = false;
        super.w();
    }

    @Override
    public void n_() {
        // unbinder stays null if the view was never inflated.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.n_();
    }

    @Override
    public void e(boolean isVisibleToUser) {
        super.e(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Reported without checking resumed, so true can arrive before v() runs.
        onVisibilityChanged(isVisibleToUser);
    }

    protected void onVisibilityChanged(boolean visible) {

    }

    protected abstract void initViews();
}
