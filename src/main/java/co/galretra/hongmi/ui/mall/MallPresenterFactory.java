/*
 * Builds a new MallPresenter on each get from an AppState taken from the provider, then runs the
 * members injector on it before returning it. create is the static entry point that wraps both
 * inputs.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import co.galretra.hongmi.AppState;

import javax.inject.Provider;

public final class MallPresenterFactory implements Factory<MallPresenter> {
  private final MembersInjector<MallPresenter> membersInjector;

  /**
   * get is called on this provider once per presenter built, so how many AppState instances exist
   * depends on the provider.
   */
  private final Provider<AppState> serviceProvider;

  public MallPresenterFactory(
      MembersInjector<MallPresenter> membersInjector, Provider<AppState> serviceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MallPresenter get() {
    return createMallPresenter();
  }

  public MallPresenter createMallPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new MallPresenter(serviceProvider.get()));
  }

  public static Factory<MallPresenter> create(
      MembersInjector<MallPresenter> membersInjector, Provider<AppState> serviceProvider) {
    return new MallPresenterFactory(membersInjector, serviceProvider);
  }
}
