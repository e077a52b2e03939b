/*
 * Draws one recommendation card from a BetPostRecord. bind fills the author avatar, name, level
 * badge, reason, streak and stats, then updateRightState decides what the shared mReimburseLab
 * label shows. For lotteries 801 and 802 that decision goes through updateResultLabel; for others
 * it follows the right flag. Both can fall back to updateMatchStatus, which for unstarted matches
 * reaches updatePriceLabel and then updateChargeMode. Within this class mPrice becomes visible
 * only on the paid, not-bought path. bind must run before any avatar click, because the click
 * reads the stored record and user.
 */
package co.galretra.hongmi.ui.schedule.details.fragment.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;
import co.galretra.hongmi.utils.LotteryUtils;

import java.text.SimpleDateFormat;

public class ScheduleRecommendDetailsViewHolder extends RecommendViewHolder {

	@BindView(R.id.user_name) TextView mUserName;
	@BindView(R.id.military_exploits) TextView mMilitaryExploits;
    @BindView(R.id.level) ImageView mLevel;
    @BindView(R.id.price) TextView mPrice;
    @BindView(R.id.free) TextView mFree;
    @BindView(R.id.recommend_reason) TextView mRecommendReason;
    @BindView(R.id.reimburse_lab) TextView mReimburseLab;
    @BindView(R.id.recommend_time) TextView mRecommendTime;
    @BindView(R.id.master_avatar) GlideImageView mMasterAvatar;
    @BindView(R.id.price_layout) RelativeLayout mPriceLayout;
    @BindView(R.id.recommend_record) TextView mRecommendRecord;
	@BindView(R.id.top) ImageView mTop;

	private BetPostRecord recommend;
	private UserInfo user;
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
	private int state = 1;

	public ScheduleRecommendDetailsViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bind(BetPostRecord recommend) {
		this.recommend = recommend;
		// Both are kept for startMyAccountPage, which runs later when the avatar is clicked.
		this.user = recommend.user;
        if (recommend.isTop == 0) {
            mTop.setVisibility(View.GONE);
        } else {
            mTop.setVisibility(View.VISIBLE);
        }

        mMasterAvatar.setRadius(8);
        mMasterAvatar.loadImage(recommend.user.avatar, R.color.placeholder_color);
        mUserName.setText(recommend.user.nickName);

        // Three leading spaces indent the first line of the reason text.
        mRecommendReason.setText("   " + recommend.betDesc);
        // The streak line appears from three straight hits upward, so 3 shows it and 2 hides it.
        if (recommend.lastContinuityRight >= 3) {
            mRecommendRecord.setVisibility(View.VISIBLE);
            mRecommendRecord.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_record, recommend.lastContinuityRightStr)));
        } else {
            mRecommendRecord.setVisibility(View.GONE);
        }

        // Levels 1 to 5 each pick a matching badge; any other value, such as 0 or 6, shows the
        // newbie badge.
        switch (recommend.user.level) {
            case 1:
                mLevel.setImageResource(R.drawable.level_one);
                break;
            case 2:
                mLevel.setImageResource(R.drawable.level_two);
                break;
            case 3:
                mLevel.setImageResource(R.drawable.level_three);
                break;
            case 4:
                mLevel.setImageResource(R.drawable.level_four);
                break;
            case 5:
                mLevel.setImageResource(R.drawable.level_five);
                break;
            default:
                mLevel.setImageResource(R.drawable.level_newbie);
                break;
        }

		updateRightState(recommend);
        mMilitaryExploits.setText(Html.fromHtml(itemView.getContext()
                .getString(R.string.format_military_exploits,
                        recommend.recommendPostCountDay,
                        recommend.recommendPostCount,
                        recommend.recommendPostRightCount)));
        mRecommendTime.setText(recommend.createtimeDescription + "发布");
	}

	@OnClick(R.id.master_avatar) public void startMyAccountPage() {
		// When the record has no betContent, the lottery id passed on is 3.
		LotteryUtils.openUserPage(itemView.getContext(), user.id, recommend.betContent == null ? 3 : recommend.betContent.lotteryId);
	}

    public void updateResultLabel(BetPostRecord recommend) {
        // Codes 1 to 5 each set a final label and hide the price. Any other code, for example 0,
        // defers to the match-status path.
        switch (recommend.ypResult) {
            case 1:
                mReimburseLab.setBackgroundResource(R.drawable.winning);
                mReimburseLab.setText("赢");
                mPrice.setVisibility(View.GONE);
                break;
            case 2:
                mReimburseLab.setBackgroundResource(R.drawable.winning);
                mReimburseLab.setText("赢半");
                mPrice.setVisibility(View.GONE);
                break;
            case 3:
                mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                mReimburseLab.setText("走");
                mPrice.setVisibility(View.GONE);
                break;
            case 4:
                mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                mReimburseLab.setText("输");
                mPrice.setVisibility(View.GONE);
                break;
            case 5:
                mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                mReimburseLab.setText("输半");
                mPrice.setVisibility(View.GONE);
                break;
            default:
                updateMatchStatus(recommend);
        }
    }

	public void updateRightState(BetPostRecord recommend) {
		// Without a record or its betContent, nothing on the label changes, so a reused holder
		// keeps its previous label.
		if(recommend != null && recommend.betContent != null) {
			// White is reset first because updateMatchStatus may have grayed the text for a void
			// match on an earlier bind.
			mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            // lotteries 801 and 802 show the handicap result instead of hit/miss
            if (recommend.betContent.lotteryId == 802
                    || recommend.betContent.lotteryId == 801) {
                updateResultLabel(recommend);
            } else if (recommend.right == 0) {
				updateMatchStatus(recommend);
			} else if (recommend.right == 1) {
				mReimburseLab.setBackgroundResource(R.drawable.winning);
				mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
				mReimburseLab.setText("已中");
				mPrice.setVisibility(View.GONE);
			} else if (recommend.right == 2) {
				mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
				mReimburseLab.setBackgroundResource(R.drawable.rank);
				mReimburseLab.setText("已失");
				mPrice.setVisibility(View.GONE);
			}
		}
	}

	private void updatePriceLabel(BetPostRecord recommend) {
		// For example, price 10 with isBought 2 and chargeMode 2 shows "10元宝" and "不中全退". The same
		// price with any other isBought shows "已购", or "优惠券" when useCoupon is 1. A price of 0 or
		// below shows "免费".
		if(recommend.price > 0) {
			if(recommend.isBought == 2) {
				mPrice.setVisibility(View.VISIBLE);
				mPrice.setText(recommend.price + "元宝");
				// The charge mode overwrites the label text and background; modes other than 1 and
				// 2 leave them as they were.
				updateChargeMode(recommend.chargeMode);
			} else {
				mPrice.setVisibility(View.GONE);
				mReimburseLab.setText(recommend.useCoupon == 1 ? "优惠券" : "已购");
				mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
			}
		} else {
			mPrice.setVisibility(View.GONE);
			mReimburseLab.setText("免费");
			mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
			mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
		}
	}

	private void updateChargeMode(int chargeMode) {
		switch (chargeMode) {
			case 1: {
				mReimburseLab.setText("不中不退");
				mReimburseLab.setBackgroundResource(R.drawable.no_refunds_bac);
			}
			break;

			case 2: {
				mReimburseLab.setText("不中全退");
				mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
			}
			break;
		}
	}

	private void updateMatchStatus(BetPostRecord recommend) {
		// schedule must be non-null here. Status 0 or 6 falls through to the price label, 9 grays
		// the text, 1 to 4 share the in-progress label, and any other status changes nothing.
		switch (recommend.schedule.matchStatus) {
			case 0:
			case 6:
				updatePriceLabel(recommend);
				break;

			case 10:
				mReimburseLab.setBackgroundResource(R.drawable.interrupt);
				mReimburseLab.setText("中断");
				mPrice.setVisibility(View.GONE);
				break;

			case 9:
				mReimburseLab.setBackgroundResource(R.drawable.invalidity);
				mReimburseLab.setText("无效");
				mReimburseLab.setTextColor(itemView.getResources().getColor(R.color.gray));
				mPrice.setVisibility(View.GONE);
				break;

			case 1:
			case 2:
			case 3:
			case 4:
				mReimburseLab.setBackgroundResource(R.drawable.underway);
				mReimburseLab.setText("进行中");
				mPrice.setVisibility(View.GONE);
				break;
		}
	}
}
