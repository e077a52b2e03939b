/*
 * Adapts the recycler adapter's item-click callback to CommodityFragment. Each click forwards the
 * view, the item cast to ProductItem and its position to onIngotSelected on the fragment that was
 * passed to create.
 */
package co.galretra.hongmi.ui.mall;

import android.view.View;

import co.galretra.hongmi.entity.ProductItem;

final class CommodityClickListener implements com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener {
    private final CommodityFragment fragment;

    private CommodityClickListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.recycler.BaseRecyclerAdapter.OnItemClickListener create(CommodityFragment fragment) {
        return new CommodityClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // The cast throws ClassCastException if the adapter hands over data that is not a
        // ProductItem.
        fragment.onIngotSelected(view, (ProductItem) data, position);
    }
}
