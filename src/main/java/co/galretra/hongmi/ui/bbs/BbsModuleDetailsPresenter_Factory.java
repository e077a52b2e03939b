/*
 * Builds a BbsModuleDetailsPresenter on each get call. It takes an ApiEndpoints and an AppState
 * from their providers, constructs a new presenter, and runs the members injector on it through
 * MembersInjectors.injectMembers, which returns that same presenter. create and the constructor
 * only store the three inputs.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BbsModuleDetailsPresenter_Factory implements Factory<BbsModuleDetailsPresenter> {
  private final MembersInjector<BbsModuleDetailsPresenter> membersInjector;
  private final Provider<ApiEndpoints> apiServiceProvider;
  private final Provider<AppState> sessionProvider;

  public BbsModuleDetailsPresenter_Factory(
      MembersInjector<BbsModuleDetailsPresenter> membersInjector,
      Provider<ApiEndpoints> apiServiceProvider,
      Provider<AppState> sessionProvider) {  
    // Each assert checks only when Java assertions are enabled, so with them off a null input is
    // stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BbsModuleDetailsPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new BbsModuleDetailsPresenter(apiServiceProvider.get(), sessionProvider.get()));
  }

  public static Factory<BbsModuleDetailsPresenter> create(
      MembersInjector<BbsModuleDetailsPresenter> membersInjector,
      Provider<ApiEndpoints> apiServiceProvider,
      Provider<AppState> sessionProvider) {  
    return new BbsModuleDetailsPresenter_Factory(membersInjector, apiServiceProvider, sessionProvider);
  }
}
