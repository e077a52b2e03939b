/*
 * Builds FinancialDetailsFragmentPresenter instances for injection. Each get() constructs a new
 * presenter with the HomeApi the provider returns at that moment, then runs the members injector
 * on it before returning it. The two constructor asserts check their arguments only when
 * assertions are enabled.
 */
package co.galretra.hongmi.ui.financial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.api.HomeApi;
import javax.inject.Provider;

public final class FinancialDetailsFragmentPresenterFactory implements Factory<FinancialDetailsFragmentPresenter> {
  private final MembersInjector<FinancialDetailsFragmentPresenter> membersInjector;
  private final Provider<HomeApi> apiServiceProvider;

  public FinancialDetailsFragmentPresenterFactory(
      MembersInjector<FinancialDetailsFragmentPresenter> membersInjector,
      Provider<HomeApi> apiServiceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FinancialDetailsFragmentPresenter get() {  
    return createPresenter();
  }

  public FinancialDetailsFragmentPresenter createPresenter() {
    // The presenter is constructed before members are injected, so its constructor cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(
        membersInjector, 
        new FinancialDetailsFragmentPresenter(
            apiServiceProvider.get()
        )
    );
  }

  public static Factory<FinancialDetailsFragmentPresenter> create(
      MembersInjector<FinancialDetailsFragmentPresenter> membersInjector,
      Provider<HomeApi> apiServiceProvider) {  
    return new FinancialDetailsFragmentPresenterFactory(membersInjector, apiServiceProvider);
  }
}
