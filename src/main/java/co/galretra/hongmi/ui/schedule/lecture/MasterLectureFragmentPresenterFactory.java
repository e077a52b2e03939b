/*
 * Builds MasterLectureFragmentPresenter instances for Dagger. Each get or createPresenter call
 * takes a ScheduleApi and an AppState from their providers, constructs a presenter and runs it
 * through the members injector before returning it. The constructor and the static create only
 * store the collaborators.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MasterLectureFragmentPresenterFactory extends Object
        implements Factory {

  private final MembersInjector<MasterLectureFragmentPresenter> membersInjector;
  private final Provider<ScheduleApi> lectureServiceProvider;
  private final Provider<AppState> userManagerProvider;
  /**
   * The untyped Factory entry point delegates to createPresenter.
   */
  @Override public Object get() {
    return createPresenter();
  }

	public MasterLectureFragmentPresenterFactory(
			MembersInjector<MasterLectureFragmentPresenter> membersInjector,
			Provider<ScheduleApi> lectureServiceProvider,
			Provider<AppState> userManagerProvider) {
    // These asserts run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert lectureServiceProvider != null;
    this.lectureServiceProvider = lectureServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public MasterLectureFragmentPresenter createPresenter() {
    // Nothing is cached, so every call yields a new presenter with freshly provided collaborators.
    return  (MembersInjectors
        .injectMembers(membersInjector, new MasterLectureFragmentPresenter(lectureServiceProvider.get(), userManagerProvider.get())));
  }

	public static Factory<MasterLectureFragmentPresenter> create(
			MembersInjector<MasterLectureFragmentPresenter> membersInjector,
			Provider<ScheduleApi> lectureServiceProvider,
			Provider<AppState> userManagerProvider) {
		return new MasterLectureFragmentPresenterFactory(
				membersInjector, lectureServiceProvider, userManagerProvider);
	}
}
