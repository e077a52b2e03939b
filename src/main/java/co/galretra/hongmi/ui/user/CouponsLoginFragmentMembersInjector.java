package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.supportfragment.b_2;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Passes the CouponsLoginPresenter provider to the fragment through b_2.a.
 */
public final class CouponsLoginFragmentMembersInjector implements MembersInjector<CouponsLoginFragment> {
    private final Provider<CouponsLoginPresenter> presenterProvider;

    /**
     * The null check runs only when assertions are enabled.
     */
    public CouponsLoginFragmentMembersInjector(Provider<CouponsLoginPresenter> presenterProvider) {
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
        // A null instance throws an NPE before b_2.a is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            b_2.a(instance, this.presenterProvider);
        }
    }
}
