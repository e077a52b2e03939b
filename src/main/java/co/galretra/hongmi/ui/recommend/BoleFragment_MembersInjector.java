package co.galretra.hongmi.ui.recommend;

/**
 * Passes the BoleListPresenter provider to the fragment through the library helper.
 */
public final class BoleFragment_MembersInjector implements a.a_2 {
  private final javax.a.a_2<BoleListPresenter> presenterProvider;

  public BoleFragment_MembersInjector(javax.a.a_2<BoleListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a BoleFragment.
    inject((BoleFragment) instance);
  }

  public void inject(BoleFragment instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }

  public static a.a_2<BoleFragment> create(
      javax.a.a_2<BoleListPresenter> presenterProvider) {
    return new BoleFragment_MembersInjector(presenterProvider);
  }
}
