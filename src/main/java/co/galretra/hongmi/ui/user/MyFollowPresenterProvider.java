/*
 * Dagger factory for MyFollowPresenter. Each get() call takes an AppState from its provider,
 * builds a new presenter with it and runs the members injector on it before returning it. The
 * constructor and create only store the two providers. Their null checks are asserts, which only
 * run when assertions are enabled.
 */
package co.galretra.hongmi.ui.user;

import co.galretra.hongmi.AppState;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MyFollowPresenterProvider implements Factory<MyFollowPresenter> {
  private final MembersInjector<MyFollowPresenter> membersInjector;

  private final Provider<AppState> sessionProvider;

  public MyFollowPresenterProvider(
      MembersInjector<MyFollowPresenter> membersInjector,
      Provider<AppState> sessionProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MyFollowPresenter get() {    
    return MembersInjectors.injectMembers(membersInjector, new MyFollowPresenter(sessionProvider.get()));
  }

  public static Factory<MyFollowPresenter> create(
      MembersInjector<MyFollowPresenter> membersInjector,
      Provider<AppState> sessionProvider) {    
    return new MyFollowPresenterProvider(membersInjector, sessionProvider);
  }
}
