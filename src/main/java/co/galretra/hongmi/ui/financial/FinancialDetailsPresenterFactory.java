/*
 * Builds FinancialDetailsPresenter instances for injection. Each get() constructs a new presenter
 * from the current AppState and HomeApi provider values, then runs the members injector on it
 * before returning it. The asserts check the three constructor arguments only when assertions are
 * enabled.
 */
package co.galretra.hongmi.ui.financial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.HomeApi;
import javax.inject.Provider;

public final class FinancialDetailsPresenterFactory implements Factory<FinancialDetailsPresenter> {
  private final MembersInjector<FinancialDetailsPresenter> membersInjector;
  private final Provider<AppState> userManagerProvider;
  private final Provider<HomeApi> apiServiceProvider;

  public FinancialDetailsPresenterFactory(
      MembersInjector<FinancialDetailsPresenter> membersInjector,
      Provider<AppState> userManagerProvider,
      Provider<HomeApi> apiServiceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FinancialDetailsPresenter get() {  
    return createPresenter();
  }

  public FinancialDetailsPresenter createPresenter() {
    // The providers are read in the constructor's parameter order, AppState first and HomeApi
    // second, and members are injected only after construction.
    return MembersInjectors.injectMembers(
        membersInjector, 
        new FinancialDetailsPresenter(
            userManagerProvider.get(), 
            apiServiceProvider.get()
        )
    );
  }

  public static Factory<FinancialDetailsPresenter> create(
      MembersInjector<FinancialDetailsPresenter> membersInjector,
      Provider<AppState> userManagerProvider,
      Provider<HomeApi> apiServiceProvider) {  
    return new FinancialDetailsPresenterFactory(
        membersInjector, 
        userManagerProvider, 
        apiServiceProvider
    );
  }
}
