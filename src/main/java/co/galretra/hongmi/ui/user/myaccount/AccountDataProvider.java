/*
 * Builds AccountDataPresenter instances for injection. Each get() reads the API service and the
 * app state from their providers and passes them to the presenter constructor. It then runs the
 * members injector on the new presenter before returning it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountDataProvider
  implements Factory
{
  private final MembersInjector<AccountDataPresenter> accountDataInjector;
  private final Provider<AppState> session;
  private final Provider<ApiService2> userRepository;
  
  /**
   * Parameters arrive as injector, API service, session, but the presenter constructor takes API
   * service, session. Keep the create() and newPresenter() calls in step with this order.
   */
  public AccountDataProvider(MembersInjector<AccountDataPresenter> accountDataInjector, Provider<ApiService2> userRepository, Provider<AppState> session)
  {
    assert accountDataInjector != null;
    this.accountDataInjector = accountDataInjector;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert session != null;
    this.session = session;
  }
  
  @Override
  public Object get()
  {
    return newPresenter();
  }
  
  public AccountDataPresenter newPresenter()
  {
    // Member injection runs only after the constructor returns, so injected members are not yet
    // set while the presenter is being constructed.
    return (AccountDataPresenter)MembersInjectors.injectMembers(this.accountDataInjector, new AccountDataPresenter((ApiService2)this.userRepository.get(), (AppState)this.session.get()));
  }
  
  public static Factory<AccountDataPresenter> create(MembersInjector<AccountDataPresenter> accountDataInjector, Provider<ApiService2> userRepository, Provider<AppState> session)
  {
    return new AccountDataProvider(accountDataInjector, userRepository, session);
  }
}
