/*
 * Dagger factory for QuizToRecommendAddPresenter. It holds a members injector plus providers of
 * AppState and BetApi. get() takes one value from each provider, constructs the presenter with
 * them in that order, and runs member injection on it, so field injection always follows
 * construction. create() is a static shorthand for the constructor.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new QuizToRecommendAddPresenter on every get(), then runs its members injection.
 */
public final class QuizToRecommendAddPresenter_Factory implements Factory<QuizToRecommendAddPresenter> {
    private final MembersInjector<QuizToRecommendAddPresenter> membersInjector;
    private final Provider<AppState> appStateProvider;
    private final Provider<BetApi> betApiProvider;

    public QuizToRecommendAddPresenter_Factory(MembersInjector<QuizToRecommendAddPresenter> membersInjector, Provider<AppState> appStateProvider, Provider<BetApi> betApiProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appStateProvider != null;
        this.appStateProvider = appStateProvider;
        assert betApiProvider != null;
        this.betApiProvider = betApiProvider;
    }

    @Override
    public QuizToRecommendAddPresenter get() {
        // The providers are asked on every call, so whether two presenters share an AppState or
        // BetApi depends on those providers, not on this factory.
        return MembersInjectors.injectMembers(membersInjector, new QuizToRecommendAddPresenter(appStateProvider.get(), betApiProvider.get()));
    }

    public static Factory<QuizToRecommendAddPresenter> create(MembersInjector<QuizToRecommendAddPresenter> membersInjector, Provider<AppState> appStateProvider, Provider<BetApi> betApiProvider) {
        return new QuizToRecommendAddPresenter_Factory(membersInjector, appStateProvider, betApiProvider);
    }
}
