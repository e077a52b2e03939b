/*
 * Dagger members injector for FinancialCompetitionActivity. injectMembers rejects a null activity,
 * then hands the activity and the presenter provider to MvpActivityInjector.injectPresenter, which
 * does the injection. create is the static way to build one.
 */
package co.galretra.hongmi.ui.financial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialCompetitionActivity_MembersInjector implements MembersInjector<FinancialCompetitionActivity> {
  private final Provider<FinancialCompetitionPresenter> presenterProvider;

  public FinancialCompetitionActivity_MembersInjector(
      Provider<FinancialCompetitionPresenter> presenterProvider) {
    // This assert runs only when JVM assertions are enabled. Otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FinancialCompetitionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  public static MembersInjector<FinancialCompetitionActivity> create(
      Provider<FinancialCompetitionPresenter> presenterProvider) {
    return new FinancialCompetitionActivity_MembersInjector(presenterProvider);
  }
}
