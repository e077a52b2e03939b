package co.galretra.hongmi.ui.recommend;

import a.a_2;
import com.hwangjr.a.a.mvp.activity.b_2;

public final class MasterAttestationThreeActivity_MembersInjector implements
    a_2<MasterAttestationThreeActivity> {
  private final javax.a.a_2<MasterAttestationThreePresenter> presenterProvider;

  public MasterAttestationThreeActivity_MembersInjector(
      javax.a.a_2<MasterAttestationThreePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MasterAttestationThreeActivity> create(
      javax.a.a_2<MasterAttestationThreePresenter> presenterProvider) {
    return new MasterAttestationThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterAttestationThreeActivity instance) {
    // A null instance is rejected with NullPointerException before anything reaches b_2.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    b_2.a(instance, presenterProvider);
  }
}
