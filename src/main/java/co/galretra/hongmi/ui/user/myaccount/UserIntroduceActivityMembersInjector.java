/*
 * Supplies a UserIntroduceActivity with its IntroducePresenter by passing the activity and the
 * presenter provider to MvpActivityInjector.injectPresenter. injectMembers casts its untyped
 * argument, so other types fail with ClassCastException. A null activity raises
 * NullPointerException before anything is injected.
 */
package co.galretra.hongmi.ui.user.myaccount;

@SuppressWarnings("all")
public final class UserIntroduceActivityMembersInjector implements dagger.MembersInjector {
  @Override
  public void injectMembers(Object instance) {
    injectActivity((UserIntroduceActivity) instance);
  }
  private final javax.inject.Provider<IntroducePresenter> presenterProvider;

  public UserIntroduceActivityMembersInjector(
      javax.inject.Provider<IntroducePresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  }

  public static dagger.MembersInjector<UserIntroduceActivity> create(
      javax.inject.Provider<IntroducePresenter> presenterProvider) {  
      return new UserIntroduceActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(UserIntroduceActivity instance) {  
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);  }
}
