package co.galretra.hongmi.ui.home.information;

/**
 * Passes the InformationPresenter provider itself, not a built presenter, to the injection call.
 */
public final class InformationFragmentMembersInjector implements a.a_2<InformationFragment2> {
  private final javax.a.a_2<InformationPresenter> presenterProvider;

  public InformationFragmentMembersInjector(javax.a.a_2<InformationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InformationFragment2 instance) {
    injectFragment(instance);
  }

  public static a.a_2<InformationFragment2> create(javax.a.a_2<InformationPresenter> presenterProvider) {
    return new InformationFragmentMembersInjector(presenterProvider);
  }

  public void injectFragment(InformationFragment2 instance) {
    // A null fragment is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }
}
