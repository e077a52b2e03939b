package co.galretra.hongmi.ui.recommend;

import a.a_2;
import com.hwangjr.a.a.mvp.activity.b_2;

public final class MasterConsecutiveActivity_MembersInjector implements
    a_2<MasterConsecutiveActivity> {
  private final javax.a.a_2<MasterConsecutivePresenter> presenterProvider;

  public MasterConsecutiveActivity_MembersInjector(
      javax.a.a_2<MasterConsecutivePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MasterConsecutiveActivity> create(
      javax.a.a_2<MasterConsecutivePresenter> presenterProvider) {
    return new MasterConsecutiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterConsecutiveActivity instance) {
    // A null instance is rejected with NullPointerException before anything reaches b_2.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    b_2.a(instance, presenterProvider);
  }
}
