/*
 * Supplies the activity's presenter at injection time. create is the entry point, and both
 * injection methods run the same null check and the same delegation.
 */
package co.galretra.hongmi.ui.lottery.secedule;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for the activity. It hands the instance and presenterProvider to MvpActivityInjector.injectPresenter.
 */
public final class ScheduleGroupActivity_MembersInjector
    implements MembersInjector<ScheduleGroupActivity> {
  private final Provider<ScheduleGroupPresenter> presenterProvider;

  public ScheduleGroupActivity_MembersInjector(
      Provider<ScheduleGroupPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleGroupActivity> create(
      Provider<ScheduleGroupPresenter> presenterProvider) {
    return new ScheduleGroupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleGroupActivity instance) {
    // Null is rejected before delegating, so injectPresenter never receives a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Repeats injectMembers exactly.
   */
  public void injectActivity(ScheduleGroupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
