/*
 * Dagger factory that builds PostHistoryDetailPresenter objects from a BetApi provider and a
 * members injector for the presenter.
 */
package co.galretra.hongmi.ui.posts;

public final class PostHistoryDetailPresenterFactory implements dagger.internal.Factory<PostHistoryDetailPresenter> {
    private final dagger.MembersInjector<PostHistoryDetailPresenter> presenterInjector;

    private final javax.inject.Provider<co.galretra.hongmi.api.BetApi> repositoryProvider;

    public PostHistoryDetailPresenterFactory(
            dagger.MembersInjector<PostHistoryDetailPresenter> presenterInjector,
            javax.inject.Provider<co.galretra.hongmi.api.BetApi> repositoryProvider) {
        // These asserts run only with assertions enabled.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PostHistoryDetailPresenter get() {
        // Each call builds a new presenter with a BetApi from the provider, runs the members
        // injector on it and returns that same instance. No presenter is shared between calls.
        return dagger.internal.MembersInjectors.injectMembers(
                presenterInjector, new PostHistoryDetailPresenter(repositoryProvider.get()));
    }

    public static dagger.internal.Factory<PostHistoryDetailPresenter> create(
            dagger.MembersInjector<PostHistoryDetailPresenter> presenterInjector,
            javax.inject.Provider<co.galretra.hongmi.api.BetApi> repositoryProvider) {
        return new PostHistoryDetailPresenterFactory(presenterInjector, repositoryProvider);
    }

}
