/*
 * Base class for support fragments that inflate a subclass layout once and keep it for the
 * fragment's whole life, binding it with ButterKnife and then calling initViews and
 * onPostCreateView. The view is not released when the fragment's view is destroyed, so the same
 * view is returned when the framework asks for it again. onDestroy unbinds the view and detaches
 * it from its parent. It also notifies a BaseSupportFragment target through onChildResult and
 * hands the fragment to LeakCanary. onResume, onPause and setUserVisibleHint forward visibility
 * changes to onVisibilityChanged, and subclasses share a lazily built Dagger injector and loading
 * dialog.
 */
package com.hwangjr.app.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.galretra.hongmi.views.LoadingDialog;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.di.component.DaggerHongmiComponent;
import com.hwangjr.di.component.FragmentMembersInjector;
import com.hwangjr.a.di.providers.LoaderManagerHolder;

public abstract class BaseSupportFragment extends Fragment {

    private LoadingDialog loadingDialog;
    private Unbinder unbinder;
    private boolean visibleToUser;
    private boolean resumed;
    protected View contentView;
    private FragmentMembersInjector component;
    private boolean viewCreated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    /**
     * Lazily built with a LoaderManagerHolder for this fragment and needs CoreApplication.onCreate
     * to have run; on any exception it prints it, returns null, and tries again on the next call.
     */
    protected FragmentMembersInjector getComponent() {
        try {
            if (component == null) {
                component = DaggerHongmiComponent.builder()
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView is kept across view destruction, so a repeated call returns the cached view
        // and neither initViews nor onPostCreateView runs again.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, contentView);
            initViews();
            viewCreated = true;
            // Receives getArguments(), not the saved state passed to onCreateView.
            onPostCreateView(getArguments());
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // True is reported only when the hint allows it, while onPause reports false without any
        // check.
        if (getUserVisibleHint()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void onPause() {
        onVisibilityChanged(false);
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // If the target fragment is a BaseSupportFragment, it gets the target request code.
        Fragment fragment = getTargetFragment();
        if (fragment != null && fragment instanceof BaseSupportFragment) {
            ((BaseSupportFragment) fragment).onChildResult(getTargetRequestCode());
        }
        // The cached view is removed from its parent so a later onCreateView can return it for a new
        // container. A view that still has a parent cannot be added to another one.
        if (contentView != null && contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        super.onDestroy();
        // getActivity() must resolve to a CoreApplication context, or getRefWatcher throws.
        CoreApplication.getRefWatcher(getActivity()).watch(this);
    }

    /**
     * Called on the target fragment when a fragment that set it as target is destroyed;
     * requestCode is the code given to setTargetFragment, and no result data comes with it.
     */
    protected void onChildResult(int requestCode) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // resumed is not checked, so true can be reported while the fragment is not resumed.
        onVisibilityChanged(isVisibleToUser);
    }

    protected void onVisibilityChanged(boolean visible) {

    }

    public void showLoadingMessage(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // The message is set on every call, so the shared dialog keeps the last message given;
        // showLoadingDialog leaves any earlier message in place.
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected Typeface loadTypeface(String fileName) {
        // fileName is a path inside the app's assets; a new Typeface is created on every call, and
        // getActivity() must be non-null.
        return Typeface.createFromAsset(getActivity().getAssets(), fileName);
    }

    protected abstract void initViews();
}
