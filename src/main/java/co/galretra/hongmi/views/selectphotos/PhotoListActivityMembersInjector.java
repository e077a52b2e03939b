/*
 * Dagger members injector for PhotoListActivity: injectMembers delegates to injectActivity, which
 * throws NullPointerException for a null activity and otherwise passes the activity and the stored
 * presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.views.selectphotos;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects {@link PhotoListActivity} properties.
 */
public final class PhotoListActivityMembersInjector implements
    MembersInjector<PhotoListActivity> {
  private final Provider<PhotoListPresenter> presenterProvider;

  @Override public void injectMembers(PhotoListActivity instance) {
    injectActivity(instance);
  }

  public PhotoListActivityMembersInjector(
      Provider<PhotoListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoListActivity> create(
      Provider<PhotoListPresenter> presenterProvider) {
    return new PhotoListActivityMembersInjector(
        presenterProvider);
  }

  public void injectActivity(PhotoListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
