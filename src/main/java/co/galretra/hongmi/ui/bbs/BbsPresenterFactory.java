/*
 * Builds BbsCollectPresenter instances. get pulls an ApiEndpoints and an AppState from their
 * providers and constructs the presenter with them. It then runs the members injector on the
 * result before returning it, so constructor arguments are set first and injected fields
 * afterwards.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BbsPresenterFactory implements Factory<BbsCollectPresenter> {
    private final MembersInjector<BbsCollectPresenter> membersInjector;

    private final Provider<ApiEndpoints> apiProvider;

    private final Provider<AppState> appProvider;

    public BbsPresenterFactory(
            MembersInjector<BbsCollectPresenter> membersInjector,
            Provider<ApiEndpoints> apiProvider,
            Provider<AppState> appProvider) {
        // These asserts only check when assertions are enabled; otherwise a null is stored and
        // surfaces only when get runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
    }

    @Override
    public BbsCollectPresenter get() {
        // Builds a new presenter on every call. The api provider is queried before the app
        // provider, following argument order.
        return MembersInjectors.injectMembers(membersInjector, new BbsCollectPresenter(apiProvider.get(),
                appProvider.get()));
    }

    public static Factory<BbsCollectPresenter> create(
            MembersInjector<BbsCollectPresenter> membersInjector,
            Provider<ApiEndpoints> apiProvider,
            Provider<AppState> appProvider) {
        return new BbsPresenterFactory(membersInjector, apiProvider, appProvider);
    }
}
