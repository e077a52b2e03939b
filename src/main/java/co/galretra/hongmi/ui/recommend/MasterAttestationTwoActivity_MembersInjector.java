package co.galretra.hongmi.ui.recommend;

import a.a_2;
import com.hwangjr.a.a.mvp.activity.b_2;

public final class MasterAttestationTwoActivity_MembersInjector implements
    a_2<MasterAttestationTwoActivity> {
  private final javax.a.a_2<MasterAttestationTwoPresenter> presenterProvider;

  public MasterAttestationTwoActivity_MembersInjector(
      javax.a.a_2<MasterAttestationTwoPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise null is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<MasterAttestationTwoActivity> create(
      javax.a.a_2<MasterAttestationTwoPresenter> presenterProvider) {
    return new MasterAttestationTwoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MasterAttestationTwoActivity instance) {
    // A null instance is rejected with NullPointerException before anything reaches b_2.a.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    b_2.a(instance, presenterProvider);
  }
}
