/*
 * Dagger members injector for BasketballFocusFragment. create wraps a provider of
 * AllFootballFocusPresenter. injectMembers casts the instance to the fragment and hands it, with
 * that provider, to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import co.galretra.hongmi.ui.schedule.allfootball.AllFootballFocusPresenter;

@SuppressWarnings("unchecked")
public final class BasketballFocusFragmentMembersInjector implements
        dagger.MembersInjector {
    private final javax.inject.Provider<AllFootballFocusPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException for any other type.
        injectFields((BasketballFocusFragment) instance);

    }

    public BasketballFocusFragmentMembersInjector(javax.inject.Provider<AllFootballFocusPresenter> presenterProvider) {
        // The assert only runs when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<BasketballFocusFragment> create(javax.inject.Provider<AllFootballFocusPresenter> presenterProvider) {
        return new BasketballFocusFragmentMembersInjector(presenterProvider);
    }

    public void injectFields(BasketballFocusFragment instance) {
        // A null instance fails here with a message, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);


    }
}
