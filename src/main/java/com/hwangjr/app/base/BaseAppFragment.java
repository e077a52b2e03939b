package com.hwangjr.app.base;

import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.di.component.ActivityInjector;
import com.hwangjr.di.component.DaggerAppComponent;
import com.hwangjr.a.di.providers.ActivityModule;

/**
 * Activity base of the fragment host screen (MainActivity). Unlike BaseActivity it does not set
 * the content itself: the subclass calls setupContentView() once its component is injected.
 */
public abstract class BaseAppFragment extends AppCompatActivity {

    private ActivityInjector component;
    private Unbinder unbinder;
    private ToastHelper toaster;

    protected abstract int getLayoutId();

    protected void setupContentView() {
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Built on first use from the application component.
     */
    public ActivityInjector getActivityComponent() {
        if (component == null) {
            component = DaggerAppComponent.builder()
                    .setAppModule(new ActivityModule(this))
                    .setModule(CoreApplication.getAppComponent())
                    .build();
        }
        return component;
    }

    public ToastHelper getToaster() {
        if (toaster == null) {
            toaster = new ToastHelper(this);
        }
        return toaster;
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
