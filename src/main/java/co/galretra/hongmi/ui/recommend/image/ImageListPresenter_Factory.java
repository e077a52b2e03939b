/*
 * Produces a new ImageListPresenter on every get call and runs the members injector on it before
 * returning it. create wraps the constructor.
 */
package co.galretra.hongmi.ui.recommend.image;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageListPresenter_Factory implements Factory<ImageListPresenter> {
  private final MembersInjector<ImageListPresenter> membersInjector;
  public ImageListPresenter_Factory(MembersInjector<ImageListPresenter> presenter) {
    assert presenter != null;
    this.membersInjector = presenter;
  }
  @Override public ImageListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageListPresenter());
  }
  public static Factory<ImageListPresenter> create(MembersInjector<ImageListPresenter> presenter) {
    return new ImageListPresenter_Factory(presenter);
  }
}
