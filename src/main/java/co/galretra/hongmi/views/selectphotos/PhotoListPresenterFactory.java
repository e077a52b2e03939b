/*
 * Dagger factory for PhotoListPresenter: each get builds a new presenter with the no-arg
 * constructor, runs the stored members injector on it through MembersInjectors.injectMembers and
 * returns the injected instance.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A factory creating the presenter of {@link PhotoListActivity}.
 */
public final class PhotoListPresenterFactory implements Factory<PhotoListPresenter> {
  private final MembersInjector<PhotoListPresenter> provider;

  /**
   * Nothing is cached, so every call yields a distinct presenter.
   */
  @Override public PhotoListPresenter get() {
    return createPresenter();
  }

  public PhotoListPresenterFactory(MembersInjector<PhotoListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public PhotoListPresenter createPresenter() {
    return MembersInjectors.injectMembers(provider, new PhotoListPresenter());
  }

  /**
   * Creates a factory for {@link PhotoListPresenter}.
   */
  public static Factory<PhotoListPresenter> create(
      MembersInjector<PhotoListPresenter> provider) {
    return new PhotoListPresenterFactory(provider);
  }
}
