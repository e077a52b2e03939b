/*
 * Injects the details activity's presenter by passing the activity and the stored presenter
 * provider to the MVP library's activity injector.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LectureRoomDetailsActivity_MembersInjector implements MembersInjector<LectureRoomDetailsActivity> {
  private final Provider<LectureRoomDetailsPresenter> presenterProvider;

  public LectureRoomDetailsActivity_MembersInjector(Provider<LectureRoomDetailsPresenter> presenterProvider) {  
    // The assert is checked only when assertions are enabled at runtime; otherwise a null provider
    // is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LectureRoomDetailsActivity instance) {  
    // A null target fails fast with NullPointerException before the library injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<LectureRoomDetailsActivity> create(Provider<LectureRoomDetailsPresenter> presenterProvider) {  
    return new LectureRoomDetailsActivity_MembersInjector(presenterProvider);
  }
}
