package co.galretra.hongmi.ui.recommend;

import a.a.b_2;
import a.a.c;
import a.a_2;

public final class MasterAttestationTwoPresenter_Factory implements
        b_2<MasterAttestationTwoPresenter> {
  private final a_2<MasterAttestationTwoPresenter> membersInjector;

  public MasterAttestationTwoPresenter_Factory(
      a_2<MasterAttestationTwoPresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterAttestationTwoPresenter b() {
    // Each call makes a new presenter and returns what c.a gives for it with membersInjector.
    return c.a(membersInjector, new MasterAttestationTwoPresenter());
  }

  public static b_2<MasterAttestationTwoPresenter> create(
      a_2<MasterAttestationTwoPresenter> membersInjector) {
    return new MasterAttestationTwoPresenter_Factory(membersInjector);
  }
}
