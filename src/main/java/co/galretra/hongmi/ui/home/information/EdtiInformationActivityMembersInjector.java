/*
 * Supplies EdtiInformationActivity with its TabPresenter. injectMembers delegates to
 * injectActivity, which rejects a null activity with a NullPointerException and passes the
 * activity and the presenter provider to MvpActivityInjector.injectPresenter. The provider is
 * fixed when the injector is made, through the constructor or create.
 */
package co.galretra.hongmi.ui.home.information;

import javax.inject.Provider;
import dagger.MembersInjector;
import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;

public final class EdtiInformationActivityMembersInjector implements MembersInjector<EdtiInformationActivity> {
  private final Provider<TabPresenter> presenterProvider;

  public EdtiInformationActivityMembersInjector(
      Provider<TabPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EdtiInformationActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<EdtiInformationActivity> create(
      Provider<TabPresenter> presenterProvider) {
    return new EdtiInformationActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(EdtiInformationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
