/*
 * Dagger members injector for LectureCommendFragment. It holds a provider of
 * LectureCommendPresenter and, for each fragment it is given, passes the fragment and that
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LectureCommendFragment_MembersInjector implements MembersInjector {
  private final Provider<LectureCommendPresenter> presenterProvider;

  @Override
  public void injectMembers(Object target) {
    // The untyped entry point casts first, so any target that is not a LectureCommendFragment
    // fails with ClassCastException before injection.
    injectFragment((LectureCommendFragment) target);
  }

  public LectureCommendFragment_MembersInjector(Provider<LectureCommendPresenter> presenterProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored as it
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LectureCommendFragment> create(Provider<LectureCommendPresenter> presenterProvider) {
 return new LectureCommendFragment_MembersInjector(presenterProvider);
  }

  public void injectFragment(LectureCommendFragment instance) {
    // A null fragment is rejected here with NullPointerException and never reaches
    // injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
