/*
 * Dagger members injector for MainActivityFragment: create wraps a MainPresenter provider, and
 * injectMembers goes through injectFragment, which passes the fragment and that provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class MainFragmentInjector implements MembersInjector<MainActivityFragment> {

    @Override
    public void injectMembers(MainActivityFragment instance) {
        injectFragment(instance);
    }

    private final Provider<MainPresenter> presenterProvider;

    public MainFragmentInjector(Provider<MainPresenter> presenterProvider) {
        // The assert only runs with JVM assertions enabled, so otherwise a null provider is
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivityFragment> create(Provider<MainPresenter> presenterProvider) {
        return new MainFragmentInjector(presenterProvider);
    }

    public void injectFragment(MainActivityFragment instance) {
        // A null fragment fails with a NullPointerException before the library call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
