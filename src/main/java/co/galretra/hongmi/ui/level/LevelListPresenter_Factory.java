/*
 * Dagger factory for LevelListPresenter. Each get call builds a new presenter from the ApiService2
 * the provider returns, runs the members injector on it, and returns that same instance.
 */
package co.galretra.hongmi.ui.level;

import co.galretra.hongmi.api.ApiService2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LevelListPresenter_Factory implements Factory<LevelListPresenter> {
  private final MembersInjector<LevelListPresenter> membersInjector;
  private final Provider<ApiService2> repositoryProvider;

  public LevelListPresenter_Factory(MembersInjector<LevelListPresenter> membersInjector, Provider<ApiService2> repositoryProvider) {  
    // These checks run only when the JVM has assertions enabled, so otherwise a null provider is
    // not caught here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LevelListPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new LevelListPresenter(repositoryProvider.get()));
  }

  public static Factory<LevelListPresenter> create(MembersInjector<LevelListPresenter> membersInjector, Provider<ApiService2> repositoryProvider) {  
    return new LevelListPresenter_Factory(membersInjector, repositoryProvider);
  }
}
