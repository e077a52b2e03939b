/*
 * Dagger factory for PostsPresenter that combines an ApiService2 provider, an AppState provider
 * and a members injector for the presenter.
 */
package co.galretra.hongmi.ui.posts;

public final class PostsPresenterFactory implements dagger.internal.Factory<PostsPresenter> {

    private final dagger.MembersInjector<PostsPresenter> presenterInjector;

    private final javax.inject.Provider<co.galretra.hongmi.api.ApiService2> repositoryProvider;

    private final javax.inject.Provider<co.galretra.hongmi.AppState> settingsProvider;

    public PostsPresenterFactory(dagger.MembersInjector<PostsPresenter> presenterInjector,
                                 javax.inject.Provider<co.galretra.hongmi.api.ApiService2> repositoryProvider, javax.inject.Provider<co.galretra.hongmi.AppState> settingsProvider) {
        // Each provider is asserted non-null, which takes effect only with assertions enabled.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PostsPresenter get() {
        // Each call builds a new presenter from the providers' current ApiService2 and AppState,
        // in that constructor order. It then runs presenterInjector on the presenter and returns
        // that same instance.
        return dagger.internal.MembersInjectors.injectMembers(
                presenterInjector, new PostsPresenter(repositoryProvider.get(), settingsProvider.get()));
    }

    public static dagger.internal.Factory<PostsPresenter> create(
            dagger.MembersInjector<PostsPresenter> presenterInjector,
            javax.inject.Provider<co.galretra.hongmi.api.ApiService2> repositoryProvider, javax.inject.Provider<co.galretra.hongmi.AppState> settingsProvider) {
        return new PostsPresenterFactory(presenterInjector, repositoryProvider, settingsProvider);
    }

}
