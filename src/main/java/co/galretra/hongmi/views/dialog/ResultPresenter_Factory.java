/*
 * Dagger factory that creates a new ResultPresenter on each get call, using the no-argument
 * constructor, and runs the members injector over it before returning it.
 */
package co.galretra.hongmi.views.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final MembersInjector<ResultPresenter> membersInjector;

  public ResultPresenter_Factory(MembersInjector<ResultPresenter> membersInjector) {
    // Only checked when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResultPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ResultPresenter());
  }

  public static Factory<ResultPresenter> create(MembersInjector<ResultPresenter> membersInjector) {
    return new ResultPresenter_Factory(membersInjector);
  }
}
