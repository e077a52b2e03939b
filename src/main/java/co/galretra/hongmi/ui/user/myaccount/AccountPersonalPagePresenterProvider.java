package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for AccountPersonalPagePresenter. Each get() constructs a new presenter from
 * fresh provider values, then applies members injection.
 */
public final class AccountPersonalPagePresenterProvider
  implements Factory
{
  private final Provider<ApiEndpoints> commentRepository;
  private final MembersInjector<AccountPersonalPagePresenter> injector;
  private final Provider<AppState> session;
  private final Provider<ApiService2> userRepository;
  
  /**
   * Parameter order (injector, state, user API, comment API) matches create() and the presenter
   * constructor. Change all three together.
   */
  public AccountPersonalPagePresenterProvider(MembersInjector<AccountPersonalPagePresenter> paramMembersInjector, Provider<AppState> paramProvider, Provider<ApiService2> paramProvider1, Provider<ApiEndpoints> paramProvider2)
  {
    // These checks are asserts, so a null provider passes silently when assertions are disabled.
    assert paramMembersInjector != null;
    this.injector = paramMembersInjector;
    assert paramProvider != null;
    this.session = paramProvider;
    assert paramProvider1 != null;
    this.userRepository = paramProvider1;
    assert paramProvider2 != null;
    this.commentRepository = paramProvider2;
  }
  
  @Override
  public Object get()
  {
    return newPresenter();
  }
  
  public AccountPersonalPagePresenter newPresenter()
  {
    // Members injection runs after construction, so the constructor cannot rely on injected
    // fields.
    return (AccountPersonalPagePresenter)MembersInjectors.injectMembers(this.injector, new AccountPersonalPagePresenter((AppState)this.session.get(), (ApiService2)this.userRepository.get(), (ApiEndpoints)this.commentRepository.get()));
  }
  
  public static Factory<AccountPersonalPagePresenter> create(MembersInjector<AccountPersonalPagePresenter> paramMembersInjector, Provider<AppState> paramProvider, Provider<ApiService2> paramProvider1, Provider<ApiEndpoints> paramProvider2)
  {
    return new AccountPersonalPagePresenterProvider(paramMembersInjector, paramProvider, paramProvider1, paramProvider2);
  }
}
