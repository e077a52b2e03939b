/*
 * Creates MyMessageFragmentPresenter instances. get asks the two providers for an ApiService2 and
 * an AppState, passes them to the constructor, and runs the stored members injector on the new
 * presenter before returning it. Nothing is cached, so each get yields a fresh presenter built
 * from whatever the providers return at that moment.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new MyMessageFragmentPresenter on every get(), then runs its members injection.
 */
public final class MyMessageFragmentPresenterProvider implements Factory<MyMessageFragmentPresenter> {
    private final MembersInjector<MyMessageFragmentPresenter> membersInjector;
    private final Provider<ApiService2> apiServiceProvider;
    private final Provider<AppState> appStateProvider;

    public MyMessageFragmentPresenterProvider(MembersInjector<MyMessageFragmentPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
        // These asserts check only when assertions are enabled; with them off, a null provider is
        // stored and only fails with a NullPointerException once get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public MyMessageFragmentPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new MyMessageFragmentPresenter(apiServiceProvider.get(), appStateProvider.get()));
    }

    public static Factory<MyMessageFragmentPresenter> create(MembersInjector<MyMessageFragmentPresenter> membersInjector, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
        return new MyMessageFragmentPresenterProvider(membersInjector, apiServiceProvider, appStateProvider);
    }
}
