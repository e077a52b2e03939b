/*
 * Gives a ScheduleDetailsActivity its presenter: injectMembers passes the activity to
 * injectActivity, which rejects null and then hands the activity and the stored SchedulePresenter
 * provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDetailsActivityMembersInjector implements MembersInjector<ScheduleDetailsActivity> {
  private final Provider<SchedulePresenter> presenterProvider;

  public ScheduleDetailsActivityMembersInjector(Provider<SchedulePresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ScheduleDetailsActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<ScheduleDetailsActivity> create(
      Provider<SchedulePresenter> presenterProvider) {
    return new ScheduleDetailsActivityMembersInjector(presenterProvider);
  }

  public void injectActivity(ScheduleDetailsActivity instance) {
    // A null activity fails here before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
