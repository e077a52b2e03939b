/*
 * Dagger factory that builds a new InformationMainPresenter with its no-argument constructor on
 * every get, runs the stored members injector on it and then returns it. The injector is fixed at
 * construction and checked only by an assert.
 */
package co.galretra.hongmi.ui.bbs;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InformationMainPresenterFactory implements Factory<InformationMainPresenter> {
  private final MembersInjector<InformationMainPresenter> membersInjector;

  @Override
  public InformationMainPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new InformationMainPresenter());
  }

  public InformationMainPresenterFactory(MembersInjector<InformationMainPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<InformationMainPresenter> create(MembersInjector<InformationMainPresenter> membersInjector) {
    return new InformationMainPresenterFactory(membersInjector);
  }
}
