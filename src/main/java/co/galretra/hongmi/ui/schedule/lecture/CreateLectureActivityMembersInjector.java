/*
 * Member injector that hands a provided create-lecture presenter to an activity through the MVP
 * library's presenter injection helper; it holds only the presenter provider.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLectureActivityMembersInjector implements MembersInjector {
    private final Provider<CreateLecturePresenter> presenterProvider;

    /**
     * The untyped entry point casts blindly, so passing anything but a CreateLectureActivity fails
     * with a ClassCastException.
     */
    @Override
    public void injectMembers(Object instance) {
        this.inject((CreateLectureActivity) instance);
    }

    public CreateLectureActivityMembersInjector(Provider<CreateLecturePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateLectureActivity> create(Provider<CreateLecturePresenter> presenterProvider) {
        return new CreateLectureActivityMembersInjector(presenterProvider);
    }

    public void inject(CreateLectureActivity instance) {
        // A null activity is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
