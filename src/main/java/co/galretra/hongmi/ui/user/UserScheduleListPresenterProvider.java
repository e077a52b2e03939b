/*
 * Creates UserScheduleListPresenter instances. get takes an ApiService2 from its provider, builds
 * the presenter with it, and returns the presenter after the members injector has run on it. Each
 * call builds a new presenter, while the two collaborators are fixed at construction.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new UserScheduleListPresenter on every get(), then runs its members injection.
 */
public final class UserScheduleListPresenterProvider implements Factory<UserScheduleListPresenter> {
    private final MembersInjector<UserScheduleListPresenter> membersInjector;
    private final Provider<ApiService2> apiServiceProvider;

    public UserScheduleListPresenterProvider(MembersInjector<UserScheduleListPresenter> membersInjector, Provider<ApiService2> apiServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public UserScheduleListPresenter get() {
        // Only ApiService2 is injected; the presenter reads its user id, type and fans flag from
        // its arguments in saveState instead.
        return MembersInjectors.injectMembers(membersInjector, new UserScheduleListPresenter(apiServiceProvider.get()));
    }

    public static Factory<UserScheduleListPresenter> create(MembersInjector<UserScheduleListPresenter> membersInjector, Provider<ApiService2> apiServiceProvider) {
        return new UserScheduleListPresenterProvider(membersInjector, apiServiceProvider);
    }
}
