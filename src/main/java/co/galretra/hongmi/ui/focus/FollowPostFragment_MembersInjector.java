/*
 * Dagger MembersInjector for FollowPostFragment: injectMembers passes the fragment and the
 * FollowPostPresenter provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.focus;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector;

@SuppressWarnings("all")
public final class FollowPostFragment_MembersInjector implements MembersInjector<FollowPostFragment> {
  private final Provider<FollowPostPresenter> presenterProvider;

  public FollowPostFragment_MembersInjector(Provider<FollowPostPresenter> presenterProvider) {
    // This check runs only with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowPostFragment> create(
      Provider<FollowPostPresenter> presenterProvider) {
    return new FollowPostFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowPostFragment instance) {
    // A null fragment throws NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
