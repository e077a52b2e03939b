/*
 * Builds a QuizDetailPresenter on each get() from three providers: AppState, BetApi and
 * ApiService2, in that constructor order. The members injector then runs on the new instance.
 * Nothing is cached, so each call returns a new presenter. create only calls the constructor.
 */
package co.galretra.hongmi.ui.posts;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new QuizDetailPresenter on every get(), then runs its members injection.
 */
public final class QuizDetailPresenter_Factory implements Factory<QuizDetailPresenter> {
    /**
     * This runs after construction, on the instance that the constructor returned.
     */
    private final MembersInjector<QuizDetailPresenter> membersInjector;
    private final Provider<AppState> appStateProvider;
    private final Provider<BetApi> betApiProvider;
    private final Provider<ApiService2> apiServiceProvider;

    public QuizDetailPresenter_Factory(MembersInjector<QuizDetailPresenter> membersInjector, Provider<AppState> appStateProvider, Provider<BetApi> betApiProvider, Provider<ApiService2> apiServiceProvider) {
        // These asserts only run when Java assertions are enabled; without them a null provider
        // fails later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
        assert betApiProvider != null;
        this.betApiProvider = betApiProvider;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public QuizDetailPresenter get() {
        // MembersInjectors.injectMembers applies the injector and returns the same presenter
        // instance.
        return MembersInjectors.injectMembers(membersInjector, new QuizDetailPresenter(appStateProvider.get(), betApiProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<QuizDetailPresenter> create(MembersInjector<QuizDetailPresenter> membersInjector, Provider<AppState> appStateProvider, Provider<BetApi> betApiProvider, Provider<ApiService2> apiServiceProvider) {
        // The argument order must match the constructor's parameter order.
        return new QuizDetailPresenter_Factory(membersInjector, appStateProvider, betApiProvider, apiServiceProvider);
    }
}
