/*
 * Binds one PredictionPostInfo to a post card and handles taps on it. bind fills the author row,
 * post time, follow button, odds, multiple, play type, earning rate, stake and bonus, and keeps
 * the post for the click handlers. Tapping the avatar opens the author's personal page. Tapping
 * follow sends a logged-out user to login, follows at once, or opens a confirmation dialog whose
 * confirm listener calls cancelFollow. Both follow paths flip mFollow and report the new state
 * with the author id to the shared OnPositionChangedListener.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.PredictionPostInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.math.BigDecimal;
import java.util.Date;

public class PostItemViewHolder extends BaseViewHolder<PredictionPostInfo> {
    @BindView(R.id.user)
    View mUserView;
    @BindView(R.id.user_head)
    GlideImageView mUserHead;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.follow)
    CheckedTextView mFollow;
    @BindView(R.id.master_level)
    MasterLevelImageView mMasterLevel;
    @BindView(R.id.quiz_time)
    TextView mQuizTime;
    @BindView(R.id.quiz_odd)
    TextView mQuizOdd;
    @BindView(R.id.quiz_bet)
    TextView mQuizBet;
    @BindView(R.id.quiz_play_type)
    TextView mQuizPlayType;
    @BindView(R.id.quiz_cost)
    TextView mQuizCost;
    @BindView(R.id.quiz_bound)
    TextView mQuizBound;
    @BindView(R.id.bound_lab)
    TextView mBoundLab;
    @BindView(R.id.earnings)
    TextView mEaringsTV;
    @BindView(R.id.line)
    View mLines;
    @BindView(R.id.quiz_post_layout)
    View mPostLayout;

    private FragmentManager fragmentManager;

    private boolean initialized = true;
    /**
     * Set by bind; onHeadListener, follow and cancelFollow read its author id, so they rely on
     * bind having run first.
     */
    private PredictionPostInfo post;
    private AppState session;

    private OnPositionChangedListener followHelper;

    public PostItemViewHolder(View itemView, Typeface typeface, AppState session, FragmentManager fragmentManager, OnPositionChangedListener followHelper) {
        super(itemView);
        this.session = session;
        this.followHelper = followHelper;
        this.fragmentManager = fragmentManager;
        // mQuizCost and mQuizBound are used here, so their views must already be bound when
        // super(itemView) returns.
        mQuizCost.setTypeface(typeface);
        mQuizBound.setTypeface(typeface);
    }

    protected void bind(PredictionPostInfo item) {
        post = item;
        //用户数据
        mUserView.setVisibility(View.VISIBLE);
        mUserName.setText(item.user.nickName);
        mUserHead.setRadius(8);
        mUserHead.loadImage(item.user.avatar, R.color.placeholder_color);
        mMasterLevel.setMasterLevel(item.user.level);
        //发单时间
        mQuizTime.setText(DateUtils.formatDate("MM/dd HH:mm", new Date(item.postCreateTime * 1000L)));
        //关注
        mFollow.setVisibility(View.VISIBLE);
        // Visibility is reset to VISIBLE first because bind can run again on the same holder. The
        // button is hidden only when the logged-in user wrote the post. Otherwise followStatus 1
        // shows the followed text in the checked state, and any other value shows the follow text
        // unchecked.
        if (this.session.isLoggedIn()) {
            if (session.getUser().id == item.user.id) {
                mFollow.setVisibility(View.GONE);
            } else {
                mFollow.setText(item.user.followStatus == 1 ? "已关注" : "关注");
                mFollow.setChecked(item.user.followStatus == 1);
            }
        } else {
            mFollow.setText(item.user.followStatus == 1 ? "已关注" : "关注");
            mFollow.setChecked(item.user.followStatus == 1);
        }

        // The play-type count is the size of predictions when that list is non-null, otherwise
        // count; the joined series names fill the second slot.
        mQuizOdd.setText(itemView.getContext().getString(R.string.format_quiz_odd, item.stake));
        mQuizBet.setText(itemView.getContext().getString(R.string.format_quiz_bet, item.betMultiple));
        mQuizPlayType.setText(itemView.getContext().getString(R.string.format_quiz_play_type,
                item.predictions != null ? item.predictions.size() : item.count, seriesNames(item.series)));
        //收益率(百分比)
        BigDecimal plus = new BigDecimal(item.postEarningRate);
        // Rounds half-up to two decimals, then shows it as a whole percentage: 0.5 becomes
        // 0.50, then 50.
        double scale = plus.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Math.round yields a long, so the percentage has no decimals: 0.126 becomes 0.13 and
        // shows 13.
        mEaringsTV.setText(String.valueOf(Math.round(scale * 100)));
        //投注金额
        mQuizCost.setText(String.valueOf(item.stake * 2 * item.betMultiple));
        //奖金预算
        if (item.status == 1) {
            // Status 1 shows an estimated bonus: a single amount when minBonus equals maxBonus,
            // for example 20 and 20, or a range such as 20 to 45 otherwise. Any other status shows
            // winningAmount under the plain bonus label.
            mBoundLab.setText("预计奖金");
            if (item.minBonus == item.maxBonus) {
                mQuizBound.setText(itemView.getResources().getString(R.string.format_post_bonus_predict_same, item.minBonus));
            } else {
                mQuizBound.setText(itemView.getResources().getString(R.string.format_post_bonus_predict, item.minBonus, item.maxBonus));
            }
        } else {
            mBoundLab.setText("奖金");
            mQuizBound.setText(itemView.getResources().getString(R.string.format_post_bonus_predict_same, item.winningAmount));
        }
    }

    /**
     * Turns a comma-separated list of series codes into display names joined by commas, using
     * SportOdds.oddsNames. Codes with no name are dropped without leaving a stray comma: if only
     * the first and third of three codes have the names A and C, the result is A,C. A null or
     * empty series returns an empty string.
     */
    private String seriesNames(String series) {
        String seriesNames = "";
        if (!TextUtils.isEmpty(series)) {
            String[] Series = series.split(",");
            String SeriesName = "";
            for (int j = 0; j < Series.length; j++) {
                SeriesName = SportOdds.oddsNames.get(Series[j]);
                if (TextUtils.isEmpty(SeriesName)) {
                    SeriesName = "";
                } else if (!seriesNames.isEmpty()) {
                    // A comma is added only once a name is already present, so the first kept name
                    // never gets a leading comma.
                    SeriesName = "," + SeriesName;
                }
                seriesNames += SeriesName;
            }
        }
        return seriesNames;
    }


    @OnClick(R.id.user_head)
    public void onHeadListener() {
        // Opens the personal page for the author of the post stored by bind.
        AccountPersonalPageActivity.launch(itemView.getContext(), this.post.user.id, 5);
    }

    @OnClick(R.id.follow)
    public void follow() {
        // Logged-out users go to login and the button is left unchanged. For a logged-in user, a
        // checked button asks for confirmation before unfollowing, while an unchecked one follows
        // at once.
        if (session.isLoggedIn()) {
            if (mFollow.isChecked()) {
                showUnfollowDialog();
            } else {
                mFollow.setText("已关注");
                mFollow.setChecked(!mFollow.isChecked());
                // After the flip the button is checked, so the listener receives 1 with the author
                // id; cancelFollow's flip unchecks it and reports 2.
                followHelper.onPositionChanged(!mFollow.isChecked() ? 2 : 1, post.user.id);
            }
        } else {
            LoginActivity.start(itemView.getContext());
        }
    }

    private void showUnfollowDialog() {
        // The dialog is shown through the adapter's fragment manager, tagged with this class's
        // simple name, and only its confirm listener changes any state.
        new CommentDialogFragment.Builder().setContent("确定取消关注").setCancelText("取消").setConfirmText("确定")
                .setConfirmListener(FollowConfirmListener.create(this)).build().show(fragmentManager, getClass().getSimpleName());
    }

    /**
     * Reached through FollowConfirmListener when the dialog is confirmed. The button was checked
     * when follow opened the dialog, so this flip unchecks it and the listener gets 2 with the
     * author id.
     */
    final void cancelFollow() {
        mFollow.setText("关注");
        mFollow.setChecked(!mFollow.isChecked());
        followHelper.onPositionChanged(!mFollow.isChecked() ? 2 : 1, post.user.id);
    }
}
