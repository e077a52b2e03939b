/*
 * Fills an MvpFragment's presenter field from a Provider. This can go through the MembersInjector
 * entry point, the null-checked instance method, or the static helper that takes the provider
 * directly.
 */
package com.hwangjr.a.a.mvp.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.hwangjr.a.a.base.BasePresenterCompat;

public final class MvpFragmentInjector<P extends BasePresenterCompat> implements MembersInjector {
    private Provider<P> presenterProvider;

    public MvpFragmentInjector() {
    }

    public MvpFragmentInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // This is a raw cast, so an instance that is not an MvpFragment raises ClassCastException.
        injectPresenter((MvpFragment) instance);
    }

    public void injectPresenter(MvpFragment<P> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call asks the provider again and overwrites whatever presenter the fragment held.
        instance.presenter = this.presenterProvider.get();
    }

    public static <P extends BasePresenterCompat> void injectPresenter(MvpFragment<P> instance, Provider<P> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
