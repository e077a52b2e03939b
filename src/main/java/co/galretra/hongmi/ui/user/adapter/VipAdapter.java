/*
 * Shows VIP levels in a RecyclerView, one vip_item row per VipInfoResponse.VipLevel. The adapter
 * inflates the row and creates the holder, then hands each position's level to bind. Every holder
 * shares one click listener, attached to its upgrade button. bind stores the level as the button's
 * tag for that listener to read. Each level's prize list is rebuilt into the discount strip, with
 * divider lines between entries.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.VipInfoResponse;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.List;

public class VipAdapter extends BaseRecyclerAdapter<VipInfoResponse.VipLevel, VipAdapter.VipItemViewHolder> {

    private View.OnClickListener clickListener;

    public VipAdapter(RecyclerView view, View.OnClickListener listener) {
        super(view);
        this.clickListener = listener;
    }

    @Override
    protected int getViewType(int location) {
        // Returns the position itself, so each row has its own view type. getLayoutId ignores it
        // and always inflates vip_item.
        return location;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.vip_item;
    }

    @Override
    protected VipItemViewHolder newViewHolder(View view, int viewType) {
        return new VipItemViewHolder(view, clickListener);
    }

    @Override
    protected void bindItem(VipItemViewHolder holder, int position, int viewType, boolean isRecycled) {
        // Binds the level at the holder's position in the adapter's data list.
        holder.bind(getData().get(position));
    }

    static class VipItemViewHolder extends BaseViewHolder<VipInfoResponse.VipLevel> {
        @BindView(R.id.common_vip_level)
        GlideImageView mCommonVipLevel;

        @BindView(R.id.common_vip_name)
        TextView mCommonVipName;

        @BindView(R.id.common_price)
        TextView mCommonPrice;

        @BindView(R.id.common_vip_sj)
        TextView mCommonVipSj;

        @BindView(R.id.common_day)
        TextView mCommonDay;

        @BindView(R.id.discount_layout)
        LinearLayout mDiscountLayout;

        @BindView(R.id.small_vip_icon)
        GlideImageView mSmallVipIcon;

        public VipItemViewHolder(View itemView, View.OnClickListener listener) {
            super(itemView);
            // The listener is attached once per holder; bind changes only the button's tag, so a
            // click reports whichever VipLevel was bound last.
            mCommonVipSj.setOnClickListener(listener);
        }

        protected void bind(VipInfoResponse.VipLevel vipLevel) {
            mCommonVipLevel.loadImage(vipLevel.vipIcon, R.color.placeholder_color);
            mCommonVipName.setText(vipLevel.vipName);
            mCommonPrice.setText(vipLevel.vipPrice + "元宝");
            mCommonDay.setText("/" + vipLevel.vipDays + "天");
            mSmallVipIcon.loadImage(vipLevel.vipSmallIcon, R.color.placeholder_color);
            // showUpgradeBtn must be non-null, and only the exact string "1" shows the button.
            // INVISIBLE keeps its space so the row layout does not shift.
            if (vipLevel.showUpgradeBtn.equals("1")) {
                mCommonVipSj.setVisibility(View.VISIBLE);
                mCommonVipSj.setTag(vipLevel);
            } else {
                mCommonVipSj.setVisibility(View.INVISIBLE);
            }

            // A null or empty prize list still clears the strip, so prizes from a previously bound
            // level do not remain.
            if (vipLevel.vipPrizeList != null && vipLevel.vipPrizeList.size() > 0) {
                bindDiscounts(vipLevel.vipPrizeList);
            } else {
                mDiscountLayout.removeAllViews();
            }
        }

        private void bindDiscounts(List<VipInfoResponse.VipPrize> vipPrizeList) {
            mDiscountLayout.removeAllViews();
            for (VipInfoResponse.VipPrize vipPrize : vipPrizeList) {
                // The child count is 0 only before the first prize, so a divider goes before every
                // later one: 3 prizes give 5 children (prize, line, prize, line, prize).
                if (mDiscountLayout.getChildCount() > 0) {
                    View view = new View(itemView.getContext());
                    view.setBackgroundColor(
                            itemView.getContext().getResources().getColor(R.color.line_light));
                    // Each divider is 1 pixel wide and padding_35dp tall.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1
                            , itemView.getResources().getDimensionPixelOffset(R.dimen.padding_35dp));
                    view.setLayoutParams(params);
                    mDiscountLayout.addView(view);
                }

                // Inflating with a null parent drops the item root's layout attributes, so addView
                // applies the LinearLayout's default params to each prize view.
                View detail = LayoutInflater.from(
                        itemView.getContext()).inflate(R.layout.vip_discount_item, null);
                GlideImageView icon = ButterKnife.findById(detail, R.id.icon);
                TextView name = ButterKnife.findById(detail, R.id.name);
                icon.loadImage(vipPrize.prizeIcon, R.color.placeholder_color);
                name.setText(vipPrize.prizeTitle);
                mDiscountLayout.addView(detail);
            }
        }
    }
}
