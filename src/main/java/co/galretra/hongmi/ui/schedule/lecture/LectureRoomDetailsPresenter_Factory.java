/*
 * Creates a fresh details presenter on every get(). It asks the provider for a ScheduleApi,
 * constructs the presenter with it, then runs the members injector over the new instance before
 * returning it.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.api.ScheduleApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LectureRoomDetailsPresenter_Factory implements Factory<LectureRoomDetailsPresenter> {
  private final MembersInjector<LectureRoomDetailsPresenter> membersInjector;
  private final Provider<ScheduleApi> lectureApiProvider;

  public LectureRoomDetailsPresenter_Factory(MembersInjector<LectureRoomDetailsPresenter> membersInjector, Provider<ScheduleApi> lectureApiProvider) {  
    // These asserts run only with assertions enabled; otherwise null arguments are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert lectureApiProvider != null;
    this.lectureApiProvider = lectureApiProvider;
  }

  @Override
  public LectureRoomDetailsPresenter get() {  
    // The provider is asked again on each call, so whether presenters share one ScheduleApi
    // depends on that provider.
    return MembersInjectors.injectMembers(
        membersInjector, new LectureRoomDetailsPresenter(lectureApiProvider.get()));
  }

  public static Factory<LectureRoomDetailsPresenter> create(MembersInjector<LectureRoomDetailsPresenter> membersInjector, Provider<ScheduleApi> lectureApiProvider) {  
    return new LectureRoomDetailsPresenter_Factory(membersInjector, lectureApiProvider);
  }
}
