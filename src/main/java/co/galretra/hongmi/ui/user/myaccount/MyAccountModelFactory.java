package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory for MyColumnListPresenter. get delegates to createModel, which takes
 * one value each from the ApiEndpoints and AppState providers, constructs the presenter and then
 * injects its members. The static create method builds the factory from the members injector and
 * both providers.
 */
public final class MyAccountModelFactory implements Factory<MyColumnListPresenter> {
  private final MembersInjector<MyColumnListPresenter> membersInjector;

  private final Provider<ApiEndpoints> serviceProvider;

  private final Provider<AppState> userProvider;

  @Override
  public MyColumnListPresenter get() {
    return createModel();
  }

  public MyAccountModelFactory(
      MembersInjector<MyColumnListPresenter> membersInjector,
      Provider<ApiEndpoints> serviceProvider,
      Provider<AppState> userProvider) {
    // Each assert is active only when assertions are enabled; otherwise nulls are stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public MyColumnListPresenter createModel() {
    // Construction comes first, then member injection on the new instance, so every get yields a
    // separate presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new MyColumnListPresenter(serviceProvider.get(), userProvider.get()));
  }

  public static Factory<MyColumnListPresenter> create(
      MembersInjector<MyColumnListPresenter> membersInjector,
      Provider<ApiEndpoints> serviceProvider,
      Provider<AppState> userProvider) {
    return new MyAccountModelFactory(membersInjector, serviceProvider, userProvider);
  }
}
