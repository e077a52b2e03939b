/*
 * Creates MyMessagePresenter instances on demand. Each get builds a presenter from the ApiService2
 * and AppState the providers return at that call, then runs it through
 * MembersInjectors.injectMembers, which returns the same instance. create is a static alternative
 * to the constructor, and nothing is kept between calls.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MyMessagePresenter on every get(), then runs its members injection.
 */
public final class MyMessagePresenter_Factory implements Factory<MyMessagePresenter> {
    private final MembersInjector<MyMessagePresenter> membersInjector;
    private final Provider<ApiService2> apiServiceProvider;
    private final Provider<AppState> appStateProvider;

    public MyMessagePresenter_Factory(MembersInjector<MyMessagePresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public MyMessagePresenter get() {
        // The providers are read in constructor order, ApiService2 first and AppState second,
        // matching MyMessagePresenter's parameters.
        return MembersInjectors.injectMembers(membersInjector, new MyMessagePresenter(apiServiceProvider.get(), appStateProvider.get()));
    }

    public static Factory<MyMessagePresenter> create(MembersInjector<MyMessagePresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
        return new MyMessagePresenter_Factory(membersInjector, apiServiceProvider, appStateProvider);
    }
}
