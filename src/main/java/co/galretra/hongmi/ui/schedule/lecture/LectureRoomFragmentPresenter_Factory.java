/*
 * Supplies presenters for the lecture room fragment to dependency injection. It holds one members
 * injector and three dependency providers, all given at creation through create or the
 * constructor.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.api.ApiService2;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Each get() builds a new presenter from the ScheduleApi, AppState and ApiService2 providers, passed
 * in constructor order, then applies member injection before returning it.
 */
public final class LectureRoomFragmentPresenter_Factory implements Factory<LectureRoomFragmentPresenter> {
  private final MembersInjector<LectureRoomFragmentPresenter> membersInjector;
  private final Provider<ScheduleApi> lectureApiProvider;
  private final Provider<AppState> userSessionProvider;
  private final Provider<ApiService2> userApiProvider;

  public LectureRoomFragmentPresenter_Factory(MembersInjector<LectureRoomFragmentPresenter> membersInjector, Provider<ScheduleApi> lectureApiProvider, Provider<AppState> userSessionProvider, Provider<ApiService2> userApiProvider) {  
    // The asserts are checked only when assertions are enabled; otherwise null arguments are kept
    // and surface only when used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert lectureApiProvider != null;
    this.lectureApiProvider = lectureApiProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public LectureRoomFragmentPresenter get() {  
    // All three providers are queried on every call, so whether presenters share the same AppState
    // or APIs is decided by how those providers are scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new LectureRoomFragmentPresenter(lectureApiProvider.get(), userSessionProvider.get(), userApiProvider.get()));
  }

  /**
   * Static entry point with the same argument order as the constructor; it checks nothing beyond
   * what the constructor's asserts do.
   */
  public static Factory<LectureRoomFragmentPresenter> create(MembersInjector<LectureRoomFragmentPresenter> membersInjector, Provider<ScheduleApi> lectureApiProvider, Provider<AppState> userSessionProvider, Provider<ApiService2> userApiProvider) {  
    return new LectureRoomFragmentPresenter_Factory(membersInjector, lectureApiProvider, userSessionProvider, userApiProvider);
  }
}
