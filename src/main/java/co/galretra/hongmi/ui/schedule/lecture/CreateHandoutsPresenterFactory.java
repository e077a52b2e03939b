/*
 * Dagger factory that builds a new CreateHandoutsPresenter on each get(). It reads the lecture
 * service, upload service and AppState from their providers and passes them to the constructor. It
 * then runs the members injector on the new instance and returns it. create is a static shortcut
 * to the constructor.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CreateHandoutsPresenterFactory implements Factory<CreateHandoutsPresenter> {
  private final MembersInjector<CreateHandoutsPresenter> membersInjector;
  private final Provider<ApiService2> lectureServiceProvider;
  private final Provider<ApiEndpoints> uploadServiceProvider;
  private final Provider<AppState> accountProvider;

  public CreateHandoutsPresenterFactory(
      MembersInjector<CreateHandoutsPresenter> membersInjector,
      Provider<ApiService2> lectureServiceProvider,
      Provider<ApiEndpoints> uploadServiceProvider,
      Provider<AppState> accountProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider is
    // stored and only fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert lectureServiceProvider != null;
    this.lectureServiceProvider = lectureServiceProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public CreateHandoutsPresenter get() {
    // The presenter is constructed before member injection, so its constructor fields are set
    // before any injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CreateHandoutsPresenter(
            lectureServiceProvider.get(), uploadServiceProvider.get(), accountProvider.get()));
  }

  public static Factory<CreateHandoutsPresenter> create(
      MembersInjector<CreateHandoutsPresenter> membersInjector,
      Provider<ApiService2> lectureServiceProvider,
      Provider<ApiEndpoints> uploadServiceProvider,
      Provider<AppState> accountProvider) {
    return new CreateHandoutsPresenterFactory(
        membersInjector, lectureServiceProvider, uploadServiceProvider, accountProvider);
  }
}
