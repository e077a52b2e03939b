/*
 * Dagger factory that builds a UserPresenter2 from the AppState provider and runs the members
 * injector on it before returning it.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;

public final class UserPresenterFactory2 implements Factory<UserPresenter2> {
    private final MembersInjector<UserPresenter2> membersInjector;
    private final Provider<AppState> managerProvider;

    /**
     * Both asserts act only when assertions are enabled.
     */
    public UserPresenterFactory2(MembersInjector<UserPresenter2> membersInjector, Provider<AppState> managerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    @Override
    public UserPresenter2 get() {
        // Each call creates a new presenter and asks the provider again for the AppState it wraps.
        return MembersInjectors.injectMembers(membersInjector, new UserPresenter2(managerProvider.get()));
    }

    public static Factory<UserPresenter2> create(MembersInjector<UserPresenter2> membersInjector, Provider<AppState> managerProvider) {
        return new UserPresenterFactory2(membersInjector, managerProvider);
    }
}
