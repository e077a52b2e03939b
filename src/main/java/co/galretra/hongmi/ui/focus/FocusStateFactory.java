/*
 * Dagger Factory for FocusState: get asks the AppState provider for an account, builds a new
 * FocusState around it, and runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.focus;

import co.galretra.hongmi.AppState;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FocusStateFactory implements Factory<FocusState> {
  private final MembersInjector<FocusState> membersInjector;

  private final Provider<AppState> accountProvider;

  public FocusStateFactory(
      MembersInjector<FocusState> membersInjector, Provider<AppState> accountProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public FocusState get() {
    // accountProvider.get runs on every call, so whether two states share one AppState depends on
    // how that provider is scoped.
    return MembersInjectors.injectMembers(
        membersInjector, new FocusState(accountProvider.get()));
  }

  public static Factory<FocusState> create(
      MembersInjector<FocusState> membersInjector, Provider<AppState> accountProvider) {
    return new FocusStateFactory(membersInjector, accountProvider);
  }
}
