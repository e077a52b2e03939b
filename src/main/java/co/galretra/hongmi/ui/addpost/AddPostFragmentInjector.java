/*
 * Member injector for AddPostFragment. It keeps a Provider of AddPostPresenter2 and, for each
 * fragment, rejects null and then hands the fragment and provider to
 * MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.addpost;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPostFragmentInjector implements MembersInjector<AddPostFragment> {
  private final Provider<AddPostPresenter2> presenterProvider;

  public AddPostFragmentInjector(Provider<AddPostPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddPostFragment> create(Provider<AddPostPresenter2> presenterProvider) {
    return new AddPostFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddPostFragment instance) {
    inject(instance);
  }

  public void inject(AddPostFragment instance) {
    // A null fragment fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
