/*
 * Dagger members injector for IncomeDetailFragment. It stores the presenter provider it is given.
 * On each injectMembers call it passes the fragment and that provider to
 * MvpSupportFragmentInjector.injectPresenter. A null fragment throws NullPointerException. The
 * provider check is a Java assert, so it only runs when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class IncomeDetailFragmentInjector implements MembersInjector<IncomeDetailFragment> {
  private final Provider<IncomeDetailPresenter> presenterProvider;

  public IncomeDetailFragmentInjector(Provider<IncomeDetailPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomeDetailFragment> create(
      Provider<IncomeDetailPresenter> presenterProvider) {    
    return new IncomeDetailFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncomeDetailFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
