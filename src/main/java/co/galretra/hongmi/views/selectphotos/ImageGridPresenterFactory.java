/*
 * Creates a new ImageGridPresenter on every get and runs the stored members injector over it
 * before returning it.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageGridPresenterFactory implements Factory<ImageGridPresenter> {
  private final MembersInjector<ImageGridPresenter> provider;

  public ImageGridPresenterFactory(MembersInjector<ImageGridPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ImageGridPresenter get() {
    return providePresenter();
  }

  public ImageGridPresenter providePresenter() {
    // MembersInjectors.injectMembers hands back the same instance after injection; nothing is
    // cached.
    return MembersInjectors.injectMembers(provider, new ImageGridPresenter());
  }

  public static Factory<ImageGridPresenter> create(MembersInjector<ImageGridPresenter> provider) {
    return new ImageGridPresenterFactory(provider);
  }
}
