package co.galretra.hongmi.ui.recommend;

import a.a.b_2;
import a.a.c;
import a.a_2;

public final class MasterAttestationThreePresenter_Factory implements
        b_2<MasterAttestationThreePresenter> {
  private final a_2<MasterAttestationThreePresenter> membersInjector;

  public MasterAttestationThreePresenter_Factory(
      a_2<MasterAttestationThreePresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterAttestationThreePresenter b() {
    // Each call makes a new presenter and returns what c.a gives for it together with
    // membersInjector.
    return c.a(membersInjector, new MasterAttestationThreePresenter());
  }

  public static b_2<MasterAttestationThreePresenter> create(
      a_2<MasterAttestationThreePresenter> membersInjector) {
    return new MasterAttestationThreePresenter_Factory(membersInjector);
  }
}
