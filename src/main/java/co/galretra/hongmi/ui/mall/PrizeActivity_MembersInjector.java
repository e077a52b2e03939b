/*
 * Dagger members injector for PrizeActivity. It holds a provider of PrizeActivityPresenter and
 * hands the activity and that provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrizeActivity_MembersInjector implements MembersInjector<PrizeActivity> {
  private final Provider<PrizeActivityPresenter> presenterProvider;

  public PrizeActivity_MembersInjector(Provider<PrizeActivityPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrizeActivity> create(
      Provider<PrizeActivityPresenter> presenterProvider) {
    return new PrizeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrizeActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
