/*
 * Dagger factory that builds a new AddPostKeys on every get(). It constructs the instance from the
 * AppState and ScheduleApi providers, then runs the member injector on it before returning it.
 */
package co.galretra.hongmi.ui.addpost;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ScheduleApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddPostPresenterProvider implements Factory<AddPostKeys> {
  private final MembersInjector<AddPostKeys> membersInjector;
  private final Provider<AppState> serviceProvider;
  private final Provider<ScheduleApi> helperProvider;

  public AddPostPresenterProvider(MembersInjector<AddPostKeys> membersInjector,
      Provider<AppState> serviceProvider, Provider<ScheduleApi> helperProvider) {
    // These non-null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public AddPostKeys get() {
    return createPresenter();
  }

  public AddPostKeys createPresenter() {
    // Both providers are queried on each call. MembersInjectors.injectMembers applies
    // membersInjector to the fresh instance and returns that same instance.
    return MembersInjectors.injectMembers(membersInjector, new AddPostKeys(serviceProvider.get(), helperProvider.get()));
  }

  public static Factory<AddPostKeys> create(MembersInjector<AddPostKeys> membersInjector,
      Provider<AppState> serviceProvider, Provider<ScheduleApi> helperProvider) {
    return new AddPostPresenterProvider(membersInjector, serviceProvider, helperProvider);
  }
}
