/*
 * Dagger Factory for FocusLoginTipModule: each get builds a new module with the no-argument
 * constructor and returns it after the members injector has run on it.
 */
package co.galretra.hongmi.ui.focus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class FocusLoginTipModuleFactory implements Factory<FocusLoginTipModule> {
  private final MembersInjector<FocusLoginTipModule> membersInjector;

  public FocusLoginTipModuleFactory(MembersInjector<FocusLoginTipModule> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FocusLoginTipModule get() {
    // A new instance is made on every call, so this factory never shares one module between
    // fragments.
    return MembersInjectors.injectMembers(
        membersInjector, new FocusLoginTipModule());
  }

  public static Factory<FocusLoginTipModule> create(
      MembersInjector<FocusLoginTipModule> membersInjector) {
    return new FocusLoginTipModuleFactory(membersInjector);
  }
}
