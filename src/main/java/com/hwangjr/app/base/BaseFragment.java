/*
 * Base class for dialog fragments that inflates a subclass layout once per view lifecycle, binds
 * it with ButterKnife and then calls the subclass hooks initViews and onPostCreateView.
 * onDestroyView clears the cached contentView and unbinder, so the next onCreateView inflates a
 * new view. onResume, onPause and setUserVisibleHint all forward visibility changes to
 * onVisibilityChanged. It also lazily builds a Dagger injector from the application component and
 * shows or hides a non-cancelable loading dialog.
 */
package com.hwangjr.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.galretra.hongmi.views.LoadingDialog;

import com.hwangjr.app.CoreApplication;
import com.hwangjr.di.component.DaggerDialogComponent;
import com.hwangjr.di.component.DialogInjector;
import com.hwangjr.a.di.providers.FragmentManagerHolder;

public abstract class BaseFragment extends DialogFragment {
    private Unbinder unbinder;
    private boolean visibleToUser;
    private boolean resumed;
    private DialogInjector component;
    private LoadingDialog loadingDialog;
    protected View contentView;
    private boolean viewCreated = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract int getLayoutId();

    /**
     * Built on first call from CoreApplication.getAppComponent(), so the application must have
     * finished onCreate; if building throws, the exception is printed, null is returned, and the
     * next call tries again.
     */
    protected DialogInjector getComponent() {
        try {
            if (component == null) {
                component = DaggerDialogComponent.builder()
                        .setAppComponent(CoreApplication.getAppComponent())
                        .setDialogModule(new FragmentManagerHolder(this))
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
        // Requested here because a window feature must be requested before the dialog window gets
        // its content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is inflated, bound and passed to initViews once per view lifecycle. Later calls
        // before onDestroyView return the same cached view.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, contentView);
            // initViews runs after binding, so subclasses can already use their bound view fields
            // there.
            initViews();
            viewCreated = true;
            // The subclass hook gets getArguments(), not this method's savedInstanceState argument.
            onPostCreateView(getArguments());
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // The support library's default hint is true, so a dialog whose hint was never changed
        // gets true on each resume.
        if (getUserVisibleHint()) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void onPause() {
        // False is reported before super.onPause() whether or not getUserVisibleHint() was true, so subclasses may get
        // false with no earlier true.
        onVisibilityChanged(false);
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Clearing the cache makes the next onCreateView inflate and bind a new view instead of
        // reusing one whose bindings were released.
        contentView = null;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Reported without checking resumed, so true can arrive before onResume() runs.
        onVisibilityChanged(isVisibleToUser);
    }

    protected void onVisibilityChanged(boolean visible) {

    }

    public void showLoadingDialog() {
        // One dialog is created per fragment and then reused; it is built from getActivity(), so
        // the fragment must be attached the first time it is shown.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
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

    protected abstract void initViews();
}
