package co.galretra.hongmi.ui.recommend;

import a.a.b_2;
import a.a.c;
import a.a_2;

public final class MasterConsecutivePresenter_Factory implements
        b_2<MasterConsecutivePresenter> {
  private final a_2<MasterConsecutivePresenter> membersInjector;

  public MasterConsecutivePresenter_Factory(
      a_2<MasterConsecutivePresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterConsecutivePresenter b() {
    // Each call makes a new presenter and returns what c.a gives for it with membersInjector.
    return c.a(membersInjector, new MasterConsecutivePresenter());
  }

  public static b_2<MasterConsecutivePresenter> create(
      a_2<MasterConsecutivePresenter> membersInjector) {
    return new MasterConsecutivePresenter_Factory(membersInjector);
  }
}
