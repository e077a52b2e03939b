/*
 * Injects the presenter into a FinancialDetailsActivity by handing this injector's presenter
 * provider to MvpActivityInjector.injectPresenter. Both create and the constructor yield an
 * injector that holds one provider, and injectMembers just delegates to injectActivity.
 */
package co.galretra.hongmi.ui.financial;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinancialDetailsActivityInjector implements MembersInjector<FinancialDetailsActivity> {
  private final Provider<FinancialDetailsPresenter> presenterProvider;

  public FinancialDetailsActivityInjector(Provider<FinancialDetailsPresenter> presenterProvider) {  
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancialDetailsActivity> create(
      Provider<FinancialDetailsPresenter> presenterProvider) {  
    return new FinancialDetailsActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinancialDetailsActivity instance) {  
    injectActivity(instance);
  }

  public void injectActivity(FinancialDetailsActivity instance) {  
    // A null activity is rejected here, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
