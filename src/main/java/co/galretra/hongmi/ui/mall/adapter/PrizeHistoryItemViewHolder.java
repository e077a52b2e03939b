/*
 * Renders one past prize redemption. bindWithPosition stripes the row background by position and
 * then calls bind, which fills the image, name, date, cost text and shipping status from a Reward.
 */
package co.galretra.hongmi.ui.mall.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Reward;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.DateUtils;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.Date;

/**
 * 商品礼品历史兑换
 */

public class PrizeHistoryItemViewHolder extends BaseViewHolder<Reward> {
    @BindView(R.id.image)
    GlideImageView mImage;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.cost)
    TextView mCost;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.status)
    TextView mStatus;

    public PrizeHistoryItemViewHolder(View itemView) {
        super(itemView);
    }

    protected void bindWithPosition(Reward data, int position) {
        // Even positions are white and odd ones use comment_bg, e.g. position 3 gets comment_bg.
        if (position % 2 == 0) {
            itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
        } else {
            itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.comment_bg));
        }
        bind(data);
    }

    @Override
    protected void bind(Reward data) {
        mImage.loadImage(data.thumb,R.color.placeholder_color);
        mName.setText(data.rewardName);
        // createTime is treated as seconds. The long 1000L keeps the multiply from overflowing
        // int, so 1500000000 becomes 1500000000000 ms.
        mTime.setText(DateUtils.formatDate("yyyy/MM/dd", new Date(data.createTime * 1000L)));
        // With a coin amount of 0 the receive text is formatted with rank. Any other amount,
        // negatives included, uses the cost text with coinAmount, and both pass through
        // Html.fromHtml.
        if (data.coinAmount == 0) {
            mCost.setText(Html.fromHtml(itemView.getContext().getString(R.string.prize_history_receive, data.rank)));
        } else {
            mCost.setText(Html.fromHtml(itemView.getContext().getString(R.string.prize_history_cost, data.coinAmount)));
        }
        // Only status 1 shows red as not shipped; every other value shows green as shipped.
        if (data.status == 1 ){
            mStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.red));
            mStatus.setText("未发货");
        }else {
            mStatus.setTextColor(itemView.getContext().getResources().getColor(R.color.green));
            mStatus.setText("已发货");
        }
    }
}
