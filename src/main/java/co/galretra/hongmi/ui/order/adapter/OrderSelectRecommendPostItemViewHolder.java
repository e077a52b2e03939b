/*
 * Shows one post-style recommendation in an order-selection list: the master's avatar, level and
 * name, an optional stats line, the post title and a play-type summary. bind copies a
 * BetPostRecord into the fields set by the $$ViewBinder and saves the ids that the two click
 * handlers later use. Unlike the match row, it has no team or option views.
 */
package co.galretra.hongmi.ui.order.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.RecommendDetailsActivity;
import co.galretra.hongmi.ui.recommend.adapter.RecommendViewHolder;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.MasterLevelImageView;

import java.util.Date;

public class OrderSelectRecommendPostItemViewHolder extends RecommendViewHolder {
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
    @BindView(R.id.check)
    CheckedTextView mChecked;
    @BindView(R.id.post_info)
    TextView mPostInfo;
    @BindView(R.id.post_series)
    TextView mSeries;

    /**
     * Both ids are written by bind and read by the click handlers, so they follow the last bound
     * record.
     */
    private int masterId;
    private int recommendId;

    public OrderSelectRecommendPostItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(BetPostRecord entity) {
        masterId = entity.user.id;
        recommendId = entity.id;
        // The check state is reset from the entity on each bind, because holders are reused across
        // rows.
        mChecked.setChecked(entity.isChecked);
        mLevel.setMasterLevel(entity.user.level);
        mMasterAvatar.setRadius(8);
        mMasterAvatar.loadImage(entity.user.avatar, R.color.placeholder_color);
        mUserName.setText(entity.user.nickName);
        // Multiplying by 1000L turns the seconds value into milliseconds in long arithmetic,
        // avoiding int overflow.
        mRecommendTime.setText(DateUtils.formatDate("MM/dd  HH:mm", new Date(entity.createTime * 1000L)));
        // The stats line appears only when a state string exists. Both branches set visibility, so
        // a reused holder never keeps the previous row's state.
        if (!TextUtils.isEmpty(entity.recommendPostStateStr)) {
            mMilitaryExploits.setVisibility(View.VISIBLE);
            mMilitaryExploits.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_military_exploits_post,
                    entity.recommendPostCountDay, entity.recommendPostStateStr)));
        } else {
            mMilitaryExploits.setVisibility(View.GONE);
        }
        mPostInfo.setText(entity.title);
        // The count is the size of the predictions list when present, else the stored count. For
        // example, null predictions with count 5 gives 5, and a list of 3 gives 3 whatever count
        // holds.
        mSeries.setText(itemView.getContext().getString(R.string.format_recommend_quiz_play_type,
                entity.postEntity.predictions != null ? entity.postEntity.predictions.size() : entity.postEntity.count, AnalyticsUtils.translateTags(entity.postEntity.series)));
    }

    @OnClick(R.id.master_info)
    public void masterInfoClick() {
        // Opens the page for the master id saved at the last bind.
        LotteryUtils.openUserPage(itemView.getContext(), masterId, 3);
    }

    @OnClick(R.id.match_info)
    public void recommendDetail() {
        RecommendDetailsActivity.start(itemView.getContext(), recommendId, 0);
    }
}
