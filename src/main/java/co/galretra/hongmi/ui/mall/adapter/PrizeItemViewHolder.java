/*
 * Shows one coin-priced prize: an image, a name, stock and price texts formatted from the
 * CoinProduct, and a sold-out badge tied to its balance.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CoinProduct;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

/**
 * 商品礼品
 */

public class PrizeItemViewHolder extends BaseViewHolder<CoinProduct> {
    @BindView(R.id.prize_image)
    GlideImageView mPrizeImage;
    @BindView(R.id.prize_name)
    TextView mPrizeName;
    @BindView(R.id.stock)
    TextView mStock;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.sale_out)
    ImageView mSaleOut;

    public PrizeItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void bind(CoinProduct data) {
        // The placeholder color shows until the thumb has loaded.
        mPrizeImage.loadImage(data.thumb, R.color.placeholder_color);
        mPrizeName.setText(data.name);
        mStock.setText(itemView.getContext().getString(R.string.prize_stock, data.balance));
        mPrice.setText(itemView.getContext().getString(R.string.prize_price, data.coinAmount));
        // Only a balance of exactly 0 shows the badge. Setting GONE otherwise matters because
        // holders are reused and would keep a previous row's badge.
        if (data.balance == 0) {
            mSaleOut.setVisibility(View.VISIBLE);
        } else {
            mSaleOut.setVisibility(View.GONE);
        }
    }
}
