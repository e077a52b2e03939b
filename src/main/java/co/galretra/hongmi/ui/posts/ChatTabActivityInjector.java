/*
 * Gives a ChatTabActivity its presenter through dependency injection. create or the constructor
 * stores a presenter provider. injectMembers casts the object and forwards it to injectActivity,
 * which rejects null and then hands the activity and the provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.posts;

public final class ChatTabActivityInjector implements dagger.MembersInjector {

  private final javax.inject.Provider<ChatTabPresenter> presenterProvider;

  public ChatTabActivityInjector(javax.inject.Provider<ChatTabPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ChatTabActivity> create(
      javax.inject.Provider<ChatTabPresenter> presenterProvider) {
    return new ChatTabActivityInjector(presenterProvider);

  }

  @Override
  public void injectMembers(Object instance) {
    // An object that is not a ChatTabActivity fails here with ClassCastException. A null passes
    // the cast and is then rejected by the null check in injectActivity.
    injectActivity((ChatTabActivity) instance);
  }

  public void injectActivity(ChatTabActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
  
}
