/*
 * Implements Dagger's Factory for PersonalQuizPostPresenter, which needs no constructor arguments.
 * get builds through createPresenter, and the static create method wraps the constructor.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalQuizPostPresenterFactory implements Factory<PersonalQuizPostPresenter> {
  private final MembersInjector<PersonalQuizPostPresenter> membersInjector;

  @Override
  public PersonalQuizPostPresenter get() {
    return createPresenter();
  }

  public PersonalQuizPostPresenterFactory(
      MembersInjector<PersonalQuizPostPresenter> membersInjector) {
    // The assert checks for null only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PersonalQuizPostPresenter createPresenter() {
    // Each call constructs a new presenter with the no-argument constructor, then runs the members
    // injector on it.
    return MembersInjectors.injectMembers(membersInjector, new PersonalQuizPostPresenter());
  }

  public static Factory<PersonalQuizPostPresenter> create(
      MembersInjector<PersonalQuizPostPresenter> membersInjector) {
    return new PersonalQuizPostPresenterFactory(membersInjector);
  }
}
