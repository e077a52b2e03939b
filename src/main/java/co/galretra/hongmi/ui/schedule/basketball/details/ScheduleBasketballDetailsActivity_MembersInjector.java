/*
 * Supplies ScheduleBasketballDetailsActivity with its presenter after the activity already exists.
 * injectMembers delegates to injectActivity, which rejects a null activity. It then hands the
 * activity and the presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.basketball.details;

import dagger.MembersInjector;
import com.hwangjr.a.a.mvp.activity.MvpActivityInjector;
import javax.inject.Provider;

public final class ScheduleBasketballDetailsActivity_MembersInjector implements MembersInjector<ScheduleBasketballDetailsActivity> {
  private final Provider<ScheduleBasketballDetailsPresenter> presenterProvider;

  public ScheduleBasketballDetailsActivity_MembersInjector(
      Provider<ScheduleBasketballDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleBasketballDetailsActivity> create(
      Provider<ScheduleBasketballDetailsPresenter> presenterProvider) {
    return new ScheduleBasketballDetailsActivity_MembersInjector(presenterProvider);}

    @Override
    public void injectMembers(ScheduleBasketballDetailsActivity instance) {
        injectActivity(instance);
    }

  public void injectActivity(ScheduleBasketballDetailsActivity instance) {
    // Failing fast here gives a clear message instead of a less specific failure inside the
    // injector call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed rather than a resolved presenter, so no presenter is obtained
    // in this class.
    MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
