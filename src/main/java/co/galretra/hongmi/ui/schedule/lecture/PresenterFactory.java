/*
 * Dagger factory that builds a new LectureCommendPresenter on each get(). It takes one instance
 * from each of the four providers for the constructor, then runs the members injector on that
 * presenter to fill its injected members. The static create only wraps the same five arguments in
 * a new factory.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.ScheduleApi;

public final class PresenterFactory implements Factory<LectureCommendPresenter> {
  private final MembersInjector<LectureCommendPresenter> membersInjector;
  private final Provider<ApiEndpoints> listApiProvider;
  private final Provider<ApiService2> apiService2Provider;
  private final Provider<AppState> appStateProvider;
  private final Provider<ScheduleApi> scheduleApiProvider;
  public PresenterFactory(
      MembersInjector<LectureCommendPresenter> membersInjector, 
      Provider<ApiEndpoints> listApiProvider, 
      Provider<ApiService2> apiService2Provider, 
      Provider<AppState> appStateProvider, 
      Provider<ScheduleApi> scheduleApiProvider) {
    // These asserts check only when assertions are enabled; otherwise null providers are stored
    // and fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert listApiProvider != null;
    this.listApiProvider = listApiProvider;
    assert apiService2Provider != null;
    this.apiService2Provider = apiService2Provider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert scheduleApiProvider != null;
    this.scheduleApiProvider = scheduleApiProvider;
  }
  @Override
  public LectureCommendPresenter get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has run. MembersInjectors.injectMembers returns the same instance
    // it was given.
    return MembersInjectors.injectMembers(
        membersInjector, new LectureCommendPresenter(listApiProvider.get(), apiService2Provider.get(), appStateProvider.get(), scheduleApiProvider.get()));
  }

  public static Factory<LectureCommendPresenter> create(
      MembersInjector<LectureCommendPresenter> membersInjector, 
      Provider<ApiEndpoints> listApiProvider, 
      Provider<ApiService2> apiService2Provider, 
      Provider<AppState> appStateProvider, 
      Provider<ScheduleApi> scheduleApiProvider) {  
      // A new factory is created on every call, and no presenter is cached across factories or
      // get() calls.
      return new PresenterFactory(membersInjector, listApiProvider, apiService2Provider, appStateProvider, scheduleApiProvider);
  }
}
