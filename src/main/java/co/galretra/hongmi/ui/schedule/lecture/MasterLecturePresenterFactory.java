/*
 * Creates MasterLecturePresenter instances for Dagger. get and createPresenter each build a new
 * presenter around the ScheduleApi from the provider and run it through the members injector
 * before returning it.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MasterLecturePresenterFactory extends Object
        implements Factory {

  private final MembersInjector<MasterLecturePresenter> membersInjector;
  private final Provider<ScheduleApi> lectureServiceProvider;
  /**
   * The untyped Factory entry point delegates to createPresenter.
   */
  @Override public Object get() {
    return createPresenter();
  }

    public MasterLecturePresenterFactory(
            MembersInjector<MasterLecturePresenter> membersInjector,
            Provider<ScheduleApi> lectureServiceProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert lectureServiceProvider != null;
    this.lectureServiceProvider = lectureServiceProvider;
  }

    public MasterLecturePresenter createPresenter() {
    // There is no caching, so each call yields a distinct presenter.
    return  (MembersInjectors
        .injectMembers(membersInjector, new MasterLecturePresenter(lectureServiceProvider.get())));
  }

    public static Factory<MasterLecturePresenter> create(
      MembersInjector<MasterLecturePresenter> membersInjector,
      Provider<ScheduleApi> lectureServiceProvider) {
    return new MasterLecturePresenterFactory(membersInjector, lectureServiceProvider);
  }
}
