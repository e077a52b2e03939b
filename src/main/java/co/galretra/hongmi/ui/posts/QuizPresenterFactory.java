/*
 * Dagger factory that builds QuizDetailPresenter from three providers, for an AppState, a BetApi
 * and an ApiService2, plus a members injector for the presenter.
 */
package co.galretra.hongmi.ui.posts;

public final class QuizPresenterFactory implements dagger.internal.Factory<QuizDetailPresenter> {

    private final dagger.MembersInjector<QuizDetailPresenter> quizPresenterInjector;

    private final javax.inject.Provider<co.galretra.hongmi.AppState> settingsProvider;

    /**
     * Supplies the BetApi, which is the second constructor argument.
     */
    private final javax.inject.Provider<co.galretra.hongmi.api.BetApi> postRepositoryProvider;

    /**
     * Supplies the ApiService2, which is the third constructor argument.
     */
    private final javax.inject.Provider<co.galretra.hongmi.api.ApiService2> quizRepositoryProvider;

    public QuizPresenterFactory(dagger.MembersInjector<QuizDetailPresenter> quizPresenterInjector,
                                javax.inject.Provider<co.galretra.hongmi.AppState> settingsProvider,
                                javax.inject.Provider<co.galretra.hongmi.api.BetApi> postRepositoryProvider, javax.inject.Provider<co.galretra.hongmi.api.ApiService2> quizRepositoryProvider) {
        // Each assert takes effect only with assertions enabled.
        assert quizPresenterInjector != null;
        this.quizPresenterInjector = quizPresenterInjector;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert postRepositoryProvider != null;
        this.postRepositoryProvider = postRepositoryProvider;
        assert quizRepositoryProvider != null;
        this.quizRepositoryProvider = quizRepositoryProvider;
    }

    @Override
    public QuizDetailPresenter get() {
        // Each call builds a new presenter with settings, BetApi and ApiService2 in that order,
        // matching the constructor. quizPresenterInjector then runs on it, and the same instance
        // is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                quizPresenterInjector,
                new QuizDetailPresenter(
                        settingsProvider.get(), postRepositoryProvider.get(), quizRepositoryProvider.get()));
    }

    /**
     * Static entry point that takes the same four arguments as the constructor, in the same order.
     */
    public static dagger.internal.Factory<QuizDetailPresenter> create(
            dagger.MembersInjector<QuizDetailPresenter> quizPresenterInjector,
            javax.inject.Provider<co.galretra.hongmi.AppState> settingsProvider,
            javax.inject.Provider<co.galretra.hongmi.api.BetApi> postRepositoryProvider, javax.inject.Provider<co.galretra.hongmi.api.ApiService2> quizRepositoryProvider) {
        return new QuizPresenterFactory(quizPresenterInjector, settingsProvider, postRepositoryProvider, quizRepositoryProvider);
    }

}
