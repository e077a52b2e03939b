/*
 * Builds ImageDetailPresenter instances for dependency injection. Each get call makes a new
 * presenter and runs the members injector on it before returning it.
 */
package co.galretra.hongmi.ui.recommend.image;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageDetailPresenter_Factory implements Factory<ImageDetailPresenter> {
  private final MembersInjector<ImageDetailPresenter> membersInjector;
  public ImageDetailPresenter_Factory(MembersInjector<ImageDetailPresenter> presenter) {
    // Checked only when assertions are enabled.
    assert presenter != null;
    this.membersInjector = presenter;
  }
  @Override public ImageDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageDetailPresenter());
  }
  public static Factory<ImageDetailPresenter> create(MembersInjector<ImageDetailPresenter> presenter) {
    return new ImageDetailPresenter_Factory(presenter);
  }
}
