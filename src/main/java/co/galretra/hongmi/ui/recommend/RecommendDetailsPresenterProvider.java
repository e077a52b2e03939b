/*
 * Dagger factory that builds a new RecommendDetailsPresenter2 on every get call. It pulls
 * AppState, ApiService2 and BetApi from their providers and passes them to the presenter
 * constructor in that order. It then runs the members injector on the new instance and returns
 * that same instance. create is a static shorthand for the constructor.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendDetailsPresenterProvider
        implements Factory<RecommendDetailsPresenter2> {
    private final MembersInjector<RecommendDetailsPresenter2> presenterMembersInjector;
    
    private final Provider<AppState> settingsProvider;
    
    private final Provider<ApiService2> userApiProvider;
    
    private final Provider<BetApi> detailsApiProvider;
    
    public RecommendDetailsPresenterProvider(
            MembersInjector<RecommendDetailsPresenter2> presenterMembersInjector,
            Provider<AppState> settingsProvider, Provider<ApiService2> userApiProvider,
            Provider<BetApi> detailsApiProvider) {
        // Each assert checks one argument only when assertions are enabled, so with them off a
        // null provider is accepted and fails later inside get.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
        assert detailsApiProvider != null;
        this.detailsApiProvider = detailsApiProvider;
    }
    
    @Override
    public RecommendDetailsPresenter2 get() {
        // The providers are asked again on each call, so whether two presenters share an AppState
        // or API object depends on how those providers are scoped, not on this factory.
        return MembersInjectors.injectMembers(presenterMembersInjector,
                new RecommendDetailsPresenter2(settingsProvider.get(), userApiProvider.get(),
                        detailsApiProvider.get()));
    }
    
    public static Factory<RecommendDetailsPresenter2> create(
            MembersInjector<RecommendDetailsPresenter2> presenterMembersInjector,
            Provider<AppState> settingsProvider, Provider<ApiService2> userApiProvider,
            Provider<BetApi> detailsApiProvider) {
        return new RecommendDetailsPresenterProvider(presenterMembersInjector, settingsProvider,
                userApiProvider, detailsApiProvider);
    }
}
