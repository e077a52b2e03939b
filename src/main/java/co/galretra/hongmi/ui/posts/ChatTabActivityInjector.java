package co.galretra.hongmi.ui.posts;

public final class ChatTabActivityInjector implements a.a_2 {

  private final javax.a.a_2<ChatTabPresenter> presenterProvider;

  public ChatTabActivityInjector(javax.a.a_2<ChatTabPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ChatTabActivity> create(
      javax.a.a_2<ChatTabPresenter> presenterProvider) {
    return new ChatTabActivityInjector(presenterProvider);

  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a ChatTabActivity.
    injectActivity((ChatTabActivity) instance);
  }

  /**
   * A null instance fails fast with NullPointerException before the presenter provider is handed
   * over.
   */
  public void injectActivity(ChatTabActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.a.b_2.a(instance, presenterProvider);
  }
  
}
