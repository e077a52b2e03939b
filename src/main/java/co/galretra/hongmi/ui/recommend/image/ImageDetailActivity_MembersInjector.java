/*
 * Gives ImageDetailActivity its presenter by handing a Provider to
 * MvpActivityInjector.injectPresenter. create is a static shortcut for the constructor.
 */
package co.galretra.hongmi.ui.recommend.image;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class ImageDetailActivity_MembersInjector implements MembersInjector<ImageDetailActivity> {
  private final Provider<ImageDetailPresenter> presenterProvider;
  public ImageDetailActivity_MembersInjector(Provider<ImageDetailPresenter> presenter) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert presenter != null;
    this.presenterProvider = presenter;
  }
  public static MembersInjector<ImageDetailActivity> create(Provider<ImageDetailPresenter> presenter) {
    return new ImageDetailActivity_MembersInjector(presenter);
  }
  @Override public void injectMembers(ImageDetailActivity instance) {
    // Null instances are rejected up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
