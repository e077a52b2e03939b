package co.galretra.hongmi.views.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * It has no constructor dependencies, so get() only builds a new presenter and injects members.
 */
public final class ResultPresenter_Factory implements Factory<ResultPresenter> {
  private final MembersInjector<ResultPresenter> presenterProvider;

  public ResultPresenter_Factory(MembersInjector<ResultPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResultPresenter get() {
    return MembersInjectors.injectMembers(presenterProvider, new ResultPresenter());
  }

  public static Factory<ResultPresenter> create(MembersInjector<ResultPresenter> presenterProvider) {
    return new ResultPresenter_Factory(presenterProvider);
  }
}
