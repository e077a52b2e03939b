package co.galretra.hongmi.ui.mall;

import android.view.View;

import co.galretra.hongmi.entity.ProductItem;

/**
 * Bridges adapter item clicks to CommodityFragment's handler.
 */
final class CommodityClickListener implements com.hwangjr.a.a.c.g.a_2 {
    private final CommodityFragment fragment;

    private CommodityClickListener(CommodityFragment fragment) {
        this.fragment = fragment;
    }

    public static com.hwangjr.a.a.c.g.a_2 create(CommodityFragment fragment) {
        return new CommodityClickListener(fragment);
    }

    @Override
    public void a(View view, Object data, int position) {
        // data is cast to ProductItem; any other item type throws ClassCastException here.
        CommodityFragment.access$3000(fragment, view, (ProductItem) data, position);
    }
}
