/*
 * Injects the lecture room fragment's presenter by passing the fragment and the stored presenter
 * provider to the MVP library's support-fragment injector.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LectureRoomFragment_MembersInjector implements MembersInjector<LectureRoomFragment> {
  private final Provider<LectureRoomFragmentPresenter> presenterProvider;

  public LectureRoomFragment_MembersInjector(Provider<LectureRoomFragmentPresenter> presenterProvider) {  
    // The assert runs only with assertions enabled; otherwise a null provider is stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LectureRoomFragment instance) {  
    // A null fragment fails fast with NullPointerException before the library injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<LectureRoomFragment> create(Provider<LectureRoomFragmentPresenter> presenterProvider) {  
    return new LectureRoomFragment_MembersInjector(presenterProvider);
  }
}
