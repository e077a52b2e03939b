/*
 * Builds a new SelectPhotoPresenter on each get and runs the stored members injector over it
 * before handing it out.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectPhotoPresenterFactory implements Factory<SelectPhotoPresenter> {
  private final MembersInjector<SelectPhotoPresenter> provider;

  public SelectPhotoPresenterFactory(MembersInjector<SelectPhotoPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SelectPhotoPresenter get() {
    return providePresenter();
  }

  public SelectPhotoPresenter providePresenter() {
    // No instance is cached, so every get yields a distinct presenter.
    return MembersInjectors.injectMembers(provider, new SelectPhotoPresenter());
  }

  public static Factory<SelectPhotoPresenter> create(MembersInjector<SelectPhotoPresenter> provider) {
    return new SelectPhotoPresenterFactory(provider);
  }
}
