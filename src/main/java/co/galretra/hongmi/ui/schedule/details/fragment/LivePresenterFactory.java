/*
 * Creates LivePresenter instances for dependency injection: get builds a presenter from the
 * current ScheduleApi and AppState provider values, then runs the members injector on it before
 * returning it. The static create and the constructor only store the three collaborators, and
 * nothing is built until get is called.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LivePresenterFactory implements Factory<LivePresenter> {

    private final MembersInjector<LivePresenter> membersInjector;

    private final Provider<ScheduleApi> apiProvider;

    private final Provider<AppState> appStateProvider;

    public LivePresenterFactory(
            MembersInjector<LivePresenter> membersInjector,
            Provider<ScheduleApi> apiProvider,
            Provider<AppState> appStateProvider) {
        // These asserts run only when assertions are enabled, so null arguments are otherwise
        // accepted and fail later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public LivePresenter get() {
        return MembersInjectors.injectMembers(
            membersInjector, new LivePresenter(apiProvider.get(), appStateProvider.get()));
    }

    public static Factory<LivePresenter> create(
            MembersInjector<LivePresenter> membersInjector,
            Provider<ScheduleApi> apiProvider,
            Provider<AppState> appStateProvider) {
        return new LivePresenterFactory(membersInjector, apiProvider, appStateProvider);
    }
}
