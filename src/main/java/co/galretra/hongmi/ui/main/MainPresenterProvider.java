/*
 * Dagger factory for MainPresenter. Each get goes through newPresenter, which pulls an AppState
 * and a NewsApi from their providers, builds a new presenter with them, runs membersInjector on it
 * and returns it. Every call therefore yields a separate presenter, each with whatever instances
 * the providers hand out.
 */
package co.galretra.hongmi.ui.main;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.NewsApi;

public final class MainPresenterProvider implements Factory<MainPresenter> {

    @Override
    public MainPresenter get() {
        return newPresenter();
    }

    private final MembersInjector<MainPresenter> membersInjector;
    private final Provider<AppState> storeProvider1;
    private final Provider<NewsApi> repositoryProvider1;

    public MainPresenterProvider(MembersInjector<MainPresenter> membersInjector,
                                 Provider<AppState> storeProvider1,
                                 Provider<NewsApi> repositoryProvider) {
        // The asserts only fire with assertions enabled; otherwise a null provider is stored and
        // fails later, in newPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert storeProvider1 != null;
        this.storeProvider1 = storeProvider1;
        assert repositoryProvider != null;
        this.repositoryProvider1 = repositoryProvider;
    }

    public MainPresenter newPresenter() {
        // The store is fetched before the repository, following the constructor's argument order,
        // and both are fetched before member injection runs.
        return MembersInjectors.injectMembers(membersInjector,
                new MainPresenter(storeProvider1.get(), repositoryProvider1.get()));
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector,
                                                Provider<AppState> storeProvider1,
                                                Provider<NewsApi> repositoryProvider) {
        return new MainPresenterProvider(membersInjector, storeProvider1, repositoryProvider);
    }
}
