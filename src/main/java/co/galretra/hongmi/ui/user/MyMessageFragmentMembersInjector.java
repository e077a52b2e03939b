/*
 * Injects the presenter into a MyMessageFragment. The provider given at construction is kept, and
 * each injectMembers call goes through injectFragment, which rejects null and passes fragment and
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.user;

public final class MyMessageFragmentMembersInjector implements dagger.MembersInjector<MyMessageFragment> {
  private final javax.inject.Provider<MyMessageFragmentPresenter> provider;

  public MyMessageFragmentMembersInjector(javax.inject.Provider<MyMessageFragmentPresenter> provider) {
    // The assert runs only when Java assertions are enabled, so without them a null provider is
    // stored as is.
    assert provider != null;
    this.provider = provider;
  }

  public static dagger.MembersInjector<MyMessageFragment> create(javax.inject.Provider<MyMessageFragmentPresenter> provider) {
    return new MyMessageFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MyMessageFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(MyMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, provider);
  }
}
