package com.hwangjr.a.a.mvp.fragment;

import android.content.Context;
import android.os.Bundle;

import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.a.a.base.BasePresenterCompat;
import com.hwangjr.a.a.mvp.MvpView;
import com.hwangjr.app.base.BaseFragment;

/**
 * Fragment that is compatible with the mvp architecture.
 *
 * @param <P> The type of this view's presenter class.
 */
public abstract class MvpFragment<P extends BasePresenterCompat> extends BaseFragment implements MvpView<P> {

    protected P presenter;
    protected ToastHelper loadingDialog;

    /**
     * Called before the presenter is attached (injects the presenter).
     */
    protected abstract void injectComponent();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
        // injectComponent runs before attachView, and presenter must be injected before this call.
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle goes to saveState here, and to restoreState once the view is created.
        presenter.saveState(savedInstanceState);
    }

    @Override
    protected void onPostCreateView(Bundle savedInstanceState) {
        super.onPostCreateView(savedInstanceState);
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        // Here and in the next two overrides the presenter is called before super; the earlier
        // hooks call super first.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        presenter.onPause();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    protected ToastHelper getLoadingDialog() {
        // Built from getActivity() on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new ToastHelper(getActivity());
        }

        return loadingDialog;
    }

    public void showLoading(String reason) {
        getLoadingDialog().show(reason);
    }

    public void showToast(String message) {
        getLoadingDialog().show(message);
    }

}
