/*
 * Injects the presenter into a FinancialDetailsFragment by handing this injector's presenter
 * provider to MvpSupportFragmentInjector.injectPresenter. Both create and the constructor yield an
 * injector that holds one provider, and injectMembers delegates to injectFragment.
 */
package co.galretra.hongmi.ui.financial;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FinancialDetailsFragmentInjector implements MembersInjector<FinancialDetailsFragment> {
  private final Provider<FinancialDetailsFragmentPresenter> presenterProvider;

  public FinancialDetailsFragmentInjector(
      Provider<FinancialDetailsFragmentPresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinancialDetailsFragment> create(
      Provider<FinancialDetailsFragmentPresenter> presenterProvider) {  
    return new FinancialDetailsFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinancialDetailsFragment instance) {  
    injectFragment(instance);
  }

  public void injectFragment(FinancialDetailsFragment instance) {  
    // A null fragment is rejected before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
