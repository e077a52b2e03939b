/*
 * Supplies a LevelPrivilegeFragment with the provider of its LevelPresenter as a Dagger
 * MembersInjector. injectMembers forwards to injectFragment, which passes the fragment and the
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.level;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a LevelPrivilegeFragment its presenter provider through MvpSupportFragmentInjector.injectPresenter.
 */
public final class LevelFragmentMembersInjector
    implements MembersInjector<LevelPrivilegeFragment> {
  /**
   * Set once at construction, and the same provider is passed on every injectFragment call.
   */
  private final Provider<LevelPresenter> presenterProvider;

  public LevelFragmentMembersInjector(Provider<LevelPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LevelPrivilegeFragment> create(
      Provider<LevelPresenter> presenterProvider) {
    return new LevelFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LevelPrivilegeFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(LevelPrivilegeFragment instance) {
    // A null fragment fails here with a NullPointerException, before anything reaches
    // injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
