package co.galretra.hongmi.ui.home.information;

/**
 * Passes the TabPresenter provider itself, not a built presenter, to the injection call.
 */
public final class EdtiInformationActivityMembersInjector implements a.a_2<EdtiInformationActivity> {
  private final javax.a.a_2<TabPresenter> presenterProvider;

  public EdtiInformationActivityMembersInjector(
      javax.a.a_2<TabPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EdtiInformationActivity instance) {
    injectActivity(instance);
  }

  public static a.a_2<EdtiInformationActivity> create(
      javax.a.a_2<TabPresenter> presenterProvider) {
    return new EdtiInformationActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(EdtiInformationActivity instance) {
    // Fails fast on a null activity instead of handing it to the injection call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.a.b_2.a(instance, presenterProvider);
  }
}
