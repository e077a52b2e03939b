/*
 * Supplies a UserInformationActivity with its AccountInfoPresenter by passing the activity and the
 * presenter provider to MvpActivityInjector.injectPresenter. injectMembers casts its untyped
 * argument, so any other type fails with ClassCastException. A null activity is rejected with
 * NullPointerException before injection.
 */
package co.galretra.hongmi.ui.user.myaccount;

@SuppressWarnings("all")
public final class UserInformationActivityMembersInjector implements dagger.MembersInjector {
  @Override
  public void injectMembers(Object instance) {
    injectActivity((UserInformationActivity) instance);
  }
  private final javax.inject.Provider<AccountInfoPresenter> presenterProvider;

  public UserInformationActivityMembersInjector(
      javax.inject.Provider<AccountInfoPresenter> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  }

  public static dagger.MembersInjector<UserInformationActivity> create(
      javax.inject.Provider<AccountInfoPresenter> presenterProvider) {  
      return new UserInformationActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(UserInformationActivity instance) {  
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);  }
}
