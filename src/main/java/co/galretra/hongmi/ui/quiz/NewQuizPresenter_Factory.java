/*
 * Builds a NewQuizPresenter on each get() from three providers: AppState, ApiService2 and BetApi,
 * in that constructor order. The members injector then runs on the new instance. Nothing is
 * cached, so each call returns a new presenter. create only calls the constructor.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new NewQuizPresenter on every get(), then runs its members injection.
 */
public final class NewQuizPresenter_Factory implements Factory<NewQuizPresenter> {
    /**
     * This runs after construction, on the instance that the constructor returned.
     */
    private final MembersInjector<NewQuizPresenter> membersInjector;
    private final Provider<AppState> appStateProvider;
    private final Provider<ApiService2> apiServiceProvider;
    private final Provider<BetApi> betApiProvider;

    public NewQuizPresenter_Factory(MembersInjector<NewQuizPresenter> membersInjector, Provider<AppState> appStateProvider, Provider<ApiService2> apiServiceProvider, Provider<BetApi> betApiProvider) {
        // These asserts only run when Java assertions are enabled; without them a null provider
        // fails later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert betApiProvider != null;
        this.betApiProvider = betApiProvider;
    }

    @Override
    public NewQuizPresenter get() {
        // MembersInjectors.injectMembers applies the injector and returns the same presenter
        // instance.
        return MembersInjectors.injectMembers(membersInjector, new NewQuizPresenter(appStateProvider.get(), apiServiceProvider.get(), betApiProvider.get()));
    }

    public static Factory<NewQuizPresenter> create(MembersInjector<NewQuizPresenter> membersInjector, Provider<AppState> appStateProvider, Provider<ApiService2> apiServiceProvider, Provider<BetApi> betApiProvider) {
        // The argument order must match the constructor's parameter order.
        return new NewQuizPresenter_Factory(membersInjector, appStateProvider, apiServiceProvider, betApiProvider);
    }
}
