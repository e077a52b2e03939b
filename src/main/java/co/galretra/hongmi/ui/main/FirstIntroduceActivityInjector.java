/*
 * Dagger members injector for FunctionIntroduce's sibling screen FirstIntroduceActivity: create
 * wraps a presenter provider, and injectMembers goes through injectActivity, which passes the
 * activity and that provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class FirstIntroduceActivityInjector implements MembersInjector<FirstIntroduceActivity> {

    @Override
    public void injectMembers(FirstIntroduceActivity instance) {
        injectActivity(instance);
    }

    private final Provider<FirstIntroducePresenter> presenterProvider;

    public FirstIntroduceActivityInjector(Provider<FirstIntroducePresenter> presenterProvider) {
        // The assert only runs with JVM assertions enabled, so otherwise a null provider is
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FirstIntroduceActivity> create(Provider<FirstIntroducePresenter> presenterProvider) {
        return new FirstIntroduceActivityInjector(presenterProvider);
    }

    public void injectActivity(FirstIntroduceActivity instance) {
        // A null activity fails with a NullPointerException before the library call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
