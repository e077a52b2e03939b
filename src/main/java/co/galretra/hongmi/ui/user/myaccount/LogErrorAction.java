/*
 * Stateless error callback that casts to Throwable and prints the stack trace; one shared instance
 * is reused.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class LogErrorAction
  implements Action1
{
  private static final LogErrorAction INSTANCE = new LogErrorAction();
  
  private LogErrorAction() {}
  
  public static Action1 create()
  {
    return INSTANCE;
  }
  
  @Override
  public void call(Object error)
  {
    AccountPersonalPagePresenter.callLogError((Throwable)error);
  }
}
