/*
 * Dagger factory for FirstIntroducePresenter. Each get goes through newPresenter, which asks
 * storeProvider for an AppState, builds a new presenter with it, runs membersInjector on that
 * presenter and returns it. As a result, two calls to get never return the same instance.
 */
package co.galretra.hongmi.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;

public final class FirstIntroducePresenterProvider implements Factory<FirstIntroducePresenter> {

    @Override
    public FirstIntroducePresenter get() {
        return newPresenter();
    }

    private final MembersInjector<FirstIntroducePresenter> membersInjector;
    private final Provider<AppState> storeProvider;

    public FirstIntroducePresenterProvider(MembersInjector<FirstIntroducePresenter> membersInjector,
                                           Provider<AppState> storeProvider) {
        // The asserts only fire with assertions enabled; otherwise null providers are stored and
        // fail later, inside newPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public FirstIntroducePresenter newPresenter() {
        return MembersInjectors.injectMembers(membersInjector,
                new FirstIntroducePresenter(
                storeProvider.get()));
    }

    public static Factory<FirstIntroducePresenter> create(MembersInjector<FirstIntroducePresenter> membersInjector,
                                                   Provider<AppState> storeProvider) {
        return new FirstIntroducePresenterProvider(membersInjector, storeProvider);
    }
}
