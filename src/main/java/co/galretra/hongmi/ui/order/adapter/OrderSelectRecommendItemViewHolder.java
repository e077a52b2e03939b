/*
 * Shows one match recommendation in an order-selection list, with the master's avatar, level, name
 * and record, the match title, both teams, the picked option and a check mark. bind copies a
 * BetPostRecord into the views bound by its $$ViewBinder and saves the master and recommendation
 * ids. The two click handlers later use those ids to open the master's page or the recommendation
 * detail, so they act on whichever record was bound last.
 */
package co.galretra.hongmi.ui.order.adapter;

import android.text.Html;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.OptionItemView;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

import java.util.Date;

public class OrderSelectRecommendItemViewHolder extends RecommendViewHolder {
    @BindView(R.id.master_avatar)
    GlideImageView mMasterAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.level)
    MasterLevelImageView mLevel;
    @BindView(R.id.military_exploits)
    TextView mMilitaryExploits;
    @BindView(R.id.recommend_time)
    TextView mRecommendTime;
    @BindView(R.id.match_title)
    TextView mMatchTitle;
    @BindView(R.id.home_team)
    TextView mHomeTeam;
    @BindView(R.id.guest_team)
    TextView mGuestTeam;
    @BindView(R.id.check)
    CheckedTextView mChecked;
    @BindView(R.id.option_item)
    OptionItemView mOptionItem;
    @BindView(R.id.line)
    View mLines;
    /**
     * Set in bind and read only by the click handlers, so a click before the first bind uses 0.
     */
    private int masterId;
    private int recommendId;
    /**
     * Used only inside bind to choose the team order.
     */
    private int lotteryId;

    public OrderSelectRecommendItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BetPostRecord entity) {
        masterId = entity.user.id;
        recommendId = entity.id;
        lotteryId = entity.betContent.lotteryId;
        // The divider is hidden on every bind, since this row type never shows it.
        mLines.setVisibility(View.GONE);
        // Checked state comes from the entity, so a reused holder does not keep the previous row's
        // check.
        mChecked.setChecked(entity.isChecked);
        mLevel.setMasterLevel(entity.user.level);
        mMasterAvatar.setRadius(8);
        mMasterAvatar.loadImage(entity.user.avatar, R.color.placeholder_color);
        mUserName.setText(entity.user.nickName);
        // Lottery type 1 (football) shows the home team first; other lotteries swap the sides
        mHomeTeam.setText(LotteryUtils.getLotteryType(lotteryId) == 1 ? entity.schedule.home : entity.schedule.guest);
        // This must use the same test as the line above, or one team would show on both sides.
        mGuestTeam.setText(LotteryUtils.getLotteryType(lotteryId) == 1 ? entity.schedule.guest : entity.schedule.home);
        // createTime is taken as seconds, and 1000L forces long arithmetic. For example,
        // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
        mRecommendTime.setText(DateUtils.formatDate("MM/dd  HH:mm", new Date(entity.createTime * 1000L)));
        // The formatted string is parsed as HTML, so any markup in the resource shows as styling
        // rather than literal tags.
        mMatchTitle.setText(Html.fromHtml(itemView.getContext().getString(
                R.string.format_recommend_match_title, entity.schedule.scheduleWeek, entity.schedule.matchName)));
        // Daily post count, total count and correct count fill the format's placeholders in that
        // order.
        mMilitaryExploits.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_exploits,
                entity.recommendPostCountDay, entity.recommendPostCount, entity.recommendPostRightCount)));
        mOptionItem.bindMatch(entity, 3, true);
    }

    @OnClick(R.id.master_info)
    public void masterInfoClick() {
        // Opens the personal page of the master saved at the last bind.
        AccountPersonalPageActivity.launch(itemView.getContext(), masterId);
    }


    @OnClick(R.id.match_info)
    public void recommendDetail() {
        // Opens the detail screen for the recommendation id saved at the last bind.
        RecommendDetailsActivity.start(itemView.getContext(), recommendId, 0);
    }
}
