/*
 * Shows a list of BetPostRecord entries as recommendation cards. Every row inflates
 * R.layout.recommend_item and gets a MyBuyRecommendItemHolder built with the adapter's side value.
 * On bind, the holder receives the record at that row's position in getData(). The holder fills
 * the card with the author's avatar, level badge and name, the two teams, the match title and
 * time, a charge-mode tag, a result or match-status label, a share icon and posting counts.
 * Records whose id is not positive collapse the card, and tapping the avatar opens the author's
 * user page.
 */
package co.galretra.hongmi.ui.user.adapter;

import android.text.Html;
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
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.LotteryUtils;

import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;
import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyBuyRecommendAdapter extends BaseRecyclerAdapter {
    /**
     * Each holder gets a copy of this value when it is created. A later change reaches only
     * holders created after it.
     */
    private int side;

    @Override
    protected void bindItem(BaseViewHolder holder, int itemType, int position, boolean isLast) {
        // The cast holds because newViewHolder() below only ever creates MyBuyRecommendItemHolder.
        bindHolder(((MyBuyRecommendItemHolder) holder), itemType, position, isLast);
    }

    @Override
    protected BaseViewHolder newViewHolder(View itemView, int itemType) {
        return createHolder(itemView, itemType);
    }

    @Override
    protected int getLayoutId(int itemType) {
        // Every item type uses this single layout.
        return R.layout.recommend_item;
    }

    /**
     * Subclasses overriding this must still return a MyBuyRecommendItemHolder, because bindItem
     * casts to that type.
     */
    protected MyBuyRecommendItemHolder createHolder(View itemView, int itemType) {
        return new MyBuyRecommendItemHolder(itemView,side);
    }

    protected MyBuyRecommendAdapter() {
        super(null);
    }

    @Override
    protected int getViewType(int position) {
        // Each position is its own item type, so the itemType passed to createHolder and
        // bindHolder equals the row's position.
        return position;
    }

    protected void bindHolder(MyBuyRecommendItemHolder holder, int itemType, int position, boolean isLast) {
        // Assumes every element of getData() is a BetPostRecord. Any other element type throws
        // ClassCastException here.
        holder.bind(((BetPostRecord) getData().get(position)));
    }

    /**
     * Holds one card's views. The ViewBinder companion fills the fields and clears them again in
     * its unbind().
     */
    public static class MyBuyRecommendItemHolder extends BaseViewHolder<BetPostRecord> {

        @BindView(R.id.content)
        LinearLayout mContent;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.master_avatar)
        GlideImageView mMasterAvatar;
        @BindView(R.id.military_exploits)
        TextView mMilitaryExploits;
        @BindView(R.id.level)
        ImageView mLevel;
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
        @BindView(R.id.match_title)
        TextView mMatchTitle;
        @BindView(R.id.home_team)
        TextView mHomeTeam;
        @BindView(R.id.guest_team)
        TextView mGuestTeam;
        @BindView(R.id.date)
        TextView mDate;
        @BindView(R.id.empty_view)
        LinearLayout mEmptyView;
        @BindView(R.id.reimburse_lab2)
        TextView mReimburseLab2;
        @BindView(R.id.recommend_record)
        TextView mRecommendRecord;
        @BindView(R.id.status)
        ImageView mStatus;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        private int side;

        public MyBuyRecommendItemHolder(View itemView, int side) {
            super(itemView);
            this.side=side;
        }

        /**
         * Set by bind() and read by the avatar click, so the click acts on the record most
         * recently bound. startMyAccountPage() therefore needs bind() to have run first.
         */
        private BetPostRecord item;

        @OnClick(R.id.master_avatar)
        public void startMyAccountPage() {
            // Opens the author's page and passes this holder's side along. item.user must be
            // non-null.
            LotteryUtils.openUserPage(itemView.getContext(), item.user.id,side);
        }

        protected void bind(BetPostRecord item) {
            this.item = item;
            // The empty view is hidden for every record, including those whose id is zero or
            // negative.
            mEmptyView.setVisibility(View.GONE);
            // Only records with a positive id fill the card. The else branch does nothing except
            // hide mContent.
            if (item.id > 0) {

                updateShareStatus();
                // A streak of 3 or more shows the record line. For example, lastContinuityRight 2
                // hides it, while 3 shows lastContinuityRightStr placed into the format string and
                // rendered as HTML.
                if (item.lastContinuityRight >= 3) {
                    mRecommendRecord.setVisibility(View.VISIBLE);
                    mRecommendRecord.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_record, item.lastContinuityRightStr)));
                } else {
                    mRecommendRecord.setVisibility(View.GONE);
                }

                mContent.setVisibility(View.VISIBLE);
                mMasterAvatar.setRadius(8);
                mMasterAvatar.loadImage(item.user.avatar, R.color.placeholder_color);
                showLevel(item.user.level);
                mUserName.setText(item.user.nickName);
                // When LotteryUtils.getLotteryType(side) is 1, the schedule's home team goes in the home
                // slot. For any other value the two teams swap slots.
                mHomeTeam.setText(LotteryUtils.getLotteryType(side) == 1 ? item.schedule.home : item.schedule.guest);
                mGuestTeam.setText(LotteryUtils.getLotteryType(side) == 1 ? item.schedule.guest : item.schedule.home);
                mMatchTitle.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_recommend_match_title, item.schedule.scheduleWeek, item.schedule.matchName)));
                // createTime counts seconds. Multiplying by 1000L does the arithmetic in long, so
                // 1,500,000,000 becomes 1,500,000,000,000 ms, which is beyond the int range.
                mDate.setText(DateUtils.formatDate("MM/dd  HH:mm", new Date(item.createTime * 1000L)));
                mReimburseLab2.setVisibility(View.VISIBLE);
                // Modes 1 and 2 each set their own text and background.
                if (item.chargeMode == 1) {
                    mReimburseLab2.setText("不中不退");
                    mReimburseLab2.setBackgroundResource(R.drawable.no_refunds_bac);
                } else if (item.chargeMode == 2) {
                    mReimburseLab2.setText("不中全退");
                    mReimburseLab2.setBackgroundResource(R.drawable.refunds_bac);
                }

                // Every filled card hides the price and the free tag and shows the result label.
                mPrice.setVisibility(View.GONE);
                mFree.setVisibility(View.GONE);
                mReimburseLab.setVisibility(View.VISIBLE);
                // lotteries 801/802 report their outcome in ypResult, the others in right
                if ((item.betContent.lotteryId == 801 || item.betContent.lotteryId == 802)) {
                    // When ypResult is 0, the label follows schedule.matchStatus. Statuses 1 to 4
                    // share one label, while 10, 9, and 0 or 6 each get their own.
                    if (item.ypResult == 0) {
                        if (item.schedule.matchStatus == 1 || item.schedule.matchStatus == 2 || item.schedule.matchStatus == 3 || item.schedule.matchStatus == 4) {
                            mReimburseLab.setBackgroundResource(R.drawable.underway);
                            mReimburseLab.setText("进行中");
                        } else if (item.schedule.matchStatus == 10) {
                            mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                            mReimburseLab.setText("中断");
                        } else if (item.schedule.matchStatus == 9) {
                            mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                            mReimburseLab.setText("无效");
                        } else if (item.schedule.matchStatus == 0 || item.schedule.matchStatus == 6) {
                            mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
                            mReimburseLab.setText("已购");
                        }
                    } else {
                        // A nonzero ypResult is looked up in SportOdds.resultNames for the text.
                        // Only 3 gets refunds_bac; other values such as 1, 2 or 4 get the winning
                        // background.
                        mReimburseLab.setText(SportOdds.resultNames.get(item.ypResult));
                        if (item.ypResult <= 2) {
                            mReimburseLab.setBackgroundResource(R.drawable.winning);
                        } else if (item.ypResult == 3) {
                            mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
                        } else {
                            mReimburseLab.setBackgroundResource(R.drawable.winning);
                        }
                    }
                } else {
                    // Uses the same match-status labels as the ypResult branch, but only when
                    // right is 0.
                    if (item.right == 0) {
                        if (item.schedule.matchStatus == 1 || item.schedule.matchStatus == 2 || item.schedule.matchStatus == 3 || item.schedule.matchStatus == 4) {
                            mReimburseLab.setBackgroundResource(R.drawable.underway);
                            mReimburseLab.setText("进行中");
                        } else if (item.schedule.matchStatus == 10) {
                            mReimburseLab.setBackgroundResource(R.drawable.interrupt);
                            mReimburseLab.setText("中断");
                        } else if (item.schedule.matchStatus == 9) {
                            mReimburseLab.setBackgroundResource(R.drawable.invalidity);
                            mReimburseLab.setText("无效");
                        } else if (item.schedule.matchStatus == 0 || item.schedule.matchStatus == 6) {
                            mReimburseLab.setBackgroundResource(R.drawable.buy_icon);
                            mReimburseLab.setText("已购");
                        }
                    } else if (item.right == 1) {
                        mReimburseLab.setBackgroundResource(R.drawable.winning);
                        mReimburseLab.setText("已中");
                    } else if (item.right == 2) {
                        mReimburseLab.setBackgroundResource(R.drawable.rank);
                        mReimburseLab.setText("已失");
                    }


                }


                // Fills the format string with the daily post count, the total post count and the
                // correct post count, in that order, then renders it as HTML.
                mMilitaryExploits.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_exploits, item.recommendPostCountDay, item.recommendPostCount, item.recommendPostRightCount)));
                mRecommendReason.setText(item.betDesc);
                mRecommendTime.setText(item.createtimeDescription);
            } else {
                mContent.setVisibility(View.GONE);
            }
        }

        private void updateShareStatus() {
            // Each status is checked on its own. 0 hides the icon, 1 and 2 show different icons,
            // and any other value leaves mStatus as it was.
            if (item.shareStatus == 0) {
                mStatus.setVisibility(View.GONE);
            }
            if (item.shareStatus == 1) {
                mStatus.setImageResource(R.drawable.icon_shared);
                mStatus.setVisibility(View.VISIBLE);
            }
            if (item.shareStatus == 2) {
                mStatus.setImageResource(R.drawable.icon_shareing);
                mStatus.setVisibility(View.VISIBLE);
            }
        }

        private void showLevel(int levelId) {
            // Made visible first, so a holder last given an unknown level shows its badge again
            // for a known one.
            mLevel.setVisibility(View.VISIBLE);
            switch (levelId) {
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
                    // Unknown levels, for example 0 or 6, use INVISIBLE rather than GONE, which
                    // keeps the badge's space in the layout.
                    mLevel.setVisibility(View.INVISIBLE);
                    break;
            }
        }

    }

}
