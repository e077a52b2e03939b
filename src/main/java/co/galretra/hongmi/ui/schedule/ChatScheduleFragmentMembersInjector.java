package co.galretra.hongmi.ui.schedule;

/**
 * Supplies a ChatScheduleFragment with its presenter, delegating the assignment to the shared
 * helper.
 */
public final class ChatScheduleFragmentMembersInjector implements a.a_2<ChatScheduleFragment> {
  private final javax.a.a_2<ChatSchedulePresenter> presenterProvider;

  public ChatScheduleFragmentMembersInjector(javax.a.a_2<ChatSchedulePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.a_2<ChatScheduleFragment> create(javax.a.a_2<ChatSchedulePresenter> presenterProvider) {  
      return new ChatScheduleFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatScheduleFragment instance) {  
    // A null fragment fails here with a clear message instead of inside the helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.hwangjr.a.a.d.c.b_2.a(instance, presenterProvider);
  }
}
