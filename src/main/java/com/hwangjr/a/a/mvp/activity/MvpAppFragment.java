/*
 * Gives a BaseAppFragment the same presenter wiring as MvpActivity. initViews runs in onCreate
 * before attachView and restoreState. The presenter is started in onResume, stopped in onPause
 * before super, and detached in onDestroy.
 */
package com.hwangjr.a.a.mvp.activity;

import android.os.Bundle;

import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.a.a.base.BasePresenter;
import com.hwangjr.a.a.mvp.MvpView;
import com.hwangjr.app.base.BaseAppFragment;

public abstract class MvpAppFragment<P extends BasePresenter> extends BaseAppFragment implements MvpView<P> {

    /**
     * MvpAppFragmentInjector in this package assigns this field, and it must be set before
     * onCreate calls attachView.
     */
    protected P presenter;
    protected ToastHelper loadingDialog;

    /**
     * Called before the presenter is attached.
     */
    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        presenter.attachView(this);
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * The helper is built on the first call, and the same instance is returned afterwards.
     */
    protected ToastHelper getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ToastHelper(this);
        }

        return loadingDialog;
    }

    public void showLoading(String reason) {
        getLoadingDialog().show(reason);
    }
}
