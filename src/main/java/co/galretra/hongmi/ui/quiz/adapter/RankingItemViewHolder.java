/*
 * Binds one expert's ranking row and handles following from it. bind stores the ExpertProfile2,
 * fills avatar, nickname and follow state, then picks the week, month or history figures and
 * matching rank icon by rankingType. A tap on the follow button does one of three things: it opens
 * the login screen, follows at once, or shows a confirmation dialog. That dialog's confirm action
 * comes back through FollowDialogCallback to cancelFollow. Both follow paths update the checked
 * state and the item's followStatus locally before notifying the listener.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertProfile2;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.adapter.OnPositionChangedListener;
import co.galretra.hongmi.views.CheckedImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.util.Locale;

public class RankingItemViewHolder extends BaseViewHolder<ExpertProfile2> {

    @BindView(R.id.ranking_icon)
    ImageView mRankingIcon;
    @BindView(R.id.item_month_week_avatar)
    GlideImageView mItemMonthWeekAvatar;
    @BindView(R.id.item_month_week_nickname)
    TextView mItemMonthWeekNickname;
    @BindView(R.id.item_month_week_earning)
    TextView mItemMonthWeekEarning;
    @BindView(R.id.item_month_week_follow)
    CheckedImageView mItemMonthWeekFollow;
    @BindView(R.id.item_month_week_recommend)
    TextView mItemMonthWeekRecommend;
    @BindView(R.id.item_month_week_max_earning)
    TextView mItemMonthWeekMaxEarning;

    private OnPositionChangedListener followListener;
    private AppState userManager;
    private FragmentManager fragmentManager;
    /**
     * Set by bind and read by follow and cancelFollow, so those require bind to have run first.
     */
    private ExpertProfile2 item;
    // 0: history, 1: week, 2: month
    private int rankingType;

    public RankingItemViewHolder(View itemView, int rankingType, OnPositionChangedListener listener, AppState userManager, FragmentManager fragmentManager) {
        super(itemView);
        this.rankingType = rankingType;
        this.followListener = listener;
        this.userManager = userManager;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void bind(ExpertProfile2 item) {
        this.item = item;
        mItemMonthWeekAvatar.setRadius(8);
        mItemMonthWeekAvatar.load(item.avatar, R.drawable.loading);
        mItemMonthWeekNickname.setText(item.nickname);
        // With no signed-in user the follow button's visibility is left as it was, so a reused row
        // keeps whatever an earlier bind set.
        if (userManager.getUser() != null) {
            // expertId must be non-null because equals is called on it. The button is hidden only
            // on the signed-in user's own row.
            if (item.expertId.equals(userManager.getUser().id)) {
                mItemMonthWeekFollow.setVisibility(View.GONE);
            } else {
                mItemMonthWeekFollow.setVisibility(View.VISIBLE);
            }
        }

        // 1: followed, 2: not followed
        if (item.followStatus == 1) {
            mItemMonthWeekFollow.setChecked(true);
        } else {
            mItemMonthWeekFollow.setChecked(false);
        }

        // One branch runs for each of the types 0, 1 and 2; any other value leaves the figure
        // texts and rank icon untouched.
        if (rankingType == 1) {
            bindWeekRanking();
        }

        if (rankingType == 2) {
            bindMonthRanking();
        }

        if (rankingType == 0) {
            bindHistoryRanking();
        }
    }

    public void bindWeekRanking() {
        // Each figure is formatted into a string resource and parsed with Html.fromHtml, so the
        // resource can style parts of it. A weekEarning of 12.5 is passed as the argument "12.5%".
        mItemMonthWeekEarning.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_ranking_max_earning, "该周收益", item.weekEarning + "%")));
        mItemMonthWeekRecommend.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources().getString(R.string.format_ranking_data), "该周结单", item.weekPostCount, "场")));
        mItemMonthWeekMaxEarning.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources().getString(R.string.format_ranking_max_earning), "该周最高", item.weekMaxEarning + "%")));

        setRankIcon(item, R.drawable.honor_week_first, R.drawable.honor_week_second, R.drawable.honor_week_third);
    }

    public void bindMonthRanking() {
        // Fills the same three texts as the week version, from the month fields and with the month
        // honor icons.
        mItemMonthWeekEarning.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_ranking_max_earning, "该月收益", item.monthEarning + "%")));
        mItemMonthWeekRecommend.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources().getString(R.string.format_ranking_data), "该月结单", item.monthPostCount, "场")));
        mItemMonthWeekMaxEarning.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources().getString(R.string.format_ranking_max_earning), "该月最高", item.monthMaxEarning + "%")));

        setRankIcon(item, R.drawable.honor_month_first, R.drawable.honor_month_second, R.drawable.honor_month_third);
    }

    public void bindHistoryRanking() {
        mItemMonthWeekEarning.setText(Html.fromHtml(itemView.getContext().getString(R.string.format_ranking_max_earning, "历史收益", item.earningRate + "%")));
        mItemMonthWeekRecommend.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources().getString(R.string.format_ranking_data), "历史结单", item.postCount, "场")));
        mItemMonthWeekMaxEarning.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources().getString(R.string.format_ranking_max_earning), "历史最高", item.maxEarning + "%")));
        setRankIcon(item, R.drawable.honor_his_first, R.drawable.honor_his_second, R.drawable.honnor_his_third);
    }


    /**
     * Covers ranks 4 to 10 with one drawable each; for example, top 7 shows the seven drawable.
     * Any other value changes nothing.
     */
    public void setRankNumberIcon(ExpertProfile2 item) {
        if (item.top == 4) {
            mRankingIcon.setImageResource(R.drawable.fourth);
        } else if (item.top == 5) {
            mRankingIcon.setImageResource(R.drawable.fifth);
        } else if (item.top == 6) {
            mRankingIcon.setImageResource(R.drawable.six);
        } else if (item.top == 7) {
            mRankingIcon.setImageResource(R.drawable.seven);
        } else if (item.top == 8) {
            mRankingIcon.setImageResource(R.drawable.eight);
        } else if (item.top == 9) {
            mRankingIcon.setImageResource(R.drawable.nine);
        } else if (item.top == 10) {
            mRankingIcon.setImageResource(R.drawable.ten);
        }
    }

    /**
     * Ranks 1 to 3 use the honor drawables passed in for the period. setRankNumberIcon is then
     * always called but acts only on 4 to 10, so the two never both set the icon. For top 0 or 11
     * the icon keeps its previous image.
     */
    public void setRankIcon(ExpertProfile2 item, int first, int second, int third) {
        if (item.top == 1) {
            mRankingIcon.setImageResource(first);
        } else if (item.top == 2) {
            mRankingIcon.setImageResource(second);
        } else if (item.top == 3) {
            mRankingIcon.setImageResource(third);
        }

        setRankNumberIcon(item);
    }

    @OnClick(R.id.item_month_week_follow)
    public void follow() {
        // Logged-out users are sent to LoginActivity, and the follow state is not touched.
        if (userManager.isLoggedIn()) {
            // Checked means already followed, so unfollowing asks for confirmation, while
            // following applies at once.
            if (mItemMonthWeekFollow.isChecked()) {
                showUnfollowDialog();
            } else {
                mItemMonthWeekFollow.setChecked(true);
                // The item is updated too, so a later rebind of this entry shows it as followed; 1
                // is the followed code that bind checks.
                item.followStatus = 1;
                if (followListener != null) {
                    followListener.onPositionChanged(1, item.expertId);
                }
            }
        } else {
            LoginActivity.start(itemView.getContext());
        }
    }

    public void showUnfollowDialog() {
        // No cancel listener is set here; only the confirm action reaches this holder, through
        // FollowDialogCallback to cancelFollow.
        new CommentDialogFragment.Builder()
                .setContent(itemView.getResources().getString(R.string.follow_dialog_content))
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmListener(FollowDialogCallback.create(this))
                .build()
                .show(fragmentManager, CommentDialogFragment.class.getSimpleName());
    }

    /**
     * Reverses the follow path: it unchecks the button, marks the item with status code 2 and
     * reports 2 with the expert id. It is called from the unfollow dialog's confirm.
     */
    final void cancelFollow() {
        mItemMonthWeekFollow.setChecked(false);
        item.followStatus = 2;
        if (followListener != null) {
            followListener.onPositionChanged(2, item.expertId);
        }
    }

}
