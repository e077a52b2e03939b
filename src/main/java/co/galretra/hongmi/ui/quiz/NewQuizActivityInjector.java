/*
 * Dagger members injector that gives a NewQuizActivity its presenter from the supplied Provider;
 * create is its static factory.
 */
package co.galretra.hongmi.ui.quiz;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewQuizActivityInjector implements MembersInjector<NewQuizActivity> {
    private final Provider<NewQuizPresenter> presenterProvider;

    public NewQuizActivityInjector(Provider<NewQuizPresenter> presenterProvider) {
        // The check runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(NewQuizActivity newQuizActivity) {
        // A null target fails at once with NullPointerException, before the provider is used.
        if (newQuizActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(newQuizActivity, presenterProvider);
    }

    public static MembersInjector<NewQuizActivity> create(Provider<NewQuizPresenter> presenterProvider) {
        return new NewQuizActivityInjector(presenterProvider);
    }
}
