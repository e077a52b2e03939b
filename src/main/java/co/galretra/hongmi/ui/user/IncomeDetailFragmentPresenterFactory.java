/*
 * Dagger factory that builds an IncomeDetailFragmentPresenter on each get. It takes an ApiService2
 * and an AppState from their providers, passes them to the constructor, and then runs the members
 * injector on the new presenter before returning it. The static create and the constructor only
 * store the three dependencies, so nothing is resolved until get or createPresenter runs.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiService2;
import javax.inject.Provider;

public final class IncomeDetailFragmentPresenterFactory
        implements Factory<IncomeDetailFragmentPresenter> {
  private final MembersInjector<IncomeDetailFragmentPresenter> membersInjector;

  private final Provider<ApiService2> apiProvider;

  private final Provider<AppState> settingsProvider;

  @Override
  public IncomeDetailFragmentPresenter get() {
    return createPresenter();
  }

  public IncomeDetailFragmentPresenterFactory(
      MembersInjector<IncomeDetailFragmentPresenter> membersInjector,
      Provider<ApiService2> apiProvider,
      Provider<AppState> settingsProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails in createPresenter when its get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public IncomeDetailFragmentPresenter createPresenter() {
    // Each call makes a new presenter, so two get calls give two separate instances.
    return MembersInjectors.injectMembers(
        membersInjector, new IncomeDetailFragmentPresenter(apiProvider.get(), settingsProvider.get()));}

  public static Factory<IncomeDetailFragmentPresenter> create(
      MembersInjector<IncomeDetailFragmentPresenter> membersInjector,
      Provider<ApiService2> apiProvider,
      Provider<AppState> settingsProvider) {  
      return new IncomeDetailFragmentPresenterFactory(membersInjector, apiProvider, settingsProvider);
  }
}
