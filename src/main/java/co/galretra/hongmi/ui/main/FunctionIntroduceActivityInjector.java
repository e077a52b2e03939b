/*
 * Dagger members injector for FunctionIntrodeuceActivity: create wraps a presenter provider, and
 * injectMembers goes through injectActivity, which passes the activity and that provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class FunctionIntroduceActivityInjector implements MembersInjector<FunctionIntrodeuceActivity> {

    @Override
    public void injectMembers(FunctionIntrodeuceActivity instance) {
        injectActivity(instance);
    }

    private final Provider<FunctionIntroducePresenter> presenterProvider;

    public FunctionIntroduceActivityInjector(Provider<FunctionIntroducePresenter> presenterProvider) {
        // The assert only runs with JVM assertions enabled, so otherwise a null provider is
        // stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FunctionIntrodeuceActivity> create(Provider<FunctionIntroducePresenter> presenterProvider) {
        return new FunctionIntroduceActivityInjector(presenterProvider);
    }

    public void injectActivity(FunctionIntrodeuceActivity instance) {
        // A null activity fails with a NullPointerException before the library call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
