/*
 * Builds a LobbyPresenter for Dagger. get() takes one value from each of the four providers and
 * passes them to the constructor in the order category API, app state, home API, schedule API. It
 * then runs the members injector over the new instance through MembersInjectors.injectMembers.
 * Each call to get() creates a new presenter, and create is a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.CategoryApi;
import co.galretra.hongmi.api.HomeApi;
import co.galretra.hongmi.api.ScheduleApi;
import javax.inject.Provider;

public final class LobbyPresenterFactory implements Factory<LobbyPresenter> {
    private final MembersInjector<LobbyPresenter> membersInjector;
    private final Provider<CategoryApi> lectureRepositoryProvider;
    private final Provider<AppState> userSessionProvider;
    private final Provider<HomeApi> scheduleRepositoryProvider;
    private final Provider<ScheduleApi> orderRepositoryProvider;

    public LobbyPresenterFactory(MembersInjector<LobbyPresenter> membersInjector, Provider<CategoryApi> lectureRepositoryProvider, Provider<AppState> userSessionProvider, Provider<HomeApi> scheduleRepositoryProvider, Provider<ScheduleApi> orderRepositoryProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null provider fails
        // later with a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert lectureRepositoryProvider != null;
        this.lectureRepositoryProvider = lectureRepositoryProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert scheduleRepositoryProvider != null;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
    }

    @Override
    public LobbyPresenter get() {
        // The providers are read in argument order on every call, so nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector,
                new LobbyPresenter(lectureRepositoryProvider.get(), userSessionProvider.get(), scheduleRepositoryProvider.get(), orderRepositoryProvider.get()));
    }

    public static Factory<LobbyPresenter> create(MembersInjector<LobbyPresenter> membersInjector, Provider<CategoryApi> lectureRepositoryProvider, Provider<AppState> userSessionProvider, Provider<HomeApi> scheduleRepositoryProvider, Provider<ScheduleApi> orderRepositoryProvider) {
        return new LobbyPresenterFactory(membersInjector, lectureRepositoryProvider, userSessionProvider, scheduleRepositoryProvider, orderRepositoryProvider);
    }
}
