/*
 * Dagger factory for MasterAccountPresenter. Each get call pulls a fresh value from each of the
 * three providers and passes them to the constructor. It then runs the members injector on the new
 * presenter before returning it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MasterAccountPresenterFactory implements Factory<MasterAccountPresenter> {
  private final MembersInjector<MasterAccountPresenter> membersInjector;

  private final Provider<AppState> repositoryProvider;

  private final Provider<ApiService2> accountApiProvider;

  private final Provider<BetApi> postApiProvider;

  /**
   * Each assert checks only when assertions are enabled; otherwise a null argument is stored as is
   * and surfaces only when get uses it.
   */
  public MasterAccountPresenterFactory(MembersInjector<MasterAccountPresenter> mpi, Provider<AppState> rp, Provider<ApiService2> aap, Provider<BetApi> pap) {
    assert mpi != null;
    this.membersInjector = mpi;
    assert rp != null;
    this.repositoryProvider = rp;
    assert aap != null;
    this.accountApiProvider = aap;
    assert pap != null;
    this.postApiProvider = pap;
  }

  @Override
  public MasterAccountPresenter get() {
    // Provider order follows the constructor: repository, then accountApi, then postApi.
    return MembersInjectors.injectMembers(membersInjector, new MasterAccountPresenter(
        repositoryProvider.get(), 
        accountApiProvider.get(), 
        postApiProvider.get()));
  }

  public static Factory<MasterAccountPresenter> create(MembersInjector<MasterAccountPresenter> mpi, Provider<AppState> rp, Provider<ApiService2> aap, Provider<BetApi> pap) {
    return new MasterAccountPresenterFactory(mpi, rp, aap, pap);
  }
}
