/*
 * Shows one post in the recommend personal-centre list: title, play-type line, send time, and a
 * sale label with an optional price. bind hands off to bindPost, which fills the text fields and
 * then calls bindSaleState. That method picks the label by result: right 1 is a hit, 2 a miss, and
 * 0 moves to bindUnderwayState. There status 3 shows in-progress, and anything else goes to
 * bindPriceState, which chooses between free, bought, and priced with refund terms. mSaleType and
 * mPrice are shared by all branches, so each branch sets the parts it needs.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.utils.AnalyticsUtils;

/**
 * 推荐 个人中心 ViewHolder
 */
public class RecommendAccountPostItemViewHolder extends RecommendViewHolder {

    @BindView(R.id.post_info)
    TextView mPostInfo;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.free)
    TextView mFree;
    @BindView(R.id.post_series)
    TextView mSeries;
    @BindView(R.id.reimburse_lab)
    TextView mSaleType;
    @BindView(R.id.create_time)
    TextView mCreateTime;

    public RecommendAccountPostItemViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void bind(BetPostRecord item) {
        bindPost(item);
    }

    private void bindPost(BetPostRecord item) {
        mPostInfo.setText(item.title);
        // The play count is the prediction list's size when the list exists, else
        // postEntity.count; the series tags go through AnalyticsUtils.translateTags.
        mSeries.setText(itemView.getContext().getString(R.string.format_recommend_quiz_play_type,
                item.postEntity.predictions != null ? item.postEntity.predictions.size() : item.postEntity.count,
                AnalyticsUtils.translateTags(item.postEntity.series)));
        mCreateTime.setText(itemView.getContext().getString(R.string.format_recommend_time_send, item.createtimeDescription));
        bindSaleState(item);
    }

    /**
     * Only right values 0, 1 and 2 are handled; any other value leaves the sale label and price as
     * they were.
     */
    public void bindSaleState(BetPostRecord item) {
        if (item.right == 0) {
            bindUnderwayState(item);
        } else if (item.right == 1) {
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setBackgroundResource(R.drawable.winning);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setText("已中");
            // Once a result is known the price is hidden whatever the post cost.
            mPrice.setVisibility(View.GONE);
        } else if (item.right == 2) {
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.rank);
            mSaleType.setText("已失");
            mPrice.setVisibility(View.GONE);
        }
    }

    private void bindUnderwayState(BetPostRecord item) {
        // Status 3 means in progress; other statuses fall through to the price logic.
        if (item.status == 3) {
            mSaleType.setBackgroundResource(R.drawable.underway);
            mSaleType.setText("进行中");
            mPrice.setVisibility(View.GONE);
        } else {
            bindPriceState(item);
        }
    }

    /**
     * chargeMode 1 is no refund on a miss and 2 is a full refund. Other values clear the sale
     * label.
     */
    private void bindRefundState(int chargeMode) {
        switch (chargeMode) {
            //不中不退
            case 1:
                mSaleType.setVisibility(View.VISIBLE);
                mSaleType.setText("不中不退");
                mSaleType.setBackgroundResource(R.drawable.no_refunds_bac);
                break;
            //不中全退
            case 2:
                mSaleType.setVisibility(View.VISIBLE);
                mSaleType.setText("不中全退");
                mSaleType.setBackgroundResource(R.drawable.refunds_bac);
                break;
            default:
                mSaleType.setText("");
                // A resource id of 0 removes the background entirely.
                mSaleType.setBackgroundResource(0);
                break;
        }
    }

    private void bindPriceState(BetPostRecord item) {
        // A price of zero or less is shown as free.
        if (item.price > 0) {
            // isBought 2 takes the branch that shows the price and refund terms, for example price
            // 30 shows "30元宝". Any other value shows the purchased label, or 优惠券 when useCoupon is
            // 1.
            if (item.isBought == 2) {
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(item.price + "元宝");
                bindRefundState(item.chargeMode);
            } else {
                mPrice.setVisibility(View.GONE);
                mSaleType.setText(item.useCoupon == 1 ? "优惠券" : "已购");
                mSaleType.setBackgroundResource(R.drawable.buy_icon);
            }
        } else {
            mPrice.setVisibility(View.GONE);
            mSaleType.setText("免费");
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.buy_icon);
        }
    }

}
