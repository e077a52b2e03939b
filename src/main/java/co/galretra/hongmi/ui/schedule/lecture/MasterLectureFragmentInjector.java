/*
 * Dagger members injector for MasterLectureFragment. injectMembers goes through injectFragment,
 * which throws NullPointerException for a null fragment. Otherwise it hands the fragment and the
 * stored presenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MasterLectureFragmentInjector implements MembersInjector<MasterLectureFragment> {
  private final Provider<MasterLectureFragmentPresenter> presenterProvider;

  public MasterLectureFragmentInjector(
      Provider<MasterLectureFragmentPresenter> presenterProvider) {
    // This null check on the provider runs only when assertions are enabled; otherwise a null
    // provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MasterLectureFragment instance) {
    injectFragment(instance);
  }

  public static MembersInjector<MasterLectureFragment> create(
      Provider<MasterLectureFragmentPresenter> presenterProvider) {
    return new MasterLectureFragmentInjector(presenterProvider);
  }

  public void injectFragment(MasterLectureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
