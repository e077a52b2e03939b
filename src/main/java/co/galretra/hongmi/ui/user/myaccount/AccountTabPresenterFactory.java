/*
 * Dagger factory for AccountTabPresenter. Each get call builds a new presenter with the
 * no-argument constructor and runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountTabPresenterFactory implements Factory<AccountTabPresenter> {
  private final MembersInjector<AccountTabPresenter> membersInjector;

  public AccountTabPresenterFactory(MembersInjector<AccountTabPresenter> mpi) {
    assert mpi != null;
    this.membersInjector = mpi;
  }

  @Override
  public AccountTabPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AccountTabPresenter());
  }

  public static Factory<AccountTabPresenter> create(MembersInjector<AccountTabPresenter> mpi) {
    return new AccountTabPresenterFactory(mpi);
  }
}
