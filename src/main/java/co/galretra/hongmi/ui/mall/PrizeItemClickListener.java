/*
 * Turns an item click from the recycler adapter into a call to PrizeFragment.onItemClick, with the
 * clicked view, item and position.
 */
package co.galretra.hongmi.ui.mall;

import android.view.View;

import co.galretra.hongmi.entity.CoinProduct;

final class PrizeItemClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
  private final PrizeFragment fragment;

  private PrizeItemClickListener(PrizeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View v, Object item, int position) {
    // The cast throws ClassCastException if the adapter passes an item that is not a CoinProduct.
    fragment.onItemClick(v, (CoinProduct) item, position);
  }

  public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(PrizeFragment fragment) {
    return new PrizeItemClickListener(fragment);
  }
}
