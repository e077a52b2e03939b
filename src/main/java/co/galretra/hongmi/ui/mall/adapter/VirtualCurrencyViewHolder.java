/*
 * Shows one ProductItem as a single checkable text. virtual_currency is formatted with showPrice
 * and then label, and the check mark follows the item's selected flag.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ProductItem;

import com.hwangjr.a.a.recycler.BaseViewHolder;

/**
 * 虚拟币ViewHolder
 */

public class VirtualCurrencyViewHolder extends BaseViewHolder<ProductItem> {

    @BindView(R.id.commodity_item)
    CheckedTextView mCommodityView;

    public VirtualCurrencyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(ProductItem data) {
        mCommodityView.setText(itemView.getContext().getString(R.string.virtual_currency, data.showPrice, data.label));
        // Set on every bind so a reused view never keeps the previous item's check.
        mCommodityView.setChecked(data.selected);
    }
}
