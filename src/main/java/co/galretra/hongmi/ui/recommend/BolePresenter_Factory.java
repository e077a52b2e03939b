/*
 * Creates BoleListPresenter instances that need a BetApi. Each get asks the provider for a BetApi,
 * passes it to the presenter's constructor and then runs the members injector on the new
 * presenter.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BolePresenter_Factory implements Factory<BoleListPresenter> {
  private final MembersInjector<BoleListPresenter> membersInjector;

  /**
   * Queried on every get, so whether presenters share one BetApi depends on this provider.
   */
  private final Provider<BetApi> shareServiceProvider;

  public BolePresenter_Factory(
      MembersInjector<BoleListPresenter> membersInjector,
      Provider<BetApi> shareServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shareServiceProvider != null;
    this.shareServiceProvider = shareServiceProvider;
  }

  public BoleListPresenter get() {
    // Construction comes before member injection, so constructor code cannot rely on injected
    // members.
    return MembersInjectors.injectMembers(
        membersInjector, new BoleListPresenter(shareServiceProvider.get()));
  }

  public static Factory<BoleListPresenter> create(
      MembersInjector<BoleListPresenter> membersInjector,
      Provider<BetApi> shareServiceProvider) {
    return new BolePresenter_Factory(membersInjector, shareServiceProvider);
  }
}
