/*
 * Implements Dagger's MembersInjector for PersonalQuizPostFragment, keeping one
 * PersonalQuizPostPresenter provider. The static create method builds the injector, and
 * injectMembers passes the fragment together with that provider to MvpSupportFragmentInjector.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Passes the presenter provider to MvpSupportFragmentInjector.injectPresenter for the fragment. injectFragment only
 * delegates to injectMembers.
 */
public final class PersonalQuizPostFragmentMembersInjector
    implements MembersInjector<PersonalQuizPostFragment> {
  private final Provider<PersonalQuizPostPresenter> presenterProvider;

  public PersonalQuizPostFragmentMembersInjector(
      Provider<PersonalQuizPostPresenter> presenterProvider) {
    // The assert guards against a null provider only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalQuizPostFragment> create(
      Provider<PersonalQuizPostPresenter> presenterProvider) {
    return new PersonalQuizPostFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalQuizPostFragment instance) {
    // A null fragment is rejected with NullPointerException and a fixed message, before any
    // injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public void injectFragment(PersonalQuizPostFragment fragment) {
    injectMembers(fragment);
  }
}
