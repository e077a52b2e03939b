/*
 * Injects OddsDetailsFragment's presenter. injectMembers throws NullPointerException for a null
 * fragment. Otherwise it passes the fragment and the OddsDetailsPresenter provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.analyzefragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OddsDetailsFragment_MembersInjector implements MembersInjector<OddsDetailsFragment> {
    private final Provider<OddsDetailsPresenter> membersInjector;

    @Override
    public void injectMembers(OddsDetailsFragment instance) {
        injectFragment(instance);
    }

    public OddsDetailsFragment_MembersInjector(Provider<OddsDetailsPresenter> membersInjector) {
        // This check runs only when assertions are enabled; otherwise a null provider is stored as
        // is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static MembersInjector<OddsDetailsFragment> create(Provider<OddsDetailsPresenter> membersInjector) {
        return new OddsDetailsFragment_MembersInjector(membersInjector);
    }

    public void injectFragment(OddsDetailsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, this.membersInjector);
    }
}
