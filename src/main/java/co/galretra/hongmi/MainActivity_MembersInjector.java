/*
 * Injects MainActivity's members by passing the activity and the MainPresenter provider to
 * MvpAppFragmentInjector.injectPresenter. The provider is stored at construction and reused on
 * every injectMembers call.
 */
package co.galretra.hongmi;

import com.hwangjr.a.a.mvp.activity.MvpAppFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the MainPresenter provider into a MainActivity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        // The assert only runs when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails here with a clear message instead of inside injectPresenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpAppFragmentInjector.injectPresenter(instance, presenterProvider);
    }
}
