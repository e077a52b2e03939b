/*
 * Dagger members injector for PhotoDetailActivity: injectMembers delegates to injectActivity,
 * which throws NullPointerException for a null activity and otherwise passes the activity and the
 * stored presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects {@link PhotoDetailActivity} properties.
 */
public final class PhotoDetailActivityMembersInjector implements MembersInjector<PhotoDetailActivity> {
  private final Provider<PhotoDetailPresenter> presenterProvider;

  @Override public void injectMembers(PhotoDetailActivity instance) {
    injectActivity(instance);
  }

  public PhotoDetailActivityMembersInjector(
      Provider<PhotoDetailPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoDetailActivity> create(
      Provider<PhotoDetailPresenter> presenterProvider) {
    return new PhotoDetailActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(PhotoDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
