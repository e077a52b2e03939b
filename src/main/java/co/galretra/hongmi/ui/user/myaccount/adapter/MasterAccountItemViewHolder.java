/*
 * Binds a BetPostRecord to a recommendation row in the expert account list: team names, match
 * title, match date, send time and reason text, then a status badge. The badge is chosen along a
 * chain. updateResultLabel picks setYpResultLabel for lottery ids 801 and 802, or otherwise
 * branches on right. Both paths can fall back to setMatchStatusLabel, which for statuses 0 and 6
 * goes on to updatePriceLabel and then setChargeModeLabel. All of them write to the same two
 * views, mReimburseLab and mPrice, so whichever step runs last decides their look.
 */
package co.galretra.hongmi.ui.user.myaccount.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.LotteryUtils;

import java.util.Date;

public class MasterAccountItemViewHolder extends RecommendViewHolder {

    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.free)
    TextView mFree;
    @BindView(R.id.reimburse_lab)
    TextView mReimburseLab;
    @BindView(R.id.recommend_time)
    TextView mRecommendTime;
    @BindView(R.id.match_title)
    TextView mMatchTitle;
    @BindView(R.id.home_team)
    TextView mHomeTeam;
    @BindView(R.id.guest_team)
    TextView mGuestTeam;
    @BindView(R.id.recommend_reason)
    TextView mRecommendReason;
    @BindView(R.id.recommend_date)
    TextView mRecommendDate;


    public MasterAccountItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BetPostRecord item) {
        // A lottery type of 1 shows home then guest; any other type swaps the two, so mHomeTeam
        // then holds the guest name.
        if (LotteryUtils.getLotteryType(item.betContent.lotteryId) == 1) {
            mHomeTeam.setText(item.schedule.home);
            mGuestTeam.setText(item.schedule.guest);
        } else {
            mHomeTeam.setText(item.schedule.guest);
            mGuestTeam.setText(item.schedule.home);
        }

        // TextUtils.isEmpty treats null and "" alike, so either shows the bare matchName;
        // otherwise the week and match name go through an HTML format string.
        if (TextUtils.isEmpty(item.schedule.scheduleWeek)) {
            mMatchTitle.setText(item.schedule.matchName);
        } else {
            mMatchTitle.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_recommend_match_title,
                    item.schedule.scheduleWeek, item.schedule.matchName)));
        }

        updateResultLabel(item);
        // scheduleMatchTime is in seconds; multiplying by 1000L gives milliseconds in long
        // arithmetic, so 1500000000 becomes 1500000000000 without int overflow.
        mRecommendDate.setText(DateUtils.formatDate("MM/dd HH:mm", new Date(item.schedule.scheduleMatchTime * 1000L)));
        mRecommendTime.setText(itemView.getContext().getString(R.string.format_recommend_time_send,
                item.createtimeDescription));
        mRecommendReason.setText(item.betDesc);
    }

    /**
     * Public so a caller can refresh only the badge. right is checked only when the lottery id is
     * not 801 or 802; values other than 0, 1 and 2 leave mReimburseLab and mPrice as they were.
     */
    public void updateResultLabel(BetPostRecord item) {
        if (item.betContent.lotteryId == 801 ||
                item.betContent.lotteryId == 802) {
            setYpResultLabel(item);
        } else if (item.right == 0) {
            setMatchStatusLabel(item);
        } else if (item.right == 1) {
            mReimburseLab.setBackgroundResource(R.drawable.winning);
            mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mReimburseLab.setText("已中");
            mPrice.setVisibility(View.GONE);
        } else if (item.right == 2) {
            mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mReimburseLab.setBackgroundResource(R.drawable.rank);
            mReimburseLab.setText("已失");
            mPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Maps ypResult 1 to 5 to the labels 赢, 赢半, 走, 输 and 输半, each with white text and the price
     * hidden. Any other value, such as 0, defers to the match status.
     */
    public void setYpResultLabel(BetPostRecord item) {
        switch (item.ypResult) {
            case 1: //赢
                mReimburseLab.setBackgroundResource(R.drawable.winning);
                mReimburseLab.setText("赢");
                mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mPrice.setVisibility(View.GONE);
                break;
            case 2://赢半
                mReimburseLab.setBackgroundResource(R.drawable.winning);
                mReimburseLab.setText("赢半");
                mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mPrice.setVisibility(View.GONE);
                break;
            case 3://走
                mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                mReimburseLab.setText("走");
                mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mPrice.setVisibility(View.GONE);
                break;
            case 4:  //输
                mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                mReimburseLab.setText("输");
                mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mPrice.setVisibility(View.GONE);
                break;
            case 5://输半
                mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                mReimburseLab.setText("输半");
                mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mPrice.setVisibility(View.GONE);
                break;
            default:
                setMatchStatusLabel(item);
                break;
        }
    }

    /**
     * Only reached for match status 0 or 6. A positive price keeps white text. isBought 2 shows
     * the price and the charge mode badge. Any other value hides the price with INVISIBLE, keeping
     * its space, and shows 优惠券 when useCoupon is 1 or else 已购. Example: price 10, isBought 2 and
     * chargeMode 2 give "10元宝" and 不中全退 on refunds_bac.
     */
    private void updatePriceLabel(BetPostRecord item) {
        if (item.price > 0) {
            mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            if (item.isBought == 2) {
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(item.price + "元宝");
                setChargeModeLabel(item.chargeMode);
            } else {
                mPrice.setVisibility(View.INVISIBLE);
                mPrice.setText(item.price + "元宝");
                mReimburseLab.setText(item.useCoupon == 1 ? "优惠券" : "已购");
                mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
            }
        } else {
            mPrice.setVisibility(View.GONE);
            mReimburseLab.setText("免费");
            mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
        }
    }

    /**
     * Only modes 1 and 2 change the badge; any other mode leaves its text and background as set
     * before, keeping the white text color from updatePriceLabel.
     */
    private void setChargeModeLabel(int chargeMode) {
        switch (chargeMode) {
            case 1:
                mReimburseLab.setText("不中不退");
                mReimburseLab.setBackgroundResource(R.drawable.no_refunds_bac);
                break;
            case 2:
                mReimburseLab.setText("不中全退");
                mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                break;
        }
    }

    /**
     * Statuses 0 and 6 fall through to the price badge, 1 to 4 show 进行中, 9 shows 无效 in gray, and
     * 10 shows 中断; any other status changes nothing.
     */
    private void setMatchStatusLabel(BetPostRecord item) {
        switch (item.schedule.matchStatus) {
            case 0:
            case 6:
                updatePriceLabel(item);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                //比赛进行中
                mReimburseLab.setBackgroundResource(R.drawable.underway);
                mReimburseLab.setText("进行中");
                mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mPrice.setVisibility(View.GONE);
                break;
            case 9://比赛无效
                mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                mReimburseLab.setText("无效");
                mReimburseLab.setTextColor(itemView.getResources().getColor(R.color.gray));
                mPrice.setVisibility(View.GONE);
                break;
            case 10:
                mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                mReimburseLab.setText("中断");
                mReimburseLab.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                mPrice.setVisibility(View.GONE);
                break;
        }
    }
}
