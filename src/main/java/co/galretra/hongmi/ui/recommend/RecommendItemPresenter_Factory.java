/*
 * Dagger factory that builds a new RecommendItemPresenter on every get call. It pulls BetApi,
 * ApiService2 and AppState from their providers and passes them in that constructor order. It then
 * runs the members injector on the instance and returns it. create is a static shorthand for the
 * constructor.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendItemPresenter_Factory implements Factory<RecommendItemPresenter> {
    private final MembersInjector<RecommendItemPresenter> membersInjector;
    
    private final Provider<BetApi> apiProvider;
    
    private final Provider<ApiService2> userApiProvider;
    
    private final Provider<AppState> settingsProvider;
    
    public RecommendItemPresenter_Factory(
            MembersInjector<RecommendItemPresenter> membersInjector,
            Provider<BetApi> apiProvider,
            Provider<ApiService2> userApiProvider,
            Provider<AppState> settingsProvider) {
        // These asserts only run when assertions are enabled; with them off a null provider is
        // accepted here and fails inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }
    
    @Override
    public RecommendItemPresenter get() {
        // Each provider is asked anew per presenter, so sharing of the API objects or AppState
        // depends on the providers' scoping.
        return MembersInjectors.injectMembers(
                membersInjector, new RecommendItemPresenter(apiProvider.get(), userApiProvider.get(), settingsProvider.get()));
    }
    
    public static Factory<RecommendItemPresenter> create(
            MembersInjector<RecommendItemPresenter> membersInjector,
            Provider<BetApi> apiProvider,
            Provider<ApiService2> userApiProvider,
            Provider<AppState> settingsProvider) {
        return new RecommendItemPresenter_Factory(
                membersInjector, apiProvider, userApiProvider, settingsProvider);
    }
}
