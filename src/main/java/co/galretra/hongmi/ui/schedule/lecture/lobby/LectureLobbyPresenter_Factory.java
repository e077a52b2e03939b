/*
 * Dagger factory for LectureLobbyPresenter. The constructor stores a members injector and
 * providers of ApiService2 and AppState. get() makes a new presenter from one value of each, api
 * first, then runs member injection on it and returns it. create() is the static wrapper.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new LectureLobbyPresenter on every get(), then runs its members injection.
 */
public final class LectureLobbyPresenter_Factory implements Factory<LectureLobbyPresenter> {
    private final MembersInjector<LectureLobbyPresenter> membersInjector;
    private final Provider<ApiService2> apiServiceProvider;
    private final Provider<AppState> appStateProvider;

    public LectureLobbyPresenter_Factory(MembersInjector<LectureLobbyPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
        // There are no asserts here; a null argument is kept and surfaces only when get() uses it.
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public LectureLobbyPresenter get() {
        // Nothing is cached, so each call gives a separate presenter.
        return MembersInjectors.injectMembers(membersInjector, new LectureLobbyPresenter(apiServiceProvider.get(), appStateProvider.get()));
    }

    public static Factory<LectureLobbyPresenter> create(MembersInjector<LectureLobbyPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
        return new LectureLobbyPresenter_Factory(membersInjector, apiServiceProvider, appStateProvider);
    }
}
