/*
 * Dagger members injector for FinancialPeriodActivity. A null activity is rejected with a
 * NullPointerException. Otherwise the activity and the stored presenter provider go to
 * MvpActivityInjector.injectPresenter, which does the injection. create wraps a provider in a new
 * injector.
 */
package co.galretra.hongmi.ui.financial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialPeriodActivity_MembersInjector implements MembersInjector<FinancialPeriodActivity> {
  private final Provider<FinancialPeriodPresenter> presenterProvider;

  public FinancialPeriodActivity_MembersInjector(
      Provider<FinancialPeriodPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FinancialPeriodActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<FinancialPeriodActivity> create(
      Provider<FinancialPeriodPresenter> presenterProvider) {
    return new FinancialPeriodActivity_MembersInjector(presenterProvider);
  }
}
