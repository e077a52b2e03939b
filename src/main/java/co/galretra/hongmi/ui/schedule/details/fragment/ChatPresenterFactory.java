/*
 * Creates ChatPresenter instances for dependency injection: get builds a presenter from the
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

public final class ChatPresenterFactory implements Factory<ChatPresenter> {

    private final MembersInjector<ChatPresenter> membersInjector;

    private final Provider<ScheduleApi> apiProvider;

    private final Provider<AppState> appStateProvider;

    public ChatPresenterFactory(
            MembersInjector<ChatPresenter> membersInjector,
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
    public ChatPresenter get() {
        return MembersInjectors.injectMembers(
            membersInjector, new ChatPresenter(apiProvider.get(), appStateProvider.get()));
    }

    public static Factory<ChatPresenter> create(
            MembersInjector<ChatPresenter> membersInjector,
            Provider<ScheduleApi> apiProvider,
            Provider<AppState> appStateProvider) {
        return new ChatPresenterFactory(membersInjector, apiProvider, appStateProvider);
    }
}
