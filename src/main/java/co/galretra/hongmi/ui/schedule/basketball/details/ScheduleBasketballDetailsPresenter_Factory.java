/*
 * Dagger factory for ScheduleBasketballDetailsPresenter. create() or the constructor stores a
 * members injector and providers for ScheduleApi and AppState. get() pulls one value from each and
 * builds the presenter with the api first and the state second. It then passes the presenter
 * through member injection before returning it.
 */
package co.galretra.hongmi.ui.schedule.basketball.details;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new ScheduleBasketballDetailsPresenter on every get(), then runs its members injection.
 */
public final class ScheduleBasketballDetailsPresenter_Factory implements Factory<ScheduleBasketballDetailsPresenter> {
    private final MembersInjector<ScheduleBasketballDetailsPresenter> membersInjector;
    private final Provider<ScheduleApi> scheduleApiProvider;
    private final Provider<AppState> appStateProvider;

    public ScheduleBasketballDetailsPresenter_Factory(MembersInjector<ScheduleBasketballDetailsPresenter> membersInjector, Provider<ScheduleApi> scheduleApiProvider, Provider<AppState> appStateProvider) {
        // Assertions are off unless the runtime enables them, so a null argument is normally
        // stored as is. It only fails, as a NullPointerException, when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert scheduleApiProvider != null;
        this.scheduleApiProvider = scheduleApiProvider;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public ScheduleBasketballDetailsPresenter get() {
        // Each call builds a new presenter; nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector, new ScheduleBasketballDetailsPresenter(scheduleApiProvider.get(), appStateProvider.get()));
    }

    public static Factory<ScheduleBasketballDetailsPresenter> create(MembersInjector<ScheduleBasketballDetailsPresenter> membersInjector, Provider<ScheduleApi> scheduleApiProvider, Provider<AppState> appStateProvider) {
        return new ScheduleBasketballDetailsPresenter_Factory(membersInjector, scheduleApiProvider, appStateProvider);
    }
}
