package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A Dagger factory that creates a fresh presenter on each get() and applies member injection after
 * construction.
 */
public final class InformationMainPresenterFactory implements Factory<InformationMainPresenter> {
  private final MembersInjector<InformationMainPresenter> presenterProvider;

  @Override
  public InformationMainPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new InformationMainPresenter());
  }

  public InformationMainPresenterFactory(MembersInjector<InformationMainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<InformationMainPresenter> create(MembersInjector<InformationMainPresenter> presenterProvider) {
    return new InformationMainPresenterFactory(presenterProvider);
  }
}
