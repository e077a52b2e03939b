/*
 * Supplies a MasterLecturePresenter provider to a master lecture activity: injectMembers casts the
 * untyped target and forwards to injectActivity. injectActivity rejects null, then hands the
 * activity and provider to MvpActivityInjector.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterLectureActivityMembersInjector
        implements MembersInjector {
    private final Provider<MasterLecturePresenter> presenterProvider;
    @Override
    public void injectMembers(Object target) {
        // A target that is not a MasterLectureActivity throws ClassCastException here.
        injectActivity((MasterLectureActivity) target);
    }

    public MasterLectureActivityMembersInjector(
            Provider<MasterLecturePresenter> presenterProvider) {
        // This check runs only when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static  MembersInjector<MasterLectureActivity> create(
            Provider<MasterLecturePresenter> presenterProvider) {
        return new MasterLectureActivityMembersInjector(presenterProvider);
    }

    public void injectActivity(MasterLectureActivity view) {
        if (view == null) {
            // A null view fails here, before MvpActivityInjector is reached.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(view, presenterProvider);
    }
}
