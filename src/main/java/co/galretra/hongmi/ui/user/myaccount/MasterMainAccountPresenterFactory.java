/*
 * Dagger factory for MasterMainAccountPresenter. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MasterMainAccountPresenterFactory implements Factory<MasterMainAccountPresenter> {
  private final MembersInjector<MasterMainAccountPresenter> membersInjector;

  public MasterMainAccountPresenterFactory(MembersInjector<MasterMainAccountPresenter> mpi) {
    assert mpi != null;
    this.membersInjector = mpi;
  }

  @Override
  public MasterMainAccountPresenter get() {
    // A fresh presenter is built on every call; this factory caches nothing.
    return MembersInjectors.injectMembers(membersInjector, new MasterMainAccountPresenter());
  }

  public static Factory<MasterMainAccountPresenter> create(MembersInjector<MasterMainAccountPresenter> mpi) {
    return new MasterMainAccountPresenterFactory(mpi);
  }
}
