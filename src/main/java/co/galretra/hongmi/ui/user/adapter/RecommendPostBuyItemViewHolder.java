/*
 * Fills one row of a recommendation list from a BetPostRecord. bind first shows the author
 * (avatar, level, name, time, optional record lines and share icon), then the post title, play
 * count and result or sale label. Last it puts either a coupon label or a charge-mode label on
 * mFree. Each helper sets visibility as well as content, because a holder can be bound to
 * different records one after another. userId, saved during binding, is what an avatar click later
 * uses.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

/**
 * Description : 推荐详情购买的view与数据绑定
 */
public class RecommendPostBuyItemViewHolder extends RecommendViewHolder {

    /**
     * Set by bindUser from the bound record and read by startMyAccountPage; it stays 0 until the
     * first bind.
     */
    private int userId;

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

    @BindView(R.id.status)
    ImageView mStatus;

    public RecommendPostBuyItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BetPostRecord betPostRecord) {
        bindUser(betPostRecord);
        bindPostInfo(betPostRecord);
        // The coupon label takes precedence, so with useCoupon == 1 the charge mode is never
        // shown, whatever its value.
        if (betPostRecord.useCoupon == 1) {
            bindCoupon();
        } else {
            bindChargeMode(betPostRecord.chargeMode);
        }
    }

    private void bindUser(BetPostRecord post) {
        userId = post.user.id;
        mAvatar.setRadius(8);
        mAvatar.loadImage(post.user.avatar, R.color.placeholder_color);
        mLevel.setMasterLevel(post.user.level);
        mUserName.setText(post.user.nickName);
        mRecommendTime.setText(
                itemView.getContext().getString(R.string.format_recommend_time, post.createtimeDescription));
        // A null or empty recommendPostStateStr hides the exploits line entirely rather than
        // showing a half-filled format string.
        if (!TextUtils.isEmpty(post.recommendPostStateStr)) {
            mExploits.setVisibility(View.VISIBLE);
            mExploits.setText(Html.fromHtml(itemView.getContext()
                    .getString(R.string.format_military_exploits_post, post.recommendPostCountDay,
                            post.recommendPostStateStr)));
        } else {
            mExploits.setVisibility(View.GONE);
        }
        // The streak line needs at least three straight hits: lastContinuityRight 2 hides it, 3
        // shows it with lastContinuityRightStr.
        if (post.lastContinuityRight >= 3) {
            mRecommendRecord.setVisibility(View.VISIBLE);
            mRecommendRecord.setText(Html.fromHtml(
                    itemView.getContext().getString(R.string.format_military_record, post.lastContinuityRightStr)));
        } else {
            mRecommendRecord.setVisibility(View.GONE);
        }

        bindShareStatus(post);
    }

    private void bindPostInfo(BetPostRecord betPostRecord) {
        mPostInfo.setText(betPostRecord.title);
        // The count prefers the predictions list's size over postEntity.count, so a record with 4
        // predictions and count 6 shows 4; count is used only when predictions is null.
        mSeries.setText(itemView.getContext().getString(R.string.format_recommend_quiz_play_type
                , betPostRecord.postEntity.predictions != null ? betPostRecord.postEntity.predictions.size() :
                betPostRecord.postEntity.count, AnalyticsUtils.translateTags(betPostRecord.postEntity.series)));
        bindRightState(betPostRecord);
    }

    public void bindRightState(BetPostRecord betPostRecord) {
        // right 0 falls through to the sale state, while 1 and 2 show a result badge in white text
        // and hide the price. Any other value leaves mSaleType and mPrice as earlier calls set
        // them.
        if(betPostRecord.right == 0) {
            bindStatus(betPostRecord);
        } else if (betPostRecord.right == 1) {
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setBackgroundResource(R.drawable.winning);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setText("已中");
            mPrice.setVisibility(View.GONE);
        } else if(betPostRecord.right == 2) {
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.rank);
            mSaleType.setText("已失");
            mPrice.setVisibility(View.GONE);
        }
    }

    private void bindStatus(BetPostRecord betPostRecord) {
        // Status 3 shows the in-progress label and hides the price; every other status goes on to
        // the price logic.
        if (betPostRecord.status == 3) {
            mSaleType.setBackgroundResource(R.drawable.underway);
            mSaleType.setText("进行中");
            mPrice.setVisibility(View.GONE);
        } else {
            bindPrice(betPostRecord);
        }
    }

    /**
     * Only charge modes 1 and 2 produce a label. Any other value hides mFree.
     */
    private void bindChargeMode(int chargeMode) {
        switch (chargeMode) {
            case 1:
                mFree.setVisibility(View.VISIBLE);
                mFree.setText("不中不退");
                mFree.setBackgroundResource(R.drawable.no_refunds_bac);
                break;
            case 2:
                mFree.setVisibility(View.VISIBLE);
                mFree.setText("不中全退");
                mFree.setBackgroundResource(R.drawable.refunds_bac);
                break;
            default:
                mFree.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces both the text and the background, so nothing from an earlier charge-mode label
     * remains on mFree.
     */
    private void bindCoupon() {
        mFree.setVisibility(View.VISIBLE);
        mFree.setText("优惠券");
        mFree.setBackgroundResource(R.drawable.free_bac);
    }

    private void bindPrice(BetPostRecord betPostRecord) {
        // A positive price with isBought == 2 shows the price, e.g. 10 becomes "10元宝". Any other
        // isBought shows the bought label, and a price of 0 or less shows the free label.
        if (betPostRecord.price > 0) {
            if (betPostRecord.isBought == 2) {
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(betPostRecord.price + "元宝");
                mSaleType.setText("");
                // Resource id 0 removes the background, so no badge shape from a previous label
                // stays behind the empty text.
                mSaleType.setBackgroundResource(0);
            } else {
                mPrice.setVisibility(View.GONE);
                mSaleType.setText("已购");
                mSaleType.setBackgroundResource(R.drawable.buy_icon);
            }
        } else {
            mPrice.setVisibility(View.GONE);
            mSaleType.setText("免费");
            mSaleType.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mSaleType.setBackgroundResource(R.drawable.buy_icon);
        }
    }

    @OnClick(R.id.master_avatar)
    public void startMyAccountPage() {
        // Uses the userId saved by the latest bindUser, so the click opens whichever author is
        // currently bound.
        LotteryUtils.openUserPage(itemView.getContext(), userId, 3);
    }

    private void bindShareStatus(BetPostRecord betPostRecord) {
        // The three checks are independent: 0 hides the icon, 1 and 2 each show their own icon,
        // and any other value leaves mStatus unchanged.
        if (betPostRecord.shareStatus == 0) {
            mStatus.setVisibility(View.GONE);
        }
        if (betPostRecord.shareStatus == 1) {
            mStatus.setImageResource(R.drawable.icon_shared);
            mStatus.setVisibility(View.VISIBLE);
        }
        if (betPostRecord.shareStatus == 2) {
            mStatus.setImageResource(R.drawable.icon_shareing);
            mStatus.setVisibility(View.VISIBLE);
        }
    }
}
