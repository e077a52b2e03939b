/*
 * Builds IntroducePresenter instances. Each get() constructs a new presenter from the ApiService2
 * provider, then runs the members injector over it before returning. The constructor's null checks
 * are assert statements and only run when assertions are enabled. create simply calls the
 * constructor.
 */
package co.galretra.hongmi.ui.user.myaccount;

import co.galretra.hongmi.api.ApiService2;

@SuppressWarnings("all")
public final class IntroducePresenterFactory implements dagger.internal.Factory<IntroducePresenter> {
  private final dagger.MembersInjector<IntroducePresenter> membersInjector;
  private final javax.inject.Provider<ApiService2> apiServiceProvider;
  
  public IntroducePresenterFactory(
      dagger.MembersInjector<IntroducePresenter> membersInjector, 
      javax.inject.Provider<ApiService2> apiServiceProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;  assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  }

  @Override
  public IntroducePresenter get() {  
  return dagger.internal.MembersInjectors.injectMembers(
      membersInjector, new IntroducePresenter(apiServiceProvider.get())  );  }

  public static dagger.internal.Factory<IntroducePresenter> create(
      dagger.MembersInjector<IntroducePresenter> membersInjector, 
      javax.inject.Provider<ApiService2> apiServiceProvider) {  
      return new IntroducePresenterFactory(membersInjector, apiServiceProvider);
  }
}
