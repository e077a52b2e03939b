/*
 * Recycler item click listener for MasterAccountFragment. It casts each clicked item to
 * BetPostRecord and forwards the view, item and position to onPostClick. An item of any other type
 * throws ClassCastException.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.view.View;

import co.galretra.hongmi.entity.BetPostRecord;

final class MasterAccountItemListener
  implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener
{
  private final MasterAccountFragment fragment;
  
  private MasterAccountItemListener(MasterAccountFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(MasterAccountFragment fragment)
  {
    return new MasterAccountItemListener(fragment);
  }
  
  @Override
  public void onItemClick(View view, Object item, int position)
  {
    this.fragment.onPostClick(view, (BetPostRecord)item, position);
  }
}
