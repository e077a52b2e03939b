/*
 * RecyclerView adapter for Coupon items. Every row inflates item_coupons and gets a
 * CouponsItemHolder, and bindItem passes the coupon at each position to that holder. bind fills in
 * text, loads the cost image and uses the used and canUse flags to choose visibility, colour and
 * background.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Coupon;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

public class CouponsAdapter extends BaseRecyclerAdapter<Coupon, CouponsAdapter.CouponsItemHolder> {

  public CouponsAdapter(RecyclerView recyclerView) {
    super(recyclerView);
  }

  @Override protected int getLayoutId(int viewType) {
    return R.layout.item_coupons;
  }

  @Override protected CouponsItemHolder newViewHolder(View view, int viewType) {
    return new CouponsItemHolder(view);
  }

  @Override protected int getViewType(int position) {
    // Each position is reported as its own view type. No method here reads that type, so every row
    // still uses the same layout and holder.
    return position;
  }

  @Override protected void bindItem(CouponsItemHolder holder, int position, int type,
      boolean isItem) {
    // The cast throws ClassCastException if the data list holds something other than a Coupon at
    // this position.
    holder.bind((Coupon) getData().get(position));
  }

  /**
   * The holder is a non-static inner class, so each instance keeps a reference to its
   * CouponsAdapter.
   */
  class CouponsItemHolder extends BaseViewHolder<Coupon> {
    @BindView(R.id.coupons_name) TextView mCouponsName;
    @BindView(R.id.coupons_use_range) TextView mCouponsUseRange;
    @BindView(R.id.coupons_cost) GlideImageView mCouponsCost;
    @BindView(R.id.coupons_amount) TextView mCouponsAmount;
    @BindView(R.id.coupons_date) TextView mCouponsDate;
    @BindView(R.id.news) ImageView mUsed;
    @BindView(R.id.play_type) TextView mPlayType;

    public CouponsItemHolder(View itemView) {
      super(itemView);
    }

    protected void bind(Coupon coupon) {
      mCouponsName.setText(coupon.name);
      mCouponsUseRange.setText(coupon.useRange);
      // The cost image is loaded through GlideImageView.load, with R.color.placeholder_color as
      // the placeholder.
      mCouponsCost.load(coupon.costImage, R.color.placeholder_color);
      mCouponsDate.setText("有效期: " + coupon.expireDate);
      // The count is followed by a measure-word suffix; for example, an amount of 3 shows as "3张".
      mCouponsAmount.setText(coupon.amount + "张");
      // Only used == 1 shows the marker; any other value, including 0 or 2, hides it with GONE, so
      // it takes no space.
      mUsed.setVisibility(coupon.used == 1 ? View.VISIBLE : View.GONE);
      // canUse == 1 gives white text on the coupon_can_use background; any other value gives
      // font_useless_text on coupons_un_use.
      mCouponsAmount.setTextColor(coupon.canUse == 1 ? itemView.getResources().getColor(R.color.white) : itemView.getResources().getColor(R.color.font_useless_text));
      mCouponsAmount.setBackgroundResource(coupon.canUse ==1 ? R.drawable.coupon_can_use : R.drawable.coupons_un_use);
      mPlayType.setText("玩法："+ coupon.playType);
    }
  }
}
