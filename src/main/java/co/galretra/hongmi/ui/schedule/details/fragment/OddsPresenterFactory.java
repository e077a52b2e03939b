/*
 * Dagger factory that creates a new OddsPresenter on each get() and runs the given members
 * injector on it before returning it.
 */
package co.galretra.hongmi.ui.schedule.details.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OddsPresenterFactory implements Factory<OddsPresenter> {
  private final MembersInjector<OddsPresenter> membersInjector;

  public OddsPresenterFactory(MembersInjector<OddsPresenter> membersInjector) {  
    // Only checked when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public OddsPresenter get() {
    // Each call builds a fresh presenter; MembersInjectors.injectMembers returns that same
    // instance after injection.
    return MembersInjectors.injectMembers(membersInjector, new OddsPresenter());
  }

  public static Factory<OddsPresenter> create(MembersInjector<OddsPresenter> membersInjector) {
      return new OddsPresenterFactory(membersInjector);
  }
}
