/*
 * Fills one recommendation row from a BetPostRecord. A record with a positive id shows the content
 * block with the author, match, teams, price label, exploits, streak and kickoff time; any other
 * id shows only the empty view and hides the divider. bind stores the author's user id and the
 * lottery id, which the avatar click later passes to LotteryUtils.openUserPage. The view fields
 * must be filled by the matching ViewBinder before bind runs.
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
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

import java.util.Date;

public class RecommendItemViewHolder extends RecommendViewHolder {

    @BindView(R.id.master_avatar)
    GlideImageView mMasterAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.military_exploits)
    TextView mMilitaryExploits;
    @BindView(R.id.level)
    MasterLevelImageView mLevel;
    @BindView(R.id.match_title)
    TextView mMatchTitle;
    @BindView(R.id.home_team)
    TextView mHomeTeam;
    @BindView(R.id.guest_team)
    TextView mGuestTeam;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.free)
    TextView mFree;
    @BindView(R.id.recommend_reason)
    TextView mRecommendReason;
    @BindView(R.id.reimburse_lab)
    TextView mReimburseLab;
    @BindView(R.id.recommend_time)
    TextView mRecommendTime;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.recommend_record)
    TextView mRecommendRecord;
    @BindView(R.id.divider)
    TextView mDivider;
    @BindView(R.id.top)
    ImageView mTop;

    /**
     * Both are set by bind only for a record with a positive id and read by onPhotoListener; they
     * stay at zero until such a bind.
     */
    private int userId;
    private int lotteryId;

    public RecommendItemViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bind(BetPostRecord record) {
        if (record.id > 0) {
            lotteryId = record.betContent.lotteryId;
            if (record.isTop == 0) {
                mTop.setVisibility(View.GONE);
            } else {
                mTop.setVisibility(View.VISIBLE);
            }
            mDivider.setVisibility(View.VISIBLE);
            userId = record.user.id;
            mEmptyView.setVisibility(View.GONE);
            mContent.setVisibility(View.VISIBLE);

            // The avatar gets corner radius 8 and shows the placeholder color while the image
            // loads.
            mMasterAvatar.setRadius(8);
            mMasterAvatar.loadImage(record.user.avatar, R.color.placeholder_color);

            mLevel.setMasterLevel(record.user.level);

            mUserName.setText(record.user.nickName);

            mRecommendTime.setText(itemView.getContext().getString(R.string.format_recommend_time, record.createtimeDescription));

            // Without a schedule week, only the match name is shown; otherwise both go through a
            // format string that is rendered as HTML, so the format may carry markup.
            if (TextUtils.isEmpty(record.schedule.scheduleWeek)) {
                mMatchTitle.setText(record.schedule.matchName);
            } else {
                mMatchTitle.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_recommend_match_title,
                        record.schedule.scheduleWeek, record.schedule.matchName)));
            }

            setTeams(record);

            // The price area has three states: bought (isBought 1) hides the price and free tag
            // and labels the row as coupon or bought; unbought with price 0 shows only the free
            // tag; unbought and paid shows the formatted price and a refund-policy label for
            // chargeMode 1 or 2.
            if (record.isBought == 1) {
                mFree.setText("已购");
                mFree.setVisibility(View.GONE);
                mPrice.setVisibility(View.INVISIBLE);
                mPrice.setText(itemView.getContext().getString(R.string.format_recommend_price, record.price));
                mReimburseLab.setText(record.useCoupon == 1 ? "优惠券" : "已购");
                mReimburseLab.setBackgroundResource(R.drawable.free_bac);
                mReimburseLab.setVisibility(View.VISIBLE);
            } else {
                if (record.price == 0) {
                    mFree.setText("免费");
                    mPrice.setVisibility(View.GONE);
                    mFree.setVisibility(View.VISIBLE);
                    mReimburseLab.setVisibility(View.GONE);
                } else {
                    mPrice.setVisibility(View.VISIBLE);
                    mPrice.setText(itemView.getContext().getString(R.string.format_recommend_price, record.price));
                    mFree.setVisibility(View.GONE);
                    mReimburseLab.setVisibility(View.VISIBLE);
                    if (record.chargeMode == 1) {
                        mReimburseLab.setBackgroundResource(R.drawable.no_refunds_bac);
                        mReimburseLab.setText("不中不退");
                    } else if (record.chargeMode == 2) {
                        mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                        mReimburseLab.setText("不中全退");
                    }
                }
            }

            // The format takes the daily post count, the total post count and the right-post count
            // in that order, and its result is rendered as HTML.
            mMilitaryExploits.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_exploits,
                    record.recommendPostCountDay, record.recommendPostCount, record.recommendPostRightCount)));

            // scheduleMatchTime is treated as seconds. Multiplying by the long literal 1000L
            // yields milliseconds as a long; for example, 1,500,000,000 becomes 1,500,000,000,000,
            // which an int product could not hold.
            mDate.setText(DateUtils.formatDate("MM/dd  HH:mm", new Date(record.schedule.scheduleMatchTime * 1000L)));
            mRecommendReason.setText(record.betDesc);

            // The streak line appears only from 3 upward: a value of 2 hides it, while 3 shows
            // lastContinuityRightStr in the record format.
            if (record.lastContinuityRight >= 3) {
                mRecommendRecord.setVisibility(View.VISIBLE);
                mRecommendRecord.setText(Html.fromHtml(
                        itemView.getContext().getString(R.string.format_military_record, record.lastContinuityRightStr)));
            } else {
                mRecommendRecord.setVisibility(View.GONE);
            }
        } else {
            mDivider.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            mContent.setVisibility(View.GONE);
        }
    }

    // Some lottery types list the guest team first
    private String setTeams(BetPostRecord record) {
        // Lottery ids 2, 701, 702 and 704 swap the pair, so the home-team view shows the guest;
        // every other id, including 601, 602, 801 and 802, keeps home then guest.
        switch (record.betContent.lotteryId) {
            case 2:
            case 701:
            case 704:
            case 702:
                mHomeTeam.setText(record.schedule.guest);
                mGuestTeam.setText(record.schedule.home);
                break;
            case 601:
            case 602:
            case 801:
            case 802:
                mHomeTeam.setText(record.schedule.home);
                mGuestTeam.setText(record.schedule.guest);
                break;
            default:
                mHomeTeam.setText(record.schedule.home);
                mGuestTeam.setText(record.schedule.guest);
                break;
        }
        return null;
    }

    @OnClick({R.id.master_avatar})
    public void onPhotoListener() {
        // Uses the user and lottery ids saved by the most recent bind of a record with a positive
        // id.
        LotteryUtils.openUserPage(itemView.getContext(), userId, lotteryId);
    }
}
