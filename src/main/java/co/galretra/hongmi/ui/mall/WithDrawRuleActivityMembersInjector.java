/*
 * Gives a WithDrawRuleActivity its presenter for dagger. injectMembers throws NullPointerException
 * for a null activity, then passes the activity and the stored WithDrawRulePresenter provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawRuleActivityMembersInjector
    implements MembersInjector<WithDrawRuleActivity> {
  private final Provider<WithDrawRulePresenter> presenterProvider;

  public WithDrawRuleActivityMembersInjector(
      Provider<WithDrawRulePresenter> presenterProvider) {
    // Checked only when assertions are enabled, so a null provider may be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithDrawRuleActivity> create(
      Provider<WithDrawRulePresenter> presenterProvider) {
    return new WithDrawRuleActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithDrawRuleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
