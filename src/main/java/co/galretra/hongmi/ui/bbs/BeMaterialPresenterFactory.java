/*
 * Builds BeMaterialPresenter instances. Each get call constructs a presenter with an ApiEndpoints
 * taken from its provider, then runs the stored members injector on it before returning it. create
 * is a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.api.ApiEndpoints;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates {@link BeMaterialPresenter} and injects its members.
 */
public final class BeMaterialPresenterFactory implements Factory<BeMaterialPresenter> {
  private final MembersInjector<BeMaterialPresenter> membersInjector;

  private final Provider<ApiEndpoints> apiEndpointsProvider;

  public BeMaterialPresenterFactory(MembersInjector<BeMaterialPresenter> membersInjector,
      Provider<ApiEndpoints> apiEndpointsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiEndpointsProvider != null;
    this.apiEndpointsProvider = apiEndpointsProvider;
  }

  @Override
  public BeMaterialPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BeMaterialPresenter(apiEndpointsProvider.get()));
  }

  public static Factory<BeMaterialPresenter> create(
      MembersInjector<BeMaterialPresenter> membersInjector,
      Provider<ApiEndpoints> apiEndpointsProvider) {
    return new BeMaterialPresenterFactory(membersInjector, apiEndpointsProvider);
  }
}
