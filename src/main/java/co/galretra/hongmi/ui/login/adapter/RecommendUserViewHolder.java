/*
 * Shows one recommended user in a row and lets the user follow or unfollow them. bindData fills
 * the avatar, nickname and latest trends, rebuilds the ranking container with month and week honor
 * badges, and sets the follow label from followStatus. It keeps the UserInfo for follow, which
 * toggles the status locally and reports the new value and user id to the
 * OnPositionChangedListener. The fields marked with BindView are filled by
 * RecommendUserViewHolder$$ViewBinder.
 */
package co.galretra.hongmi.ui.login.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class RecommendUserViewHolder extends BaseViewHolder<UserInfo> {
    @BindView(R.id.item_recommend_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.item_recommend_nickname)
    TextView mNickName;
    @BindView(R.id.item_recommend_content)
    TextView mLatestTrends;
    @BindView(R.id.item_recommend_follow)
    TextView mItemRecommendUserFollow;
    @BindView(R.id.item_recommend_ranking_container)
    LinearLayout mRankingContainer;

    /**
     * Receives the new follow status and the user id on each follow click.
     */
    private OnPositionChangedListener followHandler;

    /**
     * Last user passed to bindData; follow changes its followStatus in place, so the same object
     * in the adapter's list sees the change.
     */
    private UserInfo user;

    public RecommendUserViewHolder(View itemView, OnPositionChangedListener listener) {
        super(itemView);
        followHandler = listener;
    }

    protected void bindData(UserInfo data) {
        // A null item leaves the row showing whatever the previous binding set.
        if (data != null) {
            user = data;
            mAvatar.loadImage(data.avatar, R.color.placeholder_color);
            mNickName.setText(data.nickName);
            mLatestTrends.setText(data.latestTrends);
            // Clearing first is needed because bindData can run again on the same holder; without
            // it, badges from an earlier bind would pile up.
            mRankingContainer.removeAllViews();
            // The month badge is added before the week badge, so it appears first in the
            // container.
            addMonthHonor(data);
            addWeekHonor(data);

            // Status 1 (followed) shows followed in grey; any other value shows the follow prompt in red.
            if(data.followStatus != 1){
                mItemRecommendUserFollow.setText("+关注");
                mItemRecommendUserFollow.setTextColor(mItemRecommendUserFollow.getContext().getResources().getColor(R.color.red));
            }else{
                mItemRecommendUserFollow.setText("已关注");
                mItemRecommendUserFollow.setTextColor(mItemRecommendUserFollow.getContext().getResources().getColor(R.color.font_secondary_text));
            }

        }
    }

    @OnClick(R.id.item_recommend_follow)
    public void follow() {
        // Only status 2 is treated as unfollowed here: it becomes 1 and 1 is reported. Any other
        // value becomes 2 and 2 is reported.
        if (user.followStatus == 2) {
            mItemRecommendUserFollow.setText("已关注");
            user.followStatus = 1;
            mItemRecommendUserFollow.setTextColor(mItemRecommendUserFollow.getContext().getResources().getColor(R.color.font_secondary_text));
            // The label and the stored status change before the listener is told, so the row shows
            // the click right away.
            followHandler.onPositionChanged(1,user.id);

        } else {
            mItemRecommendUserFollow.setText("+关注");
            user.followStatus = 2;
            mItemRecommendUserFollow.setTextColor(mItemRecommendUserFollow.getContext().getResources().getColor(R.color.red));
            followHandler.onPositionChanged(2,user.id);
        }

    }

    /**
     * 周荣誉排行榜，1-1,2-2,3-3
     */
    public void addWeekHonor(UserInfo user) {
        // A new ImageView is created on every call but only added when lastWeekTop is 1, 2 or 3;
        // any other value leaves the container unchanged.
        ImageView lastWeekTop = new ImageView(mAvatar.getContext());
        // The 20-pixel left padding spaces the badges apart in the container.
        lastWeekTop.setPadding(20, 0, 0, 0);

        if (user.lastWeekTop == 1) {
            lastWeekTop.setImageResource(R.drawable.honor_week_first);
            mRankingContainer.addView(lastWeekTop);

        } else if (user.lastWeekTop == 2) {
            lastWeekTop.setImageResource(R.drawable.honor_week_second);
            mRankingContainer.addView(lastWeekTop);

        } else if (user.lastWeekTop== 3) {
            lastWeekTop.setImageResource(R.drawable.honor_week_third);
            mRankingContainer.addView(lastWeekTop);
        }
    }

    /**
     * 月荣誉排行榜，1-1,2-2,3-3
     */
    public void addMonthHonor(UserInfo user) {
        // The same rule as addWeekHonor, applied to lastMonthTop with the month drawables.
        ImageView lastMonthTop = new ImageView(mAvatar.getContext());
        lastMonthTop.setPadding(20, 0, 0, 0);


        if (user.lastMonthTop == 1) {
            lastMonthTop.setImageResource(R.drawable.honor_month_first);
            mRankingContainer.addView(lastMonthTop);

        } else if (user.lastMonthTop == 2) {
            lastMonthTop.setImageResource(R.drawable.honor_month_second);
            mRankingContainer.addView(lastMonthTop);

        } else if (user.lastMonthTop == 3) {
            lastMonthTop.setImageResource(R.drawable.honor_month_third);
            mRankingContainer.addView(lastMonthTop);
        }
    }
}
