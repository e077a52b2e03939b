/*
 * Dagger factory that builds a SplashPresenter. get() delegates to initDevice, which takes one
 * instance each from the NewsApi, ApiService2 and AppState providers, constructs the presenter and
 * then runs the members injector on it. Each call creates a new presenter; whether the
 * dependencies are shared depends on the providers passed in.
 */
package co.galretra.hongmi;

import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.NewsApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory {
  private final MembersInjector<SplashPresenter> membersInjector;
  private final Provider<NewsApi> newsApiProvider;
  private final Provider<ApiService2> apiServiceProvider;
  private final Provider<AppState> appStateProvider;


  /**
   * The raw Factory interface makes this return Object; callers that go through create receive it
   * as Factory<SplashPresenter>.
   */
  @Override
  public Object get() {
    return initDevice();
  }

  public SplashPresenterFactory(MembersInjector<SplashPresenter> membersInjector, Provider<NewsApi> newsApiProvider, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
    // These asserts check only when assertions are enabled; otherwise null providers are accepted
    // and fail on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert newsApiProvider != null;
    this.newsApiProvider = newsApiProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
  }

  public SplashPresenter initDevice() {
    // Constructor injection happens first and field injection second, so injected members are not
    // yet set while the SplashPresenter constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new SplashPresenter(newsApiProvider.get(), apiServiceProvider.get(), appStateProvider.get()));
  }

  public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> membersInjector, Provider<NewsApi> newsApiProvider, Provider<ApiService2> apiServiceProvider, Provider<AppState> appStateProvider) {
    return new SplashPresenterFactory(membersInjector, newsApiProvider, apiServiceProvider, appStateProvider);
  }
}
