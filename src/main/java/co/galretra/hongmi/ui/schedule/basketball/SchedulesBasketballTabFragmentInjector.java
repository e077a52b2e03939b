/*
 * Injects a presenter into a SchedulesBasketballTabFragment for Dagger. The Provider given to
 * create or the constructor is kept. Each injectMembers call goes through injectFragment to
 * MvpSupportFragmentInjector.injectPresenter with the fragment and that Provider.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulesBasketballTabFragmentInjector
        implements MembersInjector<SchedulesBasketballTabFragment> {
    /**
     * Handed over unchanged on each injection; get is not called here.
     */
    private final Provider<SchedulesBasketballTabPresenter> presenterProvider;

    @Override public void injectMembers(SchedulesBasketballTabFragment instance) {
        injectFragment(instance);
    }

    public SchedulesBasketballTabFragmentInjector(
            Provider<SchedulesBasketballTabPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is stored as given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    public static MembersInjector<SchedulesBasketballTabFragment> create(
            Provider<SchedulesBasketballTabPresenter> presenterProvider) {
        return
                new SchedulesBasketballTabFragmentInjector(presenterProvider);
    }

    public void injectFragment(SchedulesBasketballTabFragment instance) {
        // Null is rejected up front with a message that names injection, before MvpSupportFragmentInjector.injectPresenter receives it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
