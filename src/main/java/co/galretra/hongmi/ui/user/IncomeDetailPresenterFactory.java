/*
 * Dagger factory that creates a new IncomeDetailPresenter2 on each get. It takes an AppState from
 * its provider, constructs the presenter with it and then runs the members injector on the result.
 * Construction only stores the injector and the provider, so the provider is not queried until a
 * presenter is requested.
 */
package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import co.galretra.hongmi.AppState;
import javax.inject.Provider;

public final class IncomeDetailPresenterFactory implements Factory<IncomeDetailPresenter2> {
  private final MembersInjector<IncomeDetailPresenter2> membersInjector;

  private final Provider<AppState> settingsProvider;

  @Override
  public IncomeDetailPresenter2 get() {
    return createPresenter();
  }

  public IncomeDetailPresenterFactory(MembersInjector<IncomeDetailPresenter2> membersInjector,
      Provider<AppState> settingsProvider) {
    // These checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public IncomeDetailPresenter2 createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new IncomeDetailPresenter2(settingsProvider.get()));}

  public static Factory<IncomeDetailPresenter2> create(
      MembersInjector<IncomeDetailPresenter2> membersInjector,
      Provider<AppState> settingsProvider) {  
      return new IncomeDetailPresenterFactory(membersInjector, settingsProvider);
  }
}
