/*
 * Dagger factory for PostHistoryPresenter that pairs a BetApi provider with a members injector for
 * the presenter.
 */
package co.galretra.hongmi.ui.posts;

public final class PostHistoryPresenterFactory implements dagger.internal.Factory<PostHistoryPresenter> {
    private final dagger.MembersInjector<PostHistoryPresenter> presenterInjector;

    private final javax.inject.Provider<co.galretra.hongmi.api.BetApi> repositoryProvider;

    public PostHistoryPresenterFactory(
            dagger.MembersInjector<PostHistoryPresenter> presenterInjector,
            javax.inject.Provider<co.galretra.hongmi.api.BetApi> repositoryProvider) {
        // The asserts take effect only with assertions enabled; without them null arguments are
        // stored unchecked.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PostHistoryPresenter get() {
        // Each call makes a fresh presenter from the provider's current BetApi and passes it
        // through presenterInjector, which returns the same object.
        return dagger.internal.MembersInjectors.injectMembers(
                presenterInjector, new PostHistoryPresenter(repositoryProvider.get()));
    }

    public static dagger.internal.Factory<PostHistoryPresenter> create(
            dagger.MembersInjector<PostHistoryPresenter> presenterInjector,
            javax.inject.Provider<co.galretra.hongmi.api.BetApi> repositoryProvider) {
        return new PostHistoryPresenterFactory(presenterInjector, repositoryProvider);
    }

}
