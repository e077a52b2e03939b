/*
 * Dagger members injector for LectureLobbyMainTabActivity. create() wraps the
 * LectureLobbyPresenter provider. injectMembers hands the activity and that provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.lecture.lobby;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter from the provider.
 */
public final class LectureLobbyMainTabActivity_MembersInjector implements MembersInjector<LectureLobbyMainTabActivity> {
    private final Provider<LectureLobbyPresenter> presenterProvider;

    public LectureLobbyMainTabActivity_MembersInjector(Provider<LectureLobbyPresenter> presenterProvider) {
        // Stored without a null check.
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LectureLobbyMainTabActivity> create(Provider<LectureLobbyPresenter> presenterProvider) {
        return new LectureLobbyMainTabActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LectureLobbyMainTabActivity instance) {
        // A null activity fails at once with a NullPointerException, before the injector helper or
        // the provider is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
    }
}
