/*
 * Fills one list row for a purchased recommendation from a BetPostRecord: the poster's avatar,
 * level badge and name, the teams and match title, the purchase date, a charge-mode label and a
 * result label. bind is the entry point. It stores the record and the lottery id, which
 * startMyAccountPage reads later when the avatar is tapped, so a tap before any bind would hit a
 * null record. A record with an id of zero or less only hides the content area. The view fields
 * must be bound before bind runs.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.LotteryUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyBuyRecommendItemHolder extends RecommendViewHolder {
    @BindView(R.id.content) LinearLayout mContent;
    @BindView(R.id.user_name) TextView mUserName;
    @BindView(R.id.master_avatar) GlideImageView mMasterAvatar;
    @BindView(R.id.military_exploits) TextView mMilitaryExploits;
    @BindView(R.id.level) ImageView mLevel;
    @BindView(R.id.price) TextView mPrice;
    @BindView(R.id.free) TextView mFree;
    @BindView(R.id.recommend_reason) TextView mRecommendReason;
    @BindView(R.id.reimburse_lab) TextView mReimburseLab;
    @BindView(R.id.recommend_time) TextView mRecommendTime;
    @BindView(R.id.match_title) TextView mMatchTitle;
    @BindView(R.id.home_team) TextView mHomeTeam;
    @BindView(R.id.guest_team) TextView mGuestTeam;
    @BindView(R.id.date) TextView mDate;
    @BindView(R.id.empty_view) LinearLayout mEmptyView;
    @BindView(R.id.reimburse_lab2) TextView mReimburseLab2;
    @BindView(R.id.recommend_record) TextView mRecommendRecord;
    @BindView(R.id.status) ImageView mStatus;

    private BetPostRecord recommend;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    /**
     * Set on every bind with a positive id, falling back to 3 when the record has no betContent.
     * It decides the team order, which result field is shown and which user page opens.
     */
    private int lotteryId;

    public MyBuyRecommendItemHolder(View itemView) {
        super(itemView);
    }

    @OnClick
    public void startMyAccountPage() {
        // Reads the record from the most recent bind, so the page opened is for that row's poster.
        LotteryUtils.openUserPage(itemView.getContext(), recommend.user.id, lotteryId);
    }

    @Override
    public void bind(BetPostRecord item) {
        this.recommend = item;
        // The empty view is hidden for every record, including those whose content is hidden
        // below.
        mEmptyView.setVisibility(View.GONE);
        if (item.id > 0) {
            if (item.betContent != null) {
                this.lotteryId = item.betContent.lotteryId;
            } else {
                this.lotteryId = 3;
            }

            // Must follow the assignment of this.recommend, because updateShareStatus reads that
            // field rather than the parameter.
            updateShareStatus();
            // The streak line appears only from three correct picks in a row. For example, 3 shows
            // it and 2 hides it. The explicit GONE resets a reused row that showed it before.
            if(item.lastContinuityRight>=3){
                mRecommendRecord.setVisibility(View.VISIBLE);
                mRecommendRecord.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_record,item.lastContinuityRightStr)));
            }else{
                mRecommendRecord.setVisibility(View.GONE);
            }
            mContent.setVisibility(View.VISIBLE);
            mMasterAvatar.setRadius(8);
            mMasterAvatar.loadImage(item.user.avatar, R.color.placeholder_color);
            showLevel(item.user.level);
            mUserName.setText(item.user.nickName);
            // 按彩种决定主客队的显示顺序
            mHomeTeam.setText(LotteryUtils.getLotteryType(lotteryId) == 1 ?  item.schedule.home :  item.schedule.guest);
            mGuestTeam.setText(LotteryUtils.getLotteryType(lotteryId) == 1 ? item.schedule.guest : item.schedule.home);

            // A null or empty week label falls back to the bare match name. Otherwise the week and
            // name are merged through an HTML-formatted string.
            if (TextUtils.isEmpty(item.schedule.scheduleWeek)) {
                mMatchTitle.setText(item.schedule.matchName);
            } else {
                mMatchTitle.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_recommend_match_title, item.schedule.scheduleWeek, item.schedule.matchName)));
            }

            // createTime is in seconds. Multiplying by the long 1000L keeps the product in long
            // arithmetic, so values above about 2.1 million seconds do not overflow int.
            mDate.setText(DateUtils.formatDate("MM/dd  HH:mm", new Date(item.createTime*1000L)));

            mReimburseLab2.setVisibility(View.VISIBLE);
            // The coupon check comes first, so useCoupon 1 with chargeMode 2 still shows the
            // coupon label.
            if(item.useCoupon == 1){
                mReimburseLab2.setText("优惠券");
                mReimburseLab2.setBackgroundResource(R.drawable.free_bac);
            }else if(item.chargeMode == 1){//不中不退
                mReimburseLab2.setText("不中不退");
                mReimburseLab2.setBackgroundResource(R.drawable.no_refunds_bac);
            }else if(item.chargeMode == 2){//不中全退
                mReimburseLab2.setText("不中全退");
                mReimburseLab2.setBackgroundResource(R.drawable.refunds_bac);
            }
            // Price and free labels are always hidden in this row, whatever the record holds.
            mPrice.setVisibility(View.GONE);
            mFree.setVisibility(View.GONE);

            mReimburseLab.setVisibility(View.VISIBLE);
            // 彩种 801、802 按 ypResult 显示结果
            if(lotteryId==801||lotteryId==802){
                // A ypResult of 0 means no result yet, so the label follows the match status: 1 to
                // 4 underway, 10 interrupted, 9 invalid, and 0 or 6 bought.
                if (item.ypResult==0) {
                    if (item.schedule.matchStatus == 1 || item.schedule.matchStatus == 2 || item.schedule.matchStatus == 3 || item.schedule.matchStatus == 4) {
                        mReimburseLab.setBackgroundResource(R.drawable.underway);
                        mReimburseLab.setText("进行中");
                    } else if (item.schedule.matchStatus == 10) {//中断
                        mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                        mReimburseLab.setText("中断");
                    } else if (item.schedule.matchStatus == 9) {//无效
                        mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                        mReimburseLab.setText("无效");
                    } else if (item.schedule.matchStatus == 0 || item.schedule.matchStatus == 6) {
                        mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
                        mReimburseLab.setText("已购");
                    }
                } else {
                    // The label text comes from SportOdds.resultNames keyed by ypResult. The
                    // background is chosen by value: up to 2 uses the winning style, 3 the refund
                    // style, and anything higher the invalid style. For example, 4 gets the
                    // invalid style.
                    mReimburseLab.setText(SportOdds.resultNames.get(Integer.valueOf(item.ypResult)));
                    if(item.ypResult<=2){//赢
                        mReimburseLab.setBackgroundResource(R.drawable.winning);
                    }else if(item.ypResult==3){//退金额
                        mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                    }else{//输
                        mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                    }
                }
            }else {
                // Other lotteries use right instead: 0 falls back to the match-status labels
                // above, 1 shows a hit and 2 a miss.
                if (item.right==0) {
                    if (item.schedule.matchStatus == 1 || item.schedule.matchStatus == 2 || item.schedule.matchStatus == 3 || item.schedule.matchStatus == 4) {
                        mReimburseLab.setBackgroundResource(R.drawable.underway);
                        mReimburseLab.setText("进行中");
                    } else if (item.schedule.matchStatus == 10) {//中断
                        mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                        mReimburseLab.setText("中断");
                    } else if (item.schedule.matchStatus == 9) {//无效
                        mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                        mReimburseLab.setText("无效");
                    } else if (item.schedule.matchStatus == 0 || item.schedule.matchStatus == 6) {
                        mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
                        mReimburseLab.setText("已购");
                    }
                } else {
                    if (item.right == 1) {
                        mReimburseLab.setBackgroundResource(R.drawable.winning);
                        mReimburseLab.setText("已中");
                    } else if (item.right == 2) {
                        mReimburseLab.setBackgroundResource(R.drawable.rank);
                        mReimburseLab.setText("已失");
                    }
                }
            }
            // The format arguments are the daily post count, the total post count and the correct
            // count, in that order.
            mMilitaryExploits.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_exploits, item.recommendPostCountDay, item.recommendPostCount, item.recommendPostRightCount)));
            mRecommendReason.setText(item.betDesc);
            // The server-supplied description is shown as is, separate from the formatted date in
            // mDate.
            mRecommendTime.setText(item.createtimeDescription);
        } else {
            // Only the content block is hidden. The empty view stays hidden too, because of the
            // earlier step.
            mContent.setVisibility(View.GONE);
        }
    }
    /**
     * Maps shareStatus to the status icon: 0 hides it, 1 shows the shared icon and 2 the sharing
     * icon. The three checks are separate ifs, but the values are mutually exclusive.
     */
    private void updateShareStatus() {
        if(recommend.shareStatus==0){
            mStatus.setVisibility(View.GONE);
        }
        if(recommend.shareStatus==1){
            mStatus.setImageResource(R.drawable.icon_shared);
            mStatus.setVisibility(View.VISIBLE);
        }
        if(recommend.shareStatus==2){
            mStatus.setImageResource(R.drawable.icon_shareing);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Levels 1 to 5 get their own badge. Any other value uses INVISIBLE rather than GONE, so the
     * badge's space in the layout is kept and the name does not shift.
     */
    private void showLevel(int level){
        mLevel.setVisibility(View.VISIBLE);
        switch (level){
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
                mLevel.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
