package co.galretra.hongmi.ui.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressActivityMembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  /**
   * The assert runs only when assertions are enabled. Otherwise a null provider reaches MvpActivityInjector.injectPresenter
   * unchecked.
   */
  public AddressActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<AddressPresenter> presenterProvider) {
    return new AddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A null activity is rejected before the presenter provider is handed to MvpActivityInjector.injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.activity.MvpActivityInjector.injectPresenter(instance, presenterProvider);
  }

}
