/*
 * Gives a ChatScheduleFragment its presenter. create() wraps a Provider of ChatSchedulePresenter.
 * injectMembers() throws NullPointerException for a null fragment, then hands the fragment and the
 * provider to MvpSupportFragmentInjector.injectPresenter.
 */
package co.galretra.hongmi.ui.schedule;

public final class ChatScheduleFragmentMembersInjector implements dagger.MembersInjector<ChatScheduleFragment> {
  private final javax.inject.Provider<ChatSchedulePresenter> presenterProvider;

  public ChatScheduleFragmentMembersInjector(javax.inject.Provider<ChatSchedulePresenter> presenterProvider) {  
    // The assert runs only when assertions are enabled, so without them a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ChatScheduleFragment> create(javax.inject.Provider<ChatSchedulePresenter> presenterProvider) {  
      return new ChatScheduleFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatScheduleFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
