/*
 * Dagger Factory that produces CouponsPresenter2 instances. It keeps a members injector and an
 * AppState provider, and each get call combines them into a new presenter.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponsPresenterProvider implements Factory<CouponsPresenter2> {
  private final MembersInjector<CouponsPresenter2> memberInjector;
  private final Provider<AppState> sessionProvider;

  public CouponsPresenterProvider(MembersInjector<CouponsPresenter2> memberInjector, Provider<AppState> sessionProvider)  {
    // The asserts check only when assertions are enabled, so null arguments can otherwise reach
    // get and fail there.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CouponsPresenter2 get()  {
    // Each call builds a new presenter around a fresh sessionProvider.get() value, runs the
    // members injector on it, and returns the result of MembersInjectors.injectMembers rather than
    // the bare instance.
    return MembersInjectors.injectMembers(memberInjector, new CouponsPresenter2(sessionProvider.get()));
  }

  public static Factory<CouponsPresenter2> create(MembersInjector<CouponsPresenter2> memberInjector, Provider<AppState> sessionProvider) {
    return new CouponsPresenterProvider(memberInjector, sessionProvider);
  }
}
