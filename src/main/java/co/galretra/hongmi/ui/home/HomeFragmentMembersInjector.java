/*
 * Lets the dependency framework fill in a HomeFragment's presenter. injectMembers narrows the
 * instance, and injectFragment rejects null before passing the fragment and the presenter provider
 * to the shared MVP fragment injector.
 */
package co.galretra.hongmi.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

public final class HomeFragmentMembersInjector implements MembersInjector {
    private final Provider<HomePresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // An instance that is not a HomeFragment fails here with ClassCastException.
        injectFragment((HomeFragment) instance);
    }

    public HomeFragmentMembersInjector(Provider<HomePresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
        return new HomeFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(HomeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
