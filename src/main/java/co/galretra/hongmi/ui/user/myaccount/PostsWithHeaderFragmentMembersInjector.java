/*
 * Implements Dagger's MembersInjector for PostsWithHeaderFragment, holding one
 * PostsWithHeaderPresenter provider. It passes that provider along with the fragment to
 * MvpSupportFragmentInjector.injectPresenter, and create builds it.
 */
package co.galretra.hongmi.ui.user.myaccount;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Passes the presenter provider to MvpSupportFragmentInjector.injectPresenter for the fragment. injectFragment only
 * delegates to injectMembers.
 */
public final class PostsWithHeaderFragmentMembersInjector
    implements MembersInjector<PostsWithHeaderFragment> {
  private final Provider<PostsWithHeaderPresenter> presenterProvider;

  public PostsWithHeaderFragmentMembersInjector(
      Provider<PostsWithHeaderPresenter> presenterProvider) {
    // This assert rejects a null provider only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostsWithHeaderFragment> create(
      Provider<PostsWithHeaderPresenter> presenterProvider) {
    return new PostsWithHeaderFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostsWithHeaderFragment instance) {
    // A null fragment throws NullPointerException here, so injectPresenter never receives null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }

  public void injectFragment(PostsWithHeaderFragment fragment) {
    injectMembers(fragment);
  }
}
