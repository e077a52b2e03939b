/*
 * Makes a new WithDrawRulePresenter on every get, with no constructor dependencies, and runs the
 * member injector on it before returning it; create is a static shortcut.
 */
package co.galretra.hongmi.ui.mall;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawRulePresenterFactory
    implements Factory<WithDrawRulePresenter> {
  private final MembersInjector<WithDrawRulePresenter> presenterMembersInjector;

  public WithDrawRulePresenterFactory(
      MembersInjector<WithDrawRulePresenter> presenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public WithDrawRulePresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new WithDrawRulePresenter());
  }

  public static Factory<WithDrawRulePresenter> create(
      MembersInjector<WithDrawRulePresenter> presenterMembersInjector) {
    return new WithDrawRulePresenterFactory(presenterMembersInjector);
  }
}
