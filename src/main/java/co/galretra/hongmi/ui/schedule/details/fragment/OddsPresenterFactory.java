package co.galretra.hongmi.ui.schedule.details.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() builds a new OddsPresenter and runs the members injector on it. Nothing is cached
 * between calls.
 */
public final class OddsPresenterFactory implements Factory<OddsPresenter> {
  private final MembersInjector<OddsPresenter> presenterProvider;

  public OddsPresenterFactory(MembersInjector<OddsPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OddsPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new OddsPresenter());
  }

  public static Factory<OddsPresenter> create(MembersInjector<OddsPresenter> presenterProvider) {
      return new OddsPresenterFactory(presenterProvider);
  }
}
