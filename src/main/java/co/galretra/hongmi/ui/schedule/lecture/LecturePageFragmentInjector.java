/*
 * Dagger members injector for LecturePageFragment. injectMembers delegates to injectFragment,
 * which throws NullPointerException for a null fragment. Otherwise it passes the fragment and the
 * presenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LecturePageFragmentInjector implements MembersInjector<LecturePageFragment> {
  private final Provider<LecturePagePresenter> presenterProvider;

  public LecturePageFragmentInjector(Provider<LecturePagePresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LecturePageFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<LecturePageFragment> create(
      Provider<LecturePagePresenter> presenterProvider) {
    return new LecturePageFragmentInjector(presenterProvider);
  }

  public void injectFragment(LecturePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
