/*
 * Error callback for the good-at list request. It casts the emitted object to Throwable and hands
 * it to the presenter's onGoodAtError.
 */
package co.galretra.hongmi.ui.user.myaccount;

import rx.functions.Action1;

final class GoodAtErrorAction
  implements Action1
{
  private final AccountPersonalPagePresenter presenter;
  
  private GoodAtErrorAction(AccountPersonalPagePresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Action1 create(AccountPersonalPagePresenter presenter)
  {
    return new GoodAtErrorAction(presenter);
  }
  
  @Override
  public void call(Object error)
  {
    this.presenter.onGoodAtError((Throwable)error);
  }
}
