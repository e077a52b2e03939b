/*
 * Gives ImageListActivity its presenter by passing the Provider to
 * MvpActivityInjector.injectPresenter. Null instances are rejected with a NullPointerException
 * before that.
 */
package co.galretra.hongmi.ui.recommend.image;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class ImageListActivity_MembersInjector implements MembersInjector<ImageListActivity> {
  private final Provider<ImageListPresenter> presenterProvider;
  public ImageListActivity_MembersInjector(Provider<ImageListPresenter> presenter) {
    // Checked only when assertions are enabled.
    assert presenter != null;
    this.presenterProvider = presenter;
  }
  public static MembersInjector<ImageListActivity> create(Provider<ImageListPresenter> presenter) {
    return new ImageListActivity_MembersInjector(presenter);
  }
  @Override public void injectMembers(ImageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
