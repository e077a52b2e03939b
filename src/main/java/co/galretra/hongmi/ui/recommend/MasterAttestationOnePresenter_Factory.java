package co.galretra.hongmi.ui.recommend;

import a.a.b_2;
import a.a.c;
import a.a_2;

public final class MasterAttestationOnePresenter_Factory implements
        b_2<MasterAttestationOnePresenter> {
  private final a_2<MasterAttestationOnePresenter> membersInjector;

  public MasterAttestationOnePresenter_Factory(
      a_2<MasterAttestationOnePresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterAttestationOnePresenter b() {
    // Each call makes a new presenter and returns what c.a gives for it with membersInjector.
    return c.a(membersInjector, new MasterAttestationOnePresenter());
  }

  public static b_2<MasterAttestationOnePresenter> create(
      a_2<MasterAttestationOnePresenter> membersInjector) {
    return new MasterAttestationOnePresenter_Factory(membersInjector);
  }
}
