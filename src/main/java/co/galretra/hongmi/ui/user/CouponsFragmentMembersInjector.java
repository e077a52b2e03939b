package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.supportfragment.b_2;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Passes the CouponsPresenter provider to the fragment through b_2.a.
 */
public final class CouponsFragmentMembersInjector implements MembersInjector<CouponsFragment> {
    private final Provider<CouponsPresenter> presenterProvider;

    /**
     * The null check runs only when assertions are enabled.
     */
    public CouponsFragmentMembersInjector(Provider<CouponsPresenter> presenterProvider) {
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
        // A null instance throws an NPE before b_2.a is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            b_2.a(instance, this.presenterProvider);
        }
    }
}
