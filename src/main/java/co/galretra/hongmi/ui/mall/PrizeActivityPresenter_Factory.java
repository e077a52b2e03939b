/*
 * Dagger factory that builds a PrizeActivityPresenter from an AppState provider and then runs the
 * members injector on the new instance. The static create method wires both dependencies.
 */
package co.galretra.hongmi.ui.mall;

import co.galretra.hongmi.AppState;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PrizeActivityPresenter_Factory implements Factory<PrizeActivityPresenter> {
  private final MembersInjector<PrizeActivityPresenter> presenterInjector;
  private final Provider<AppState> sessionProvider;

  public PrizeActivityPresenter_Factory(
      MembersInjector<PrizeActivityPresenter> presenterInjector,
      Provider<AppState> sessionProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null is stored and
    // fails later in get.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PrizeActivityPresenter get() {
    // Each call asks the provider for an AppState and returns a new presenter, so nothing is
    // cached here.
    return
        MembersInjectors.injectMembers(
            presenterInjector, new PrizeActivityPresenter(sessionProvider.get()));
  }

  public static Factory<PrizeActivityPresenter> create(
      MembersInjector<PrizeActivityPresenter> presenterInjector,
      Provider<AppState> sessionProvider) {
    return new PrizeActivityPresenter_Factory(presenterInjector, sessionProvider);
  }
}
