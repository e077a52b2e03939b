/*
 * Injects IntegralFragment's presenter. injectMembers throws NullPointerException for a null
 * fragment. Otherwise it passes the fragment and the IntegralPresenter provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralFragment_MembersInjector implements MembersInjector<IntegralFragment> {
    private final Provider<IntegralPresenter> membersInjector;

    @Override
    public void injectMembers(IntegralFragment instance) {
        injectFragment(instance);
    }

    public IntegralFragment_MembersInjector(Provider<IntegralPresenter> membersInjector) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static MembersInjector<IntegralFragment> create(Provider<IntegralPresenter> membersInjector) {
        return new IntegralFragment_MembersInjector(membersInjector);
    }

    public void injectFragment(IntegralFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, this.membersInjector);
    }
}
