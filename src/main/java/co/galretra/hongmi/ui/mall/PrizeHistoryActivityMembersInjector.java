/*
 * Gives a PrizeHistoryActivity its presenter for dagger. injectMembers throws NullPointerException
 * for a null activity, then passes the activity and the stored PrizeHistoryPresenter provider to
 * MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrizeHistoryActivityMembersInjector
    implements MembersInjector<PrizeHistoryActivity> {
  private final Provider<PrizeHistoryPresenter> presenterProvider;

  public PrizeHistoryActivityMembersInjector(
      Provider<PrizeHistoryPresenter> presenterProvider) {
    // Checked only when assertions are enabled, so a null provider may be stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrizeHistoryActivity> create(
      Provider<PrizeHistoryPresenter> presenterProvider) {
    return new PrizeHistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrizeHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
