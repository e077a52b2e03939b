package co.galretra.hongmi.ui.recommend;

import a.a_2;
import com.hwangjr.a.a.mvp.supportfragment.b_2;

public final class MasterConsecutiveFragment_MembersInjector implements
    a_2<MasterConsecutiveFragment> {
  private final javax.a.a_2<MasterConsecutiveFragmentPresenter> presenterProvider;

  public MasterConsecutiveFragment_MembersInjector(
      javax.a.a_2<MasterConsecutiveFragmentPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MasterConsecutiveFragment> create(
      javax.a.a_2<MasterConsecutiveFragmentPresenter> presenterProvider) {
    return new MasterConsecutiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterConsecutiveFragment instance) {
    // A null instance is rejected with NullPointerException before anything reaches b_2.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    b_2.a(instance, presenterProvider);
  }
}
