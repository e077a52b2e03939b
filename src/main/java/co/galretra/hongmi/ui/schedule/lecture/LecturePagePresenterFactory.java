/*
 * Dagger factory that creates a new LecturePagePresenter on each get(). It passes the AppState
 * from its provider to the constructor, then runs the members injector on the new presenter before
 * returning it. create is a static shortcut to the constructor.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import co.galretra.hongmi.AppState;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LecturePagePresenterFactory implements Factory<LecturePagePresenter> {
  private final MembersInjector<LecturePagePresenter> membersInjector;
  private final Provider<AppState> accountProvider;

  public LecturePagePresenterFactory(
      MembersInjector<LecturePagePresenter> membersInjector,
      Provider<AppState> accountProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  @Override
  public LecturePagePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LecturePagePresenter(accountProvider.get()));
  }

  public static Factory<LecturePagePresenter> create(
      MembersInjector<LecturePagePresenter> membersInjector,
      Provider<AppState> accountProvider) {
    return new LecturePagePresenterFactory(membersInjector, accountProvider);
  }
}
