/*
 * Dagger factory for RecommendDetailsPresenter. It stores a members injector and providers of
 * ScheduleApi and AppState. Each get() builds a fresh presenter from one value of each provider,
 * then runs member injection on it. create() wraps the constructor.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new RecommendDetailsPresenter on every get(), then runs its members injection.
 */
public final class RecommendDetailsPresenter_Factory implements Factory<RecommendDetailsPresenter> {
    private final MembersInjector<RecommendDetailsPresenter> membersInjector;
    private final Provider<ScheduleApi> scheduleApiProvider;
    private final Provider<AppState> appStateProvider;

    public RecommendDetailsPresenter_Factory(MembersInjector<RecommendDetailsPresenter> membersInjector, Provider<ScheduleApi> scheduleApiProvider, Provider<AppState> appStateProvider) {
        // Unlike the other factories there are no asserts, so null arguments are kept and show up
        // only when get() runs.
        this.membersInjector = membersInjector;
        this.scheduleApiProvider = scheduleApiProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public RecommendDetailsPresenter get() {
        // Construction comes first, then member injection on the same object.
        return MembersInjectors.injectMembers(membersInjector, new RecommendDetailsPresenter(scheduleApiProvider.get(), appStateProvider.get()));
    }

    public static Factory<RecommendDetailsPresenter> create(MembersInjector<RecommendDetailsPresenter> membersInjector, Provider<ScheduleApi> scheduleApiProvider, Provider<AppState> appStateProvider) {
        return new RecommendDetailsPresenter_Factory(membersInjector, scheduleApiProvider, appStateProvider);
    }
}
