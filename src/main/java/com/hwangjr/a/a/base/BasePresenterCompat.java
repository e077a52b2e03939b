package com.hwangjr.a.a.base;

import android.os.Bundle;

import com.hwangjr.a.a.mvp.MvpView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base implementation of a presenter.
 * <p/>
 * Allows the addition and removal of Subscriptions.
 */
public abstract class BasePresenterCompat<V extends MvpView> {
    protected V view;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Add Subscription to list to be unsubscribed when the view is detached.
     */
    public void addSubscription(Subscription s) {
        subscriptions.add(s);
    }

    /**
     * Clear any existing subscriptions
     */
    public void clearSubscriptions() {
        // In RxJava 1 the composite stays unsubscribed after this, so any Subscription added later
        // is unsubscribed at once.
        subscriptions.unsubscribe();
    }

    /**
     * Set the MvpView for the Presenter.
     */
    public void attachView(V view) {
        this.view = view;
    }

    public void saveState(Bundle savedInstanceState) {

    }

    public void restoreState(Bundle savedInstanceState) {

    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Clear the subscriptions and set the view to null.
     */
    public void detachView() {
        // Unsubscribing before view is cleared leaves no live subscription once view is null.
        clearSubscriptions();
        this.view = null;
    }
}
