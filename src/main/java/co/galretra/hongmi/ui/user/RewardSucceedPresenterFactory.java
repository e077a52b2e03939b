/*
 * Creates a new RewardSucceedPresenter on every get and runs the members injector on it before
 * returning it. The presenter itself takes no constructor arguments, so the injector is its only
 * setup.
 */
package co.galretra.hongmi.ui.user;

public final class RewardSucceedPresenterFactory implements dagger.internal.Factory<RewardSucceedPresenter> {
  private final dagger.MembersInjector<RewardSucceedPresenter> membersInjector;

  public RewardSucceedPresenterFactory(dagger.MembersInjector<RewardSucceedPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RewardSucceedPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new RewardSucceedPresenter());
  }

  public static dagger.internal.Factory<RewardSucceedPresenter> create(dagger.MembersInjector<RewardSucceedPresenter> membersInjector) {
    return new RewardSucceedPresenterFactory(membersInjector);
  }
}
