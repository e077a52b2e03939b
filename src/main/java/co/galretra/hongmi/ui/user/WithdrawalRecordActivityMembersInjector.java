package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawalRecordActivityMembersInjector implements MembersInjector<WithdrawalRecordActivity> {
  private final Provider<WithdrawalRecordPresenter> presenterProvider;

  /**
   * The assert runs only when assertions are enabled. A null provider otherwise reaches MvpActivityInjector.injectPresenter
   * unchecked.
   */
  public WithdrawalRecordActivityMembersInjector(Provider<WithdrawalRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawalRecordActivity> create(
      Provider<WithdrawalRecordPresenter> presenterProvider) {
    return new WithdrawalRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawalRecordActivity instance) {
    // A null activity is rejected before the presenter provider is handed to MvpActivityInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

}
