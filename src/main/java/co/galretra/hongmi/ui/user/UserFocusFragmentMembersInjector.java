/*
 * Injects the presenter into a UserFocusFragment. It stores one UserFocusPresenter provider, and
 * injectMembers delegates to injectFragment, which rejects a null fragment and passes fragment and
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

public final class UserFocusFragmentMembersInjector implements dagger.MembersInjector<UserFocusFragment> {
  private final javax.inject.Provider<UserFocusPresenter> provider;

  public UserFocusFragmentMembersInjector(javax.inject.Provider<UserFocusPresenter> provider) {
    // Checked only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.MembersInjector<UserFocusFragment> create(javax.inject.Provider<UserFocusPresenter> provider) {
    return new UserFocusFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(UserFocusFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UserFocusFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, provider);
  }
}
