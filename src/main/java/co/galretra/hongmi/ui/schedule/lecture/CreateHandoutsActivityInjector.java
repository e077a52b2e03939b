/*
 * Dagger members injector for CreateHandoutsActivity. injectMembers goes through injectActivity,
 * which throws NullPointerException for a null activity. Otherwise it hands the activity and the
 * stored presenter provider to MvpActivityInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateHandoutsActivityInjector
    implements MembersInjector<CreateHandoutsActivity> {
  private final Provider<CreateHandoutsPresenter> presenterProvider;

  public CreateHandoutsActivityInjector(
      Provider<CreateHandoutsPresenter> presenterProvider) {
    // This null check runs only when assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateHandoutsActivity instance) {
    injectActivity(instance);
  }

  public static MembersInjector<CreateHandoutsActivity> create(
      Provider<CreateHandoutsPresenter> presenterProvider) {
    return new CreateHandoutsActivityInjector(presenterProvider);
  }

  public void injectActivity(CreateHandoutsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
