/*
 * Builds AccountPersonalPagePresenter instances for injection. Each get() pulls the app state, the
 * API service and the comment endpoints from their providers and passes them to the presenter
 * constructor. It then runs the members injector on the new presenter before returning it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPersonalPagePresenterProvider
  implements Factory
{
  private final Provider<ApiEndpoints> commentRepository;
  private final MembersInjector<AccountPersonalPagePresenter> injector;
  private final Provider<AppState> session;
  private final Provider<ApiService2> userRepository;
  
  /**
   * Parameter order here is injector, session, user service, comment endpoints. The presenter
   * constructor takes the same three dependencies in that same order.
   */
  public AccountPersonalPagePresenterProvider(MembersInjector<AccountPersonalPagePresenter> injector, Provider<AppState> session, Provider<ApiService2> userRepository, Provider<ApiEndpoints> commentRepository)
  {
    assert injector != null;
    this.injector = injector;
    assert session != null;
    this.session = session;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert commentRepository != null;
    this.commentRepository = commentRepository;
  }
  
  @Override
  public Object get()
  {
    return newPresenter();
  }
  
  public AccountPersonalPagePresenter newPresenter()
  {
    // Each call fetches all three dependencies anew from their providers; whether they are shared
    // instances depends on how those providers are bound.
    return (AccountPersonalPagePresenter)MembersInjectors.injectMembers(this.injector, new AccountPersonalPagePresenter((AppState)this.session.get(), (ApiService2)this.userRepository.get(), (ApiEndpoints)this.commentRepository.get()));
  }
  
  public static Factory<AccountPersonalPagePresenter> create(MembersInjector<AccountPersonalPagePresenter> injector, Provider<AppState> session, Provider<ApiService2> userRepository, Provider<ApiEndpoints> commentRepository)
  {
    return new AccountPersonalPagePresenterProvider(injector, session, userRepository, commentRepository);
  }
}
