package com.hwangjr.a.a.mvp.supportfragment;

import android.content.Context;
import android.os.Bundle;

import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.a.a.base.BasePresenterLite;
import com.hwangjr.a.a.mvp.MvpView;
import com.hwangjr.app.base.BaseSupportFragment;

/**
 * Fragment that is compatible with the mvp architecture.
 *
 * @param <P> The type of this view's presenter class.
 */
public abstract class MvpSupportFragment<P extends BasePresenterLite> extends BaseSupportFragment implements MvpView<P> {

    public P presenter;
    protected ToastHelper loadingDialog;

    /**
     * Called before the presenter is attached.
     */
    protected abstract void prepare();

    @Override
    public void a(Context context) {
        super.a(context);
        prepare();
        // prepare runs before attachView, and presenter must be injected before this call.
        presenter.attachView(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // The bundle goes to restoreState here, and to saveState once the view is created.
        presenter.restoreState(savedInstanceState);
    }

    @Override
    protected void onPostCreateView(Bundle savedInstanceState) {
        super.onPostCreateView(savedInstanceState);
        presenter.saveState(savedInstanceState);
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public void v() {
        super.v();
        presenter.onStart();
    }

    @Override
    public void w() {
        // Here and in the next two overrides the presenter is called before super; the earlier
        // hooks call super first.
        presenter.onResume();
        super.w();
    }

    @Override
    public void n_() {
        presenter.onPause();
        super.n_();
    }

    @Override
    public void x() {
        presenter.detachView();
        super.x();
    }

    protected ToastHelper getLoadingDialog() {
        // Built from m() on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new ToastHelper(m());
        }

        return loadingDialog;
    }

    public void showLoading(String reason) {
        getLoadingDialog().show(reason);
    }
}
