/*
 * Dagger factory for IncomeDetailPresenter. Each get() call takes a BetApi and an AppState from
 * their providers, builds a presenter from them and runs the members injector on it before
 * returning it. The constructor and create only store the three providers. Their null checks are
 * Java asserts, which only run when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.BetApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class IncomeDetailPresenterProvider implements Factory<IncomeDetailPresenter> {
  private final MembersInjector<IncomeDetailPresenter> membersInjector;

  private final Provider<BetApi> apiProvider;

  private final Provider<AppState> sessionProvider;

  public IncomeDetailPresenterProvider(
      MembersInjector<IncomeDetailPresenter> membersInjector,
      Provider<BetApi> apiProvider,
      Provider<AppState> sessionProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IncomeDetailPresenter get() {    
    // A new presenter is built on every call.
    return MembersInjectors.injectMembers(membersInjector, new IncomeDetailPresenter(apiProvider.get(), sessionProvider.get()));
  }

  public static Factory<IncomeDetailPresenter> create(
      MembersInjector<IncomeDetailPresenter> membersInjector,
      Provider<BetApi> apiProvider,
      Provider<AppState> sessionProvider) {    
    return new IncomeDetailPresenterProvider(membersInjector, apiProvider, sessionProvider);
  }
}
