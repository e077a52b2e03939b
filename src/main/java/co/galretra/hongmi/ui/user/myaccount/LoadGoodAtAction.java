/*
 * Success callback for the good-at list request. It casts the emitted object to List and hands it
 * through the presenter's static bridge, which builds the tabs.
 */
package co.galretra.hongmi.ui.user.myaccount;

import java.util.List;

import rx.functions.Action1;

final class LoadGoodAtAction
  implements Action1
{
  private final AccountPersonalPagePresenter presenter;
  
  private LoadGoodAtAction(AccountPersonalPagePresenter presenter)
  {
    this.presenter = presenter;
  }
  
  public static Action1 create(AccountPersonalPagePresenter presenter)
  {
    return new LoadGoodAtAction(presenter);
  }
  
  @Override
  public void call(Object result)
  {
    AccountPersonalPagePresenter.callBindGoodAtList(this.presenter, (List)result);
  }
}
