/*
 * Dagger members injector for CouponsLoginFragment. create only wraps the provider, and
 * injectMembers delegates to injectFragment, which refuses null and passes the provider along
 * unresolved.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Passes the CouponsLoginPresenter provider to the fragment through MvpSupportFragmentInjector.injectPresenter.
 */
public final class CouponsLoginFragmentMembersInjector implements MembersInjector<CouponsLoginFragment> {
    /**
     * No CouponsLoginPresenter is obtained here; the Provider is handed over whole, so calling it
     * is left to the injector helper.
     */
    private final Provider<CouponsLoginPresenter> presenterProvider;

    public CouponsLoginFragmentMembersInjector(Provider<CouponsLoginPresenter> presenterProvider) {
        // The assert runs only with Java assertions enabled; otherwise a null provider is kept
        // without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CouponsLoginFragment instance) {
        injectFragment(instance);
    }

    public static MembersInjector<CouponsLoginFragment> create(Provider<CouponsLoginPresenter> presenterProvider) {
        return new CouponsLoginFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(CouponsLoginFragment instance) {
        // A null instance throws an NPE before MvpSupportFragmentInjector.injectPresenter is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MvpSupportFragmentInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
