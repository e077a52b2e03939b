package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a WithdrawActivity its presenter for dagger. injectMembers throws NullPointerException for
 * a null activity, then passes the activity and the stored WithdrawPresenter provider to
 * MvpActivityInjector.injectPresenter.
 */
public final class WithdrawActivityMembersInjector
    implements MembersInjector<WithdrawActivity> {
  private final Provider<WithdrawPresenter> presenterProvider;

  public WithdrawActivityMembersInjector(
      Provider<WithdrawPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawActivity> create(
      Provider<WithdrawPresenter> presenterProvider) {
    return new WithdrawActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
