/*
 * Dagger MembersInjector for BasketballLiveFragment. The static create wraps a
 * BasketballLivePresenter provider, and injectMembers passes each non-null fragment with that
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details.fragment;

import dagger.MembersInjector;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import javax.inject.Provider;

/**
 * Hands a BasketballLiveFragment and the presenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
public final class BasketballLiveMembersInjector
        implements MembersInjector<BasketballLiveFragment> {
    /**
     * This class holds the provider without resolving it; injectPresenter receives the provider
     * itself.
     */
    private final Provider<BasketballLivePresenter> presenterProvider;

    public BasketballLiveMembersInjector(Provider<BasketballLivePresenter> presenterProvider) {
        // This is checked only when Java assertions are enabled at run time; otherwise a null
        // provider is stored silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BasketballLiveFragment fragment) {
        // A null fragment is rejected before MvpSupportFragmentInjector.injectPresenter is called.
        if (fragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(fragment, presenterProvider);
    }

    /**
     * Static shortcut for the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<BasketballLiveFragment> create(
            Provider<BasketballLivePresenter> presenterProvider) {
        return new BasketballLiveMembersInjector(presenterProvider);
    }
}
