/*
 * Creates WonderfulQuizPresenter objects with no dependencies: get and createPresenter build a new
 * presenter with its no-argument constructor, run the members injector on it and return it.
 */
package co.galretra.hongmi.ui.quiz;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WonderfulQuizPresenterFactory implements Factory<WonderfulQuizPresenter> {
  private final MembersInjector<WonderfulQuizPresenter> membersInjector;

  public WonderfulQuizPresenterFactory(MembersInjector<WonderfulQuizPresenter> membersInjector) {
    // Assertion only; checked when the JVM enables assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WonderfulQuizPresenter get() {
    return createPresenter();
  }

  public WonderfulQuizPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new WonderfulQuizPresenter());
  }

  public static Factory<WonderfulQuizPresenter> create(MembersInjector<WonderfulQuizPresenter> membersInjector) {
    return new WonderfulQuizPresenterFactory(membersInjector);
  }
}
