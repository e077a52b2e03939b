/*
 * Dagger factory for FunctionIntroducePresenter. Each get goes through newPresenter, which asks
 * storeProvider for an AppState, builds a new presenter with it, runs membersInjector on that
 * presenter and returns it. As a result, two calls to get never return the same instance.
 */
package co.galretra.hongmi.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;

public final class FunctionIntroducePresenterProvider implements Factory<FunctionIntroducePresenter> {

    @Override
    public FunctionIntroducePresenter get() {
        return newPresenter();
    }

    private final MembersInjector<FunctionIntroducePresenter> membersInjector;
    private final Provider<AppState> storeProvider;

    public FunctionIntroducePresenterProvider(MembersInjector<FunctionIntroducePresenter> membersInjector,
                                              Provider<AppState> storeProvider) {
        // The asserts only fire with assertions enabled; otherwise null providers are stored and
        // fail later, inside newPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
    }

    public FunctionIntroducePresenter newPresenter() {
        return MembersInjectors.injectMembers(membersInjector,
                new FunctionIntroducePresenter(
                storeProvider.get()));
    }

    public static Factory<FunctionIntroducePresenter> create(MembersInjector<FunctionIntroducePresenter> membersInjector,
                                                      Provider<AppState> storeProvider) {
        return new FunctionIntroducePresenterProvider(membersInjector, storeProvider);
    }
}
