/*
 * Dagger factory that builds a new VipPresenter on every get. It takes an AppState from the stored
 * provider, passes it to the constructor and runs the members injector on the new presenter before
 * returning it. The constructor and create just store the injector and the provider.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.AppState;
import javax.inject.Provider;

public final class VipPresenterFactory implements Factory<VipPresenter> {
  private final MembersInjector<VipPresenter> membersInjector;

  private final Provider<AppState> settingsProvider;

  @Override
  public VipPresenter get() {
    return createPresenter();
  }

  public VipPresenterFactory(MembersInjector<VipPresenter> membersInjector,
      Provider<AppState> settingsProvider) {
    // Enforced only with assertions enabled; otherwise a null is stored and surfaces in
    // createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public VipPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new VipPresenter(settingsProvider.get()));}

  public static Factory<VipPresenter> create(MembersInjector<VipPresenter> membersInjector,
      Provider<AppState> settingsProvider) {  
      return new VipPresenterFactory(membersInjector, settingsProvider);
  }
}
