/*
 * Builds ChatBasketballSchedulePresenter objects for Dagger. Each get call goes through
 * createPresenter. That method takes a fresh ScheduleApi and AppState from their Providers, passes
 * them to the presenter's constructor, and then runs presenterInjector on the new object before
 * returning it. No instance is shared between calls.
 */
package co.galretra.hongmi.ui.schedule.basketball;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BasketballSchedulePresenterProvider
        implements Factory<ChatBasketballSchedulePresenter> {
    /**
     * Fills the new presenter's injected members, and runs only after the constructor has taken
     * the two provided values.
     */
    private final MembersInjector<ChatBasketballSchedulePresenter> presenterInjector;

    private final Provider<ScheduleApi> apiProvider;

    private final Provider<AppState> appProvider;

    @Override public ChatBasketballSchedulePresenter get() {
        return createPresenter();
    }

    public BasketballSchedulePresenterProvider(
            MembersInjector<ChatBasketballSchedulePresenter> presenterInjector,
            Provider<ScheduleApi> apiProvider, Provider<AppState> appProvider) {
        // Each assert runs only when assertions are enabled.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }
    public ChatBasketballSchedulePresenter createPresenter() {
        return MembersInjectors.injectMembers(
                presenterInjector, new ChatBasketballSchedulePresenter(apiProvider.get(), appProvider.get()));
    }

    public static Factory<ChatBasketballSchedulePresenter> create(
            MembersInjector<ChatBasketballSchedulePresenter> presenterInjector,
            Provider<ScheduleApi> apiProvider, Provider<AppState> appProvider) {
        return
                new BasketballSchedulePresenterProvider(presenterInjector, apiProvider, appProvider);
    }
}
