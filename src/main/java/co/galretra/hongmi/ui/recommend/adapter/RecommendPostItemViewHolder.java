/*
 * Fills one post-style recommendation row from a BetPostRecord. A positive id shows the content
 * container, then bindHeader fills the author, time, exploits and streak, and bindPostDetails
 * fills the top flag, title, series summary and sale label; any other id shows only the empty
 * view. The sale label comes from a chain: bindRight handles result states, falls back to
 * bindStatus for status 3, and then to bindPrice and bindChargeMode. The avatar click opens the
 * author's page with the user id saved by bind.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

public class RecommendPostItemViewHolder extends RecommendViewHolder {

    @BindView(R.id.master_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.level)
    MasterLevelImageView mLevel;
    @BindView(R.id.military_exploits)
    TextView mExploits;
    @BindView(R.id.recommend_time)
    TextView mRecommendTime;
    @BindView(R.id.recommend_record)
    TextView mRecommendRecord;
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
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.content_container)
    LinearLayout mContent;
    @BindView(R.id.top)
    ImageView mTop;

    /**
     * Set when a record with a positive id is bound; read by the avatar click.
     */
    private int userId;

    public RecommendPostItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BetPostRecord record) {
        if (record.id > 0) {
            userId = record.user.id;
            mEmptyView.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);
            bindHeader(record);
            bindPostDetails(record);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }

    }

    private void bindHeader(BetPostRecord record) {
        mAvatar.setRadius(8);
        mAvatar.loadImage(record.user.avatar,
                R.color.placeholder_color);

        mLevel.setMasterLevel(record.user.level);

        mUserName.setText(record.user.nickName);

        mRecommendTime.setText(itemView.getContext().getString(R.string.format_recommend_time, record.createtimeDescription));

        // The exploits line appears only when recommendPostStateStr is non-empty; that string and
        // the daily count fill an HTML format.
        if (!TextUtils.isEmpty(record.recommendPostStateStr)) {
            mExploits.setVisibility(View.VISIBLE);
            mExploits.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_exploits_post,
                    record.recommendPostCountDay, record.recommendPostStateStr)));
        } else {
            mExploits.setVisibility(View.GONE);
        }

        // The streak threshold is 3: a value of 2 hides the line, while 3 or more shows
        // lastContinuityRightStr.
        if (record.lastContinuityRight >= 3) {
            mRecommendRecord.setVisibility(View.VISIBLE);
            mRecommendRecord.setText(Html.fromHtml(
                    itemView.getContext().getString(R.string.format_military_record, record.lastContinuityRightStr)));
        } else {
            mRecommendRecord.setVisibility(View.GONE);
        }

    }

    private void bindPostDetails(BetPostRecord record) {
        if (record.isTop == 0) {
            mTop.setVisibility(View.GONE);
        } else {
            mTop.setVisibility(View.VISIBLE);
        }
        mPostInfo.setText(record.title);
        // The count argument prefers the size of the predictions list and uses postEntity.count
        // only when the list is null; for example, a list of 4 gives 4 whatever count holds.
        // AnalyticsUtils translates the series tags before formatting.
        mSeries.setText(itemView.getContext()
                .getString(R.string.format_recommend_quiz_play_type,
                        record.postEntity.predictions != null ? record.postEntity.predictions.size() : record.postEntity.count,
                        AnalyticsUtils.translateTags(record.postEntity.series)));
        bindRight(record);
    }

    public void bindRight(BetPostRecord record) {
        // right: 1 shows as won, 2 as lost, 0 falls back to status and price
        if (record.right == 0) {
            bindStatus(record);
        } else if (record.right == 1) {
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setBackgroundResource(R.drawable.winning);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setText("已中");
            mPrice.setVisibility(View.GONE);
        } else if (record.right == 2) {
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.rank);
            mSaleType.setText("已失");
            mPrice.setVisibility(View.GONE);
        }
    }

    private void bindStatus(BetPostRecord record) {
        // Status 3 overrides the price display: the label shows "进行中" and the price is hidden; any
        // other status goes on to bindPrice.
        if (record.status == 3) {
            mSaleType.setBackgroundResource(R.drawable.underway);
            mSaleType.setText("进行中");
            mPrice.setVisibility(View.GONE);
        } else {
            bindPrice(record);
        }
    }

    /**
     * Only chargeMode 1 and 2 set the label; any other value clears it.
     */
    private void bindChargeMode(int chargeMode) {
        switch (chargeMode) {
            case 1:
                mSaleType.setVisibility(View.VISIBLE);
                mSaleType.setText("不中不退");
                mSaleType.setBackgroundResource(R.drawable.no_refunds_bac);
                break;
            case 2:
                mSaleType.setVisibility(View.VISIBLE);
                mSaleType.setText("不中全退");
                mSaleType.setBackgroundResource(R.drawable.refunds_bac);
                break;
            default:
                mSaleType.setText("");
                // Background resource 0 removes any background drawable from the label.
                mSaleType.setBackgroundResource(0);
                break;
        }
    }

    private void bindPrice(BetPostRecord record) {
        // Paid posts split on isBought: 2 shows the price in 元宝 plus the charge-mode label, while
        // any other value shows the coupon or bought label with the buy icon. A price of 0 or
        // below shows the free label instead.
        if (record.price > 0) {
            if (record.isBought == 2) {
                mPrice.setVisibility(View.VISIBLE);
                // Concatenates the int price with the suffix; for example, price 12 gives "12元宝".
                mPrice.setText(record.price + "元宝");
                bindChargeMode(record.chargeMode);
            } else {
                mPrice.setVisibility(View.GONE);
                mSaleType.setText(record.useCoupon == 1 ? "优惠券" : "已购");
                mSaleType.setBackgroundResource(R.drawable.buy_icon);
            }
        } else {
            mPrice.setVisibility(View.GONE);
            mSaleType.setText("免费");
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.buy_icon);
        }
    }

    @OnClick({R.id.master_avatar})
    public void onPhotoListener() {
        // Passes a fixed lottery id of 3 rather than a value taken from the record.
        LotteryUtils.openUserPage(itemView.getContext(), userId, 3);
    }
}
