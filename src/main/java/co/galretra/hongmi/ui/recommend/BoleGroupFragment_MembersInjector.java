package co.galretra.hongmi.ui.recommend;

/**
 * Passes the presenter provider to the fragment through the library helper.
 */
public final class BoleGroupFragment_MembersInjector implements a.a_2 {
  private final javax.a.a_2<BoleGroupPresenter> presenterProvider;

  public BoleGroupFragment_MembersInjector(javax.a.a_2<BoleGroupPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a BoleGroupFragment.
    inject((BoleGroupFragment) instance);
  }

  public void inject(BoleGroupFragment instance) {
    // Fails at once with a clear message instead of passing null on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }

  public static a.a_2<BoleGroupFragment> create(
      javax.a.a_2<BoleGroupPresenter> presenterProvider) {
    return new BoleGroupFragment_MembersInjector(presenterProvider);
  }
}
