/*
 * Fills a scheduled-recommendation row from a BetPostRecord. bind shows the author block and pin
 * marker first, then the post title, play count and a result, progress, price or free label.
 * Unlike the buy row, the coupon and charge-mode labels come only from the price step, and the
 * share icon is not used. Each branch sets visibility explicitly because a holder may be bound to
 * several records in turn.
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

public class RecommendPostSeceduleItemViewHolder extends RecommendViewHolder {

    /**
     * Saved on each bind for the avatar click; 0 before any bind.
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

    @BindView(R.id.top)
    ImageView mTop;

    public RecommendPostSeceduleItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BetPostRecord betPostRecord) {
        bindUser(betPostRecord);
        bindPostInfo(betPostRecord);
    }

    private void bindUser(BetPostRecord post) {
        // Only isTop 0 hides the pin marker; any other value shows it.
        if(post.isTop == 0) {
            mTop.setVisibility(View.GONE);
        } else {
            mTop.setVisibility(View.VISIBLE);
        }

        userId = post.user.id;
        mAvatar.setRadius(8);
        mAvatar.loadImage(post.user.avatar, R.color.placeholder_color);
        mLevel.setMasterLevel(post.user.level);
        mUserName.setText(post.user.nickName);
        mRecommendTime.setText(
                itemView.getContext().getString(R.string.format_recommend_time, post.createtimeDescription));
        if (!TextUtils.isEmpty(post.recommendPostStateStr)) {
            mExploits.setVisibility(View.VISIBLE);
            mExploits.setText(Html.fromHtml(itemView.getContext()
                    .getString(R.string.format_military_exploits_post, post.recommendPostCountDay,
                            post.recommendPostStateStr)));
        } else {
            mExploits.setVisibility(View.GONE);
        }
        if (post.lastContinuityRight >= 3) {
            mRecommendRecord.setVisibility(View.VISIBLE);
            mRecommendRecord.setText(Html.fromHtml(
                    itemView.getContext().getString(R.string.format_military_record, post.lastContinuityRightStr)));
        } else {
            mRecommendRecord.setVisibility(View.GONE);
        }
    }

    private void bindPostInfo(BetPostRecord betPostRecord) {
        // With a null postEntity the title, series and label views are left untouched, while the
        // author block above is already updated.
        if(betPostRecord == null || betPostRecord.postEntity == null) {
            return;
        }
        mPostInfo.setText(betPostRecord.title);
        // Uses predictions.size() when the list exists, otherwise postEntity.count; for example a
        // null list with count 5 shows 5.
        mSeries.setText(itemView.getContext().getString(R.string.format_recommend_quiz_play_type
                , betPostRecord.postEntity.predictions != null ? betPostRecord.postEntity.predictions.size() :
                betPostRecord.postEntity.count, AnalyticsUtils.translateTags(betPostRecord.postEntity.series)));
        bindRightState(betPostRecord);
    }

    public void bindRightState(BetPostRecord betPostRecord) {
        // 0 defers to bindStatus; 1 and 2 show a white-text result badge and hide the price. Other
        // values change neither view.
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
        if (betPostRecord.status == 3) {
            // Made visible explicitly because bindPrice may have hidden mSaleType during an
            // earlier bind.
            mSaleType.setVisibility(View.VISIBLE);
            mSaleType.setBackgroundResource(R.drawable.underway);
            mSaleType.setText("进行中");
            mPrice.setVisibility(View.GONE);
        } else {
            bindPrice(betPostRecord);
        }
    }

    /**
     * Has no default branch: modes other than 1 and 2 leave mFree as it was, which is why
     * bindPrice hides mFree before calling this.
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
        }
    }

    private void bindPrice(BetPostRecord betPostRecord) {
        // Three outcomes: an unbought paid post shows the price and charge mode, a bought one
        // shows a purchase label, and a free post shows the free label on mFree.
        if (betPostRecord.price > 0) {
            if (betPostRecord.isBought == 2) {
                // Hiding mSaleType and mFree first means only charge modes 1 or 2 bring mFree
                // back. For mode 0 it stays hidden, and the price "N元宝" is the only label.
                mSaleType.setVisibility(View.GONE);
                mFree.setVisibility(View.GONE);
                bindChargeMode(betPostRecord.chargeMode);
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(betPostRecord.price + "元宝");
            } else {
                mPrice.setVisibility(View.GONE);
                mFree.setVisibility(View.GONE);
                mSaleType.setVisibility(View.VISIBLE);
                // A bought post shows the coupon text when useCoupon == 1 and the bought text
                // otherwise, on the same purchase background.
                mSaleType.setText(betPostRecord.useCoupon == 1 ? "优惠券" : "已购");
                mSaleType.setBackgroundResource(R.drawable.buy_icon);
            }
        } else {
            // Free posts use mFree instead of mSaleType, and turn its text white to sit on the
            // buy_icon background.
            mSaleType.setVisibility(View.GONE);
            mFree.setVisibility(View.VISIBLE);
            mFree.setText("免费");
            mFree.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mFree.setBackgroundResource(R.drawable.buy_icon);
        }
    }

    @OnClick(R.id.master_avatar)
    public void startMyAccountPage() {
        // Opens the page of the author from the latest bindUser call.
        LotteryUtils.openUserPage(itemView.getContext(), userId, 3);
    }

}
