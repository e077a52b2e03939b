/*
 * Dagger members injector that gives a UserIncomeDetailActivity its IncomeDetailPresenter2 by
 * passing the activity and the presenter provider to MvpActivityInjector.injectPresenter.
 * injectMembers and inject do the same work, and inject rejects a null activity with a
 * NullPointerException.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomeDetailActivityMembersInjector implements MembersInjector<UserIncomeDetailActivity> {
  private final Provider<IncomeDetailPresenter2> presenterProvider;

  @Override
  public void injectMembers(UserIncomeDetailActivity instance) {
    inject(instance);
  }

  public IncomeDetailActivityMembersInjector(
      Provider<IncomeDetailPresenter2> presenterProvider) {
    // The assert runs only when assertions are enabled, so with them off a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserIncomeDetailActivity> create(
      Provider<IncomeDetailPresenter2>
            presenterProvider) {
      return new IncomeDetailActivityMembersInjector(presenterProvider);
  }

  public void inject(UserIncomeDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
