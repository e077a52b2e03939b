/*
 * Dagger factory for LectureBuyPresenter. get() builds a new presenter with no arguments and runs
 * the stored members injector on it, so each call returns a fresh instance. The injector null
 * check is an assert, so it only runs when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LectureBuyPresenterProvider implements Factory<LectureBuyPresenter> {
  private final MembersInjector<LectureBuyPresenter> membersInjector;

  public LectureBuyPresenterProvider(
      MembersInjector<LectureBuyPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LectureBuyPresenter get() {    
    return MembersInjectors.injectMembers(membersInjector, new LectureBuyPresenter());
  }

  public static Factory<LectureBuyPresenter> create(
      MembersInjector<LectureBuyPresenter> membersInjector) {    
    return new LectureBuyPresenterProvider(membersInjector);
  }
}
