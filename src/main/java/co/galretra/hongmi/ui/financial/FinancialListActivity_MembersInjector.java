/*
 * Dagger members injector for FinancialListActivity. injectMembers refuses a null activity with a
 * NullPointerException, then leaves the injection itself to MvpActivityInjector.injectPresenter
 * with the stored presenter provider. create builds a new injector around that provider.
 */
package co.galretra.hongmi.ui.financial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialListActivity_MembersInjector implements MembersInjector<FinancialListActivity> {
  private final Provider<FinancialListPresenter> presenterProvider;

  public FinancialListActivity_MembersInjector(Provider<FinancialListPresenter> presenterProvider) {
    // Checked only when JVM assertions are on.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FinancialListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<FinancialListActivity> create(Provider<FinancialListPresenter> presenterProvider) {
    return new FinancialListActivity_MembersInjector(presenterProvider);
  }
}
