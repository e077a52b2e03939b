/*
 * Builds a BbsRecommendSelectPresenter on each get call from a BetApi and an AppState taken from
 * their providers. It then runs the stored members injector on it via
 * MembersInjectors.injectMembers, which returns the same presenter, so each call yields a new
 * presenter.
 */
package co.galretra.hongmi.ui.bbs;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.BetApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BbsRecommendSelectPresenter_Factory implements Factory<BbsRecommendSelectPresenter> {
  private final MembersInjector<BbsRecommendSelectPresenter> membersInjector;
  private final Provider<BetApi> apiServiceProvider;
  private final Provider<AppState> sessionProvider;

  public BbsRecommendSelectPresenter_Factory(
      MembersInjector<BbsRecommendSelectPresenter> membersInjector,
      Provider<BetApi> apiServiceProvider,
      Provider<AppState> sessionProvider) {  
    // These asserts check only when Java assertions are enabled; with them off a null input is
    // kept and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BbsRecommendSelectPresenter get() {  
    return MembersInjectors.injectMembers(membersInjector, new BbsRecommendSelectPresenter(apiServiceProvider.get(), sessionProvider.get()));
  }

  public static Factory<BbsRecommendSelectPresenter> create(
      MembersInjector<BbsRecommendSelectPresenter> membersInjector,
      Provider<BetApi> apiServiceProvider,
      Provider<AppState> sessionProvider) {  
    return new BbsRecommendSelectPresenter_Factory(membersInjector, apiServiceProvider, sessionProvider);
  }
}
