/*
 * Fills one row of an expert ranking list: avatar, name, level, count of ongoing recommendations,
 * follow button, rank badge, and up to three stat lines. Which stats appear depends on rankingType
 * (1 to 4) and, for the fans ranking, on mode. bindWithRank is the entry that sets rank; it stores
 * rank before binding because the continuous-win layout reads it, then draws the badge. The bound
 * item is kept so follow clicks can update its followStatus and report the expert's uid to the
 * listener. Following sets status and code 1, and cancelFollow sets 2.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.hwangjr.a.a.recycler.BaseViewHolder;


public class MasterRankingViewHolder extends BaseViewHolder<ExpertProfile> {

    private FragmentManager fragmentManager;
    /**
     * Read only by bindFans: 0 shows total fans alone, any other value shows new fans plus total
     * fans.
     */
    private int mode;
    private OnPositionChangedListener listener;
    private ExpertProfile item;
    /**
     * Selects the stat layout in bindStatsByType; values other than 1 to 4 leave the stat views
     * untouched.
     */
    private int rankingType;
    private AppState userManager;
    /**
     * Zero-based list position, written only by bindWithRank, so calling bindItem alone keeps the
     * previous rank.
     */
    private int rank;

    /**
     * Order matters: rank must be set before bindItem, since bindContinuousWin sizes text by rank,
     * and refreshRank runs last to draw the badge.
     */
    public void bindWithRank(ExpertProfile item, int position) {
        this.rank = position;
        bindItem(item);
        refreshRank();
    }

    @BindView(R.id.ranking_lab)
    TextView mRankingLab;
    @BindView(R.id.rank_img)
    ImageView mRankImg;
    @BindView(R.id.head)
    GlideImageView mHead;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.master_level)
    MasterLevelImageView mMasterLevel;
    @BindView(R.id.state)
    TextView mState;
    @BindView(R.id.victory)
    TextView mVictory;
    @BindView(R.id.standings)
    TextView mStandings;
    @BindView(R.id.earnings)
    TextView mEarnings;
    @BindView(R.id.follow)
    CheckedTextView mFollow;

    /**
     * style becomes rankingType and mode only affects the fans layout; listener may be null, as
     * follow and cancelFollow check for it.
     */
    public MasterRankingViewHolder(View root, Typeface typeface, FragmentManager fragmentManager,
                                   OnPositionChangedListener listener, int mode, int style, AppState userManager) {
        super(root);
        this.mRankingLab.setTypeface(typeface);
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.rankingType = style;
        this.userManager = userManager;
        this.mode = mode;
    }

    public void bindItem(ExpertProfile item) {
        this.item = item;
        bindHeader(item);
        bindFollow(item);
        bindStatsByType(item);
    }

    public void bindHeader(ExpertProfile item) {
        mHead.setRadius(8);
        mHead.loadImage(item.avatar, R.color.placeholder_color);
        mUserName.setText(item.nickname);
        mMasterLevel.setMasterLevel(item.level);
        // Zero hides the line; any other count is inserted into the format string and parsed as
        // HTML.
        if (item.goingRecommendCount == 0) {
            mState.setVisibility(View.GONE);
        } else {
            mState.setVisibility(View.VISIBLE);
            mState.setText(Html.fromHtml(String.format(
                    itemView.getResources().getString(R.string.format_recommend_going),
                    item.goingRecommendCount)));
        }
    }

    public void bindFollow(ExpertProfile item) {
        // When nobody is logged in, only text and checked state are reset; visibility is left as
        // the previous binding set it.
        if (userManager.getUser() != null) {
            if (item.uid == userManager.getUser().id) {
                // INVISIBLE rather than GONE keeps the button's space so the user's own row lines
                // up with the others.
                mFollow.setVisibility(View.INVISIBLE);
            } else {
                mFollow.setVisibility(View.VISIBLE);
            }
            // Only followStatus 1 counts as followed; 2 and every other value show the plain
            // follow label.
            mFollow.setText(item.followStatus == 1 ? "已关注" : "关注");
            mFollow.setChecked(item.followStatus == 1);
        } else {
            mFollow.setText("关注");
            mFollow.setChecked(false);
        }
    }


    public void bindStatsByType(ExpertProfile item) {
        if (rankingType == 1) {
            bindStyleOne(item);
        } else if (rankingType == 2) {
            bindStyleTwo(item);
        } else if (rankingType == 3) {
            bindContinuousWin(item);
        } else if (rankingType == 4) {
            bindFans(item);
        }
    }

    /**
     * Positions 0, 1 and 2 get medal images; later ones show rank + 1 as text, for example rank 5
     * shows "6".
     */
    public void refreshRank() {
        mRankingLab.setText(String.valueOf(rank + 1));
        if (rank > 2) {
            mRankingLab.setVisibility(View.VISIBLE);
            mRankImg.setVisibility(View.GONE);
            mRankingLab.setTextColor(itemView.getContext().getResources()
                    .getColor(R.color.other_rank_color));
        } else {
            // The number set above is cleared for the top three, since the image replaces it.
            mRankingLab.setText("");
            mRankingLab.setVisibility(View.GONE);
            mRankImg.setVisibility(View.VISIBLE);
            switch (rank) {
                case 0:
                    mRankImg.setImageResource(R.drawable.rank_one);
                    break;
                case 1:
                    mRankImg.setImageResource(R.drawable.rank_two);
                    break;
                case 2:
                    mRankImg.setImageResource(R.drawable.rank_three);
                    break;
            }
        }
    }

    /**
     * The percent sign is passed as a format argument instead of being written in the pattern.
     */
    private void bindStyleOne(ExpertProfile item) {
        mVictory.setText(Html.fromHtml(String.format(
                itemView.getContext().getString(R.string.format_recommend_win_red),
                item.recommendCorrectRate,
                "%")));
        mStandings.setText(Html.fromHtml(String.format(itemView.getContext()
                .getString(R.string.format_recommend_military), item.recommendPostCount, item.recommendPostRightCount)));
        mEarnings.setText(Html.fromHtml(String.format(itemView
                .getContext().getString(R.string.format_recommend_arnings), item.recommendEarningRate, "%")));

    }

    /**
     * Same data as style one in another order: earning rate in the first slot, then win rate, then
     * the post counts.
     */
    private void bindStyleTwo(ExpertProfile item) {
        mVictory.setText(Html.fromHtml(String.format(itemView.getContext()
                .getString(R.string.format_recommend_arnings_red), item.recommendEarningRate, "%")));
        mStandings.setText(Html.fromHtml(String.format(itemView.getContext()
                .getString(R.string.format_recommend_win), item.recommendCorrectRate, "%")));
        mEarnings.setText(Html.fromHtml(String.format(itemView.getContext()
                .getString(R.string.format_recommend_military), item.recommendPostCount, item.recommendPostRightCount)));
    }

    /**
     * Top three rows (rank 0 to 2) get 14sp, all others 11sp; this only reflects rank if
     * bindWithRank set it first.
     */
    private void bindContinuousWin(ExpertProfile item) {
        if (rank < 3) {
            mVictory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            mVictory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        mVictory.setText(Html.fromHtml(String.format(itemView.getContext()
                .getString(R.string.format_recommend_continuous_win), item.recommendContinuityRight)));
        // Only the streak line is shown, so both other stat views are hidden.
        mStandings.setVisibility(View.GONE);
        mEarnings.setVisibility(View.GONE);
    }

    private void bindFans(ExpertProfile item) {
        // Mode 0 passes fansCount straight to getString as a format argument, which gives the same
        // result as String.format.
        if (mode == 0) {
            mVictory.setText(Html.fromHtml(itemView.getContext()
                    .getString(R.string.format_recommend_all_fans, item.fansCount)));
            mStandings.setVisibility(View.GONE);
            // INVISIBLE keeps the third slot's space in both fan modes.
            mEarnings.setVisibility(View.INVISIBLE);
        } else {
            mVictory.setText(Html.fromHtml(String.format(itemView.getContext()
                    .getString(R.string.format_recommend_new_fans), item.newFansCount)));
            mStandings.setText(Html.fromHtml(String.format(itemView.getContext()
                    .getString(R.string.format_recommend_all_fans), item.fansCount)));
            mStandings.setVisibility(View.VISIBLE);
            mEarnings.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Logged-out users are sent to login. A checked button means the user already follows, so a
     * confirm dialog is shown. Otherwise the row is marked followed at once, the item's
     * followStatus is set to 1, and code 1 with the uid goes to the listener.
     */
    @OnClick
    public void follow() {
        if (userManager.isLoggedIn()) {
            if (mFollow.isChecked()) {
                showFollowDialog();
            } else {
                mFollow.setText("已关注");
                mFollow.setChecked(true);
                item.followStatus = 1;
                if (listener != null) {
                    listener.onPositionChanged(1, item.uid);
                }
            }
        } else {
            LoginActivity.start(itemView.getContext());
        }
    }

    public void showFollowDialog() {
        // The dialog is attached through the FragmentManager passed in at construction and tagged
        // with the dialog class's simple name.
        new CommentDialogFragment.Builder().setContent(
                itemView.getResources().getString(R.string.follow_dialog_content)).
                setCancelText("取消").
                setConfirmText("确认").
                setConfirmListener(
                        CommentDialogCallback.create(this)
                )
                .build()
                .show(fragmentManager,
                        CommentDialogFragment.class.getSimpleName());
    }

    /**
     * Reverses a follow locally: the label goes back, followStatus becomes 2, and code 2 with the
     * uid goes to the listener.
     */
    final void cancelFollow() {
        mFollow.setText("关注");
        mFollow.setChecked(false);
        item.followStatus = 2;
        if (listener != null) {
            listener.onPositionChanged(2, item.uid);
        }
    }
}
