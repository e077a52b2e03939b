/*
 * A list-row holder for a UserFollow item that shows a user's avatar, stats and a follow toggle;
 * Butter Knife fills its view fields through the matching ViewBinder. follow() flips the item's
 * user.followState between 2 and 1. It mirrors that value on the follow view's checked state and
 * reports it to a FollowListener. When not logged in, it opens the login screen instead.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserFollow;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class HistoryDetailHolder extends BaseViewHolder<UserFollow> {

    /**
     * Decides in follow() whether a tap toggles the follow state or starts login.
     */
    private boolean loggedIn;
    private UserFollow item;
    private FollowListener followListener;
    /**
     * Gets the user's id and the new state each time follow() flips it: 1 after following, 2 after
     * unfollowing.
     */
    public interface FollowListener {
        void onFollowChanged(int id,int nFollow);
    }
    @BindView(R.id.item_month_week_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.item_month_week_nickname)
    TextView mNickNameTV;
    @BindView(R.id.item_month_week_earning_rate)
    TextView mEarningRateTV;
    @BindView(R.id.item_month_week_follow)
    CheckedTextView mFollowContainer;
    @BindView(R.id.item_month_week_data_send)
    TextView mFollowSend;
    @BindView(R.id.item_month_week_data_favertor)
    TextView mFollowFens;
    @BindView(R.id.item_month_week_recommend)
    TextView mRecommendTV;
    @BindView(R.id.item_month_week_max_earning)
    TextView mMaxEarningTV;
    @BindView(R.id.item_month_week_avatar_icon)
    ImageView mRankingIV;
    @BindView(R.id.red_or_black1)
    ImageView mRedOrBlackIV1;
    @BindView(R.id.red_or_black2)
    ImageView mRedOrBlackIV2;
    @BindView(R.id.red_or_black3)
    ImageView mRedOrBlackIV3;
    @BindView(R.id.red_or_black4)
    ImageView mRedOrBlackIV4;
    @BindView(R.id.red_or_black5)
    ImageView mRedOrBlackIV5;
    @BindView(R.id.red_or_black6)
    ImageView mRedOrBlackIV6;
    @BindView(R.id.red_or_black7)
    ImageView mRedOrBlackIV7;
    @BindView(R.id.item_month_week_earning)
    TextView mEarning;
    /**
     * Example: followState 2 becomes 1, the view is checked, and the listener gets (id, 1);
     * tapping again sets 2, unchecks the view, and sends (id, 2).
     */
    @OnClick(R.id.item_month_week_follow)
    public void follow() {
        if(loggedIn){
            // Only 2 is tested, so any other stored value, such as 0, goes to the else branch and
            // ends as 2.
            if(item.user.followState == 2) {
                item.user.followState = 1;
                mFollowContainer.setChecked(true);
                followListener.onFollowChanged(item.user.id,1);
            }
            else {
                item.user.followState = 2;
                mFollowContainer.setChecked(false);
                followListener.onFollowChanged(item.user.id,2);
            }
        }else {
            // Login starts from the row's own context; the follow state and the listener are left
            // untouched.
            LoginActivity.start(itemView.getContext());
        }
    }

    protected HistoryDetailHolder() {
        super(null);
    }

}
