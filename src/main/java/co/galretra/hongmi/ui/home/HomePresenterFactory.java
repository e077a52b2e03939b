/*
 * Builds HomePresenter instances for the dependency framework. get delegates to newPresenter,
 * which constructs a presenter from the current values of the CategoryApi and AppState providers
 * and runs the members injector on it before returning it. Every get call yields a new presenter.
 */
package co.galretra.hongmi.ui.home;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.CategoryApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory {
  private final MembersInjector<HomePresenter> presenterMembersInjector;

  private final Provider<CategoryApi> dataApiProvider;

  private final Provider<AppState> configProvider;

  @Override
  public Object get() {
    return newPresenter();
  }

  public HomePresenterFactory(
      MembersInjector<HomePresenter> presenterMembersInjector,
      Provider<CategoryApi> dataApiProvider,
      Provider<AppState> configProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataApiProvider != null;
    this.dataApiProvider = dataApiProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public HomePresenter newPresenter() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new HomePresenter(dataApiProvider.get(), configProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> presenterMembersInjector,
      Provider<CategoryApi> dataApiProvider,
      Provider<AppState> configProvider) {
    return new HomePresenterFactory(presenterMembersInjector, dataApiProvider, configProvider);
  }
}
