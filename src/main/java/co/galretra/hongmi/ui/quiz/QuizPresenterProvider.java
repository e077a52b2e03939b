/*
 * Dagger factory that builds a NewQuizPresenter from three providers and then runs the members
 * injector on it. Each get() call asks every provider for its value and constructs a new
 * presenter, so any scoping is left to the providers and the component.
 */
package co.galretra.hongmi.ui.quiz;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuizPresenterProvider implements Factory<NewQuizPresenter> {
    private final MembersInjector<NewQuizPresenter> membersInjector;
    private final Provider<AppState> apiProvider;
    private final Provider<ApiService2> postRepositoryProvider;
    private final Provider<BetApi> quizRepositoryProvider;

    public QuizPresenterProvider(MembersInjector<NewQuizPresenter> membersInjector, Provider<AppState> apiProvider, Provider<ApiService2> postRepositoryProvider, Provider<BetApi> quizRepositoryProvider) {
        // Each assert is checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert postRepositoryProvider != null;
        this.postRepositoryProvider = postRepositoryProvider;
        assert quizRepositoryProvider != null;
        this.quizRepositoryProvider = quizRepositoryProvider;
    }

    @Override
    public NewQuizPresenter get() {
        // The constructor arguments come first. MembersInjectors.injectMembers then applies field
        // injection to the finished object and returns it, so injected members are not yet
        // available inside the constructor.
        return MembersInjectors.injectMembers(membersInjector, new NewQuizPresenter(apiProvider.get(), postRepositoryProvider.get(), quizRepositoryProvider.get()));
    }

    public static Factory<NewQuizPresenter> create(MembersInjector<NewQuizPresenter> membersInjector, Provider<AppState> apiProvider, Provider<ApiService2> postRepositoryProvider, Provider<BetApi> quizRepositoryProvider) {
        return new QuizPresenterProvider(membersInjector, apiProvider, postRepositoryProvider, quizRepositoryProvider);
    }
}
