/*
 * Injects a presenter into a ChatBasketballScheduleFragment for Dagger. create or the constructor
 * keeps the presenter Provider. injectMembers forwards to injectFragment, which hands the fragment
 * and that Provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketballScheduleFragmentInjector
        implements MembersInjector<ChatBasketballScheduleFragment> {
    /**
     * Passed on unchanged on each injection; this class never calls get on it.
     */
    private final Provider<ChatBasketballSchedulePresenter> presenterProvider;

    @Override public void injectMembers(ChatBasketballScheduleFragment instance) {
        injectFragment(instance);
    }

    public BasketballScheduleFragmentInjector(
            Provider<ChatBasketballSchedulePresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored as
        // given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    public static MembersInjector<ChatBasketballScheduleFragment> create(
            Provider<ChatBasketballSchedulePresenter> presenterProvider) {
        return
                new BasketballScheduleFragmentInjector(presenterProvider);
    }

    public void injectFragment(ChatBasketballScheduleFragment instance) {
        // Null is rejected here with a message that names injection, so the failure does not show
        // up later inside MvpSupportFragmentInjector.injectPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
