/*
 * Gives a PrivilegeFragment the provider of its PrivilegePresenter as a Dagger MembersInjector.
 * injectMembers delegates to injectFragment, which rejects null and then passes the fragment and
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.level;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a PrivilegeFragment its presenter provider through MvpSupportFragmentInjector.injectPresenter.
 */
public final class PrivilegeFragmentMembersInjector
    implements MembersInjector<PrivilegeFragment> {
  /**
   * One provider, set at construction and reused for every fragment this injector handles.
   */
  private final Provider<PrivilegePresenter> presenterProvider;

  public PrivilegeFragmentMembersInjector(Provider<PrivilegePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivilegeFragment> create(
      Provider<PrivilegePresenter> presenterProvider) {
    return new PrivilegeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivilegeFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(PrivilegeFragment instance) {
    // Null fails fast with a NullPointerException instead of reaching injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
