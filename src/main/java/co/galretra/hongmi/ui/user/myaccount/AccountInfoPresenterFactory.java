/*
 * Builds AccountInfoPresenter instances from three providers: Gson, ApiService2 and AppState. Each
 * get() asks every provider for a value in constructor argument order, constructs a new presenter,
 * and runs the members injector over it before returning it. create is a static shortcut to the
 * constructor with the same four arguments.
 */
package co.galretra.hongmi.ui.user.myaccount;

import com.google.gson.Gson;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;

@SuppressWarnings("all")
public final class AccountInfoPresenterFactory implements dagger.internal.Factory<AccountInfoPresenter> {
  private final dagger.MembersInjector<AccountInfoPresenter> membersInjector;
  private final javax.inject.Provider<Gson> gsonProvider;
  private final javax.inject.Provider<ApiService2> apiServiceProvider;
  private final javax.inject.Provider<AppState> userSessionProvider;
  
  /**
   * These null checks are assert statements, so they only run when JVM assertions are enabled.
   * Otherwise a null provider surfaces later, in get().
   */
  public AccountInfoPresenterFactory(
      dagger.MembersInjector<AccountInfoPresenter> membersInjector, 
      javax.inject.Provider<Gson> gsonProvider, 
      javax.inject.Provider<ApiService2> apiServiceProvider, 
      javax.inject.Provider<AppState> userSessionProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;  assert gsonProvider != null;
    this.gsonProvider = gsonProvider;  assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;  }

  @Override
  public AccountInfoPresenter get() {  
  // No instance is cached, so each call yields a separate presenter. Sharing between callers
  // depends only on what the providers return.
  return dagger.internal.MembersInjectors.injectMembers(
      membersInjector, new AccountInfoPresenter(gsonProvider.get(), apiServiceProvider.get(), userSessionProvider.get())  );  }

  public static dagger.internal.Factory<AccountInfoPresenter> create(
      dagger.MembersInjector<AccountInfoPresenter> membersInjector, 
      javax.inject.Provider<Gson> gsonProvider, 
      javax.inject.Provider<ApiService2> apiServiceProvider, 
      javax.inject.Provider<AppState> userSessionProvider) {  
      return new AccountInfoPresenterFactory(membersInjector, gsonProvider, apiServiceProvider, userSessionProvider);
  }
}
