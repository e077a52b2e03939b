package co.galretra.hongmi.ui.recommend;

import a.a.b_2;
import a.a.c;
import a.a_2;

public final class MasterConsecutiveFragmentPresenter_Factory implements
        b_2<MasterConsecutiveFragmentPresenter> {
  private final a_2<MasterConsecutiveFragmentPresenter> membersInjector;

  public MasterConsecutiveFragmentPresenter_Factory(
      a_2<MasterConsecutiveFragmentPresenter> membersInjector) {
    // The assert runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MasterConsecutiveFragmentPresenter b() {
    // Each call makes a new presenter and returns what c.a gives for it with membersInjector.
    return c.a(membersInjector, new MasterConsecutiveFragmentPresenter());
  }

  public static b_2<MasterConsecutiveFragmentPresenter> create(
      a_2<MasterConsecutiveFragmentPresenter> membersInjector) {
    return new MasterConsecutiveFragmentPresenter_Factory(membersInjector);
  }
}
