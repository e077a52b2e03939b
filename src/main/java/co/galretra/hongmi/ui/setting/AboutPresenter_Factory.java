/*
 * Dagger factory for AboutPresenter. Each get builds a new presenter with the AppState from
 * serviceProvider, then runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.setting;

import co.galretra.hongmi.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> presenterMembersInjector;
  private final Provider<AppState> serviceProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> presenterMembersInjector,
      Provider<AppState> serviceProvider) {
    // These assertions are checked only when the JVM runs with assertions enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AboutPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the caller receives the
    // same presenter that was injected.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new AboutPresenter(serviceProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> presenterMembersInjector,
      Provider<AppState> serviceProvider) {
    return new AboutPresenter_Factory(presenterMembersInjector, serviceProvider);
  }
}
