/*
 * Creates a new TabPresenter on each get call and runs the members injector on it before returning
 * it. The injector is supplied once, through the constructor or create.
 */
package co.galretra.hongmi.ui.home.information;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import dagger.MembersInjector;

public final class TabPresenterFactory implements Factory<TabPresenter> {
  private final MembersInjector<TabPresenter> membersInjector;

  public TabPresenterFactory(MembersInjector<TabPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TabPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TabPresenter());
  }

  public static Factory<TabPresenter> create(MembersInjector<TabPresenter> membersInjector) {
    return new TabPresenterFactory(membersInjector);
  }
}
