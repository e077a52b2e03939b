/*
 * Keeps a MyMessagePresenter provider and, when asked to inject a MyMessageActivity, hands the
 * activity and that provider to MvpActivityInjector.injectPresenter; create is only a static
 * shortcut to the constructor.
 */
package co.galretra.hongmi.ui.user;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the MyMessagePresenter provider into a MyMessageActivity.
 */
public final class MyMessageActivity_MembersInjector implements MembersInjector<MyMessageActivity> {
    private final Provider<MyMessagePresenter> presenterProvider;

    public MyMessageActivity_MembersInjector(Provider<MyMessagePresenter> presenterProvider) {
        // This check is an assert, so it runs only when the JVM has assertions enabled; with them
        // off, a null provider is stored as given and passed on unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyMessageActivity> create(Provider<MyMessagePresenter> presenterProvider) {
        return new MyMessageActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyMessageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
