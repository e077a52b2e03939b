/*
 * Gives a SelectedPhotoFragment its SelectPhotoPresenter by holding the presenter provider and
 * passing fragment and provider to MvpSupportFragmentInjector.injectPresenter on each
 * injectMembers call.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectPhotoFragmentMembersInjector implements MembersInjector<SelectedPhotoFragment> {
  private final Provider<SelectPhotoPresenter> presenterProvider;

  public SelectPhotoFragmentMembersInjector(Provider<SelectPhotoPresenter> presenterProvider) {
    // The assert takes effect only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectedPhotoFragment> create(Provider<SelectPhotoPresenter> presenterProvider) {
    return new SelectPhotoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectedPhotoFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SelectedPhotoFragment instance) {
    // A null fragment fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
