/*
 * Injects the presenter into a UserBuyRecommendFragment. One UserBuyRecommendPresenter provider is
 * stored, and injectMembers delegates to injectFragment, which rejects null and passes fragment
 * and provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

public final class UserBuyRecommendFragmentMembersInjector implements dagger.MembersInjector<UserBuyRecommendFragment> {
  private final javax.inject.Provider<UserBuyRecommendPresenter> presenterProvider;

  public UserBuyRecommendFragmentMembersInjector(javax.inject.Provider<UserBuyRecommendPresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<UserBuyRecommendFragment> create(javax.inject.Provider<UserBuyRecommendPresenter> presenterProvider) {
    return new UserBuyRecommendFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserBuyRecommendFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(UserBuyRecommendFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
