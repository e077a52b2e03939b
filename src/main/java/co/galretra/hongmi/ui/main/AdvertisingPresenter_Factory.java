/*
 * Dagger factory that builds a new AdvertisingPresenter on every get call. It takes the AppState
 * from the provider for the constructor, then runs the members injector on the new instance before
 * returning it.
 */
package co.galretra.hongmi.ui.main;

import co.galretra.hongmi.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdvertisingPresenter_Factory implements Factory<AdvertisingPresenter> {
  private final MembersInjector<AdvertisingPresenter> membersInjector;

  /**
   * Supplies the AppState passed to the presenter's constructor.
   */
  private final Provider<AppState> presenterProvider;

  public AdvertisingPresenter_Factory(MembersInjector<AdvertisingPresenter> membersInjector, Provider<AppState> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdvertisingPresenter get() {
    // Construction happens first and member injection second, so the constructor cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(membersInjector, new AdvertisingPresenter(presenterProvider.get()));
  }

  public static Factory<AdvertisingPresenter> create(MembersInjector<AdvertisingPresenter> membersInjector, Provider<AppState> presenterProvider) {
    return new AdvertisingPresenter_Factory(membersInjector, presenterProvider);
  }
}
