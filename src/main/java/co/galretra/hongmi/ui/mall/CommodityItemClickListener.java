/*
 * Turns an item click from the recycler adapter into a call to
 * CommodityFragment.onChannelSelected, with the clicked view, item and position. Instances are
 * made only through create.
 */
package co.galretra.hongmi.ui.mall;

import android.view.View;

import co.galretra.hongmi.entity.CommodityItem;

final class CommodityItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final CommodityFragment fragment;

  private CommodityItemClickListener(CommodityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View v, Object channel, int position) {
    // The cast throws ClassCastException if the adapter passes an item that is not a
    // CommodityItem.
    fragment.onChannelSelected(v, (CommodityItem) channel, position);
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(CommodityFragment fragment) {
    return new CommodityItemClickListener(fragment);
  }
}
