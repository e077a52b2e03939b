/*
 * Dagger Factory for CopperDetailPresenter. On each get call it constructs a presenter from the
 * ApiService2 provider, then applies the members injector before returning it.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPresenterProvider implements Factory<CopperDetailPresenter> {
  private final MembersInjector<CopperDetailPresenter> memberInjector;
  private final Provider<ApiService2> userProvider;

  public UserPresenterProvider(MembersInjector<CopperDetailPresenter> memberInjector, Provider<ApiService2> userProvider)  {
    // These asserts take effect only with assertions enabled; otherwise a null provider or
    // injector is kept and throws on the first get call.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public CopperDetailPresenter get()  {
    // A new presenter is built on every call, using whatever ApiService2 the provider returns at
    // that moment, so callers never share an instance through this factory.
    return MembersInjectors.injectMembers(memberInjector, new CopperDetailPresenter(userProvider.get()));
  }

  public static Factory<CopperDetailPresenter> create(MembersInjector<CopperDetailPresenter> memberInjector, Provider<ApiService2> userProvider) {
    return new UserPresenterProvider(memberInjector, userProvider);
  }
}
