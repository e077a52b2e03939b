/*
 * Dagger factory that builds a new ImageViewDetailPresenter on each get() and runs the given
 * members injector on it before returning it.
 */
package co.galretra.hongmi.ui.bbs.richedit;

public final class ImageViewDetailPresenterFactory implements dagger.internal.Factory<ImageViewDetailPresenter> {
  private final dagger.MembersInjector<ImageViewDetailPresenter> presenterMembersInjector;

  public ImageViewDetailPresenterFactory(dagger.MembersInjector<ImageViewDetailPresenter> presenterMembersInjector) {  
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public ImageViewDetailPresenter get() {
    // Each call creates a fresh presenter, so two callers of get() never receive the same instance
    // from this factory.
    return dagger.internal.MembersInjectors.injectMembers(presenterMembersInjector, new ImageViewDetailPresenter());
  }

  public static dagger.internal.Factory<ImageViewDetailPresenter> create(dagger.MembersInjector<ImageViewDetailPresenter> presenterMembersInjector) {    return new ImageViewDetailPresenterFactory(presenterMembersInjector);
  }
}
