/*
 * Dagger members injector for CouponsFragment. create wraps a provider, and injectMembers routes
 * through injectFragment, which rejects null and passes on the provider itself rather than a built
 * presenter.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Passes the CouponsPresenter provider to the fragment through MvpSupportFragmentInjector.injectPresenter.
 */
public final class CouponsFragmentMembersInjector implements MembersInjector<CouponsFragment> {
    /**
     * Kept as a Provider, so no CouponsPresenter is created in this class; the injector helper
     * receives it unresolved.
     */
    private final Provider<CouponsPresenter> presenterProvider;

    public CouponsFragmentMembersInjector(Provider<CouponsPresenter> presenterProvider) {
        // The assert checks only when Java assertions are enabled; with them off, a null provider
        // is stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CouponsFragment> create(Provider<CouponsPresenter> presenterProvider) {
        return new CouponsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CouponsFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(CouponsFragment instance) {
        // A null instance throws an NPE before MvpSupportFragmentInjector.injectPresenter is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpSupportFragmentInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
