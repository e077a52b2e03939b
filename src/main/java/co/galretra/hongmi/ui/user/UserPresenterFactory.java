/*
 * Dagger factory for UserPresenter. Each get resolves ApiService2, AppState and ApiEndpoints from
 * their providers, constructs a new presenter and runs the members injector on it before
 * returning. The providers are only stored at construction, so nothing is resolved until get or
 * createPresenter runs.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  private final Provider<ApiService2> apiProvider;

  private final Provider<AppState> settingsProvider;

  private final Provider<ApiEndpoints> serviceProvider;

  @Override
  public UserPresenter get() {
    return createPresenter();
  }

  public UserPresenterFactory(MembersInjector<UserPresenter> membersInjector,
      Provider<ApiService2> apiProvider,
      Provider<AppState> settingsProvider,
      Provider<ApiEndpoints> serviceProvider) {
    // These asserts are skipped unless assertions are enabled, which leaves a null provider to
    // fail in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  public UserPresenter createPresenter() {
    // Argument order matters: settingsProvider supplies the second constructor argument and
    // serviceProvider the third, matching UserPresenter(ApiService2, AppState, ApiEndpoints).
    return MembersInjectors.injectMembers(
        membersInjector, new UserPresenter(apiProvider.get(), settingsProvider.get(), serviceProvider.get()));}

  public static Factory<UserPresenter> create(MembersInjector<UserPresenter> membersInjector,
      Provider<ApiService2> apiProvider,
      Provider<AppState> settingsProvider,
      Provider<ApiEndpoints> serviceProvider) {  
      return new UserPresenterFactory(membersInjector, apiProvider, settingsProvider, serviceProvider);
  }
}
