/*
 * Item-click listener for the recharge channel grid. It casts each clicked item's data to
 * CommodityItem and forwards the view, item and position to RechargeFragment.onChannelClick. Data
 * of any other type throws ClassCastException at the cast.
 */
package co.galretra.hongmi.ui.ingots;

import android.view.View;

import co.galretra.hongmi.entity.CommodityItem;

final class ChannelClickAction implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final RechargeFragment fragment;
  private ChannelClickAction(RechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View v, Object data, int position) {
    fragment.onChannelClick(v, (CommodityItem) data, position);
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(RechargeFragment fragment) {
    return new ChannelClickAction(fragment);
  }
}
