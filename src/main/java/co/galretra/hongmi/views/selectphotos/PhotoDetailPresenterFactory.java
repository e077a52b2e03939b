/*
 * Dagger factory for PhotoDetailPresenter: each get builds a new presenter with the no-arg
 * constructor, runs the stored members injector on it through MembersInjectors.injectMembers and
 * returns the injected instance.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A factory creating the presenter of {@link PhotoDetailActivity}.
 */
public final class PhotoDetailPresenterFactory implements Factory<PhotoDetailPresenter> {
  private final MembersInjector<PhotoDetailPresenter> provider;

  /**
   * Nothing is cached, so every call yields a distinct presenter.
   */
  @Override public PhotoDetailPresenter get() {
    return createPresenter();
  }

  public PhotoDetailPresenterFactory(MembersInjector<PhotoDetailPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public PhotoDetailPresenter createPresenter() {
    return MembersInjectors.injectMembers(provider, new PhotoDetailPresenter());
  }

  /**
   * Creates a factory for {@link PhotoDetailPresenter}.
   */
  public static Factory<PhotoDetailPresenter> create(
      MembersInjector<PhotoDetailPresenter> provider) {
    return new PhotoDetailPresenterFactory(provider);
  }
}
