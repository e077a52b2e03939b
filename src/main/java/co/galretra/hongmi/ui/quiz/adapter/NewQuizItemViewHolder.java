/*
 * Fills one ranking row from a RankingEntry: whether the prize has a holder, the user's avatar and
 * name, a medal or rank number, rank movement, the prize, the coin total, the balance and the
 * signature. The constructor binds the view fields with Butter Knife and stores the holder as the
 * item view's tag. bind chooses between an empty pane and the content pane by whether rewardThumb
 * is set. It then uses rank to pick a medal image for ranks 1 to 3 or a text rank otherwise, and
 * hands the movement arrow to bindRank. Views are updated only in the branches that apply, so a
 * view a branch leaves alone keeps whatever it showed before.
 */
package co.galretra.hongmi.ui.quiz.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.utils.NumberFormatUtils;

import com.hwangjr.a.a.recycler.BaseViewHolder;

/**
 * Feature:新竞猜item
 */

public class NewQuizItemViewHolder extends BaseViewHolder<RankingEntry> {

    @BindView(R.id.rank_no_tv)
    TextView mRankNoTv;
    @BindView(R.id.rank_no_image)
    ImageView mRankNoImage;
    @BindView(R.id.user_avatar)
    GlideImageView mUserAvatar;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.signature)
    TextView mSignature;
    @BindView(R.id.copper_num)
    TextView mCopperNum;
    @BindView(R.id.prize_icon)
    GlideImageView mPrizeIcon;
    @BindView(R.id.prize_name)
    TextView mPrizeName;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.rank_no_layout)
    LinearLayout nRankNoLayout;
    @BindView(R.id.grade_situation)
    ImageView mGradeSituation;
    @BindView(R.id.grade_last_time)
    TextView mGradeLastTime;
    @BindView(R.id.ranking_condition_layout)
    LinearLayout mRankingConditionLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.balance)
    TextView mBalance;

    /**
     * Same object as itemView; used for the binding and as the tag's carrier.
     */
    private View rootView;

    public NewQuizItemViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Binding must come before any bind call, since bind dereferences these fields without
        // checks.
        ButterKnife.bind(this, rootView);
        rootView.setTag(this);
    }

    @Override
    public void bind(RankingEntry entry) {
        // A null entry leaves the row unchanged.
        if (entry != null) {
            // Without a prize thumbnail, only the empty pane shows; the balance and signature
            // further down are still set for both panes.
            if (entry.rewardThumb != null) {
                mEmptyView.setVisibility(View.GONE);
                mContent.setVisibility(View.VISIBLE);
                // userId 0 means nobody holds this prize. Placeholder text replaces the user
                // block, and the rank-change area turns INVISIBLE, so it keeps its space.
                if (entry.userId == 0) {
                    mContentTv.setVisibility(View.VISIBLE);
                    mContentTv.setText("该奖品暂时没人认领哦~");
                    mContentLayout.setVisibility(View.GONE);
                    mRankingConditionLayout.setVisibility(View.INVISIBLE);

                } else {
                    mContentTv.setVisibility(View.GONE);
                    mContentLayout.setVisibility(View.VISIBLE);
                    mUserName.setText(entry.nickname);
                    mRankingConditionLayout.setVisibility(View.VISIBLE);
                }

                mUserAvatar.setRadius(8);
                mUserAvatar.loadImage(entry.avatar, R.drawable.default_photo);
                // With rank null, the medal, rank text, prize, font and coin total are all left as
                // before.
                if (entry.rank != null) {
                    // rank is a string parsed here; non-numeric text throws NumberFormatException.
                    // Example: "2" shows the second-place image and hides the number; "7" or "-1"
                    // takes the default branch and shows the number text.
                    switch (Integer.parseInt(entry.rank)) {
                        case 1:
                            bindRank(entry, R.drawable.quiz_first);
                            mRankNoTv.setVisibility(View.GONE);
                            mRankNoImage.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            bindRank(entry, R.drawable.quiz_second);
                            mRankNoTv.setVisibility(View.GONE);
                            mRankNoImage.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            bindRank(entry, R.drawable.quiz_third);
                            mRankNoTv.setVisibility(View.GONE);
                            mRankNoImage.setVisibility(View.VISIBLE);
                            break;
                        // The default branch still calls bindRank for the movement arrow; the icon
                        // it puts on the hidden image does not show.
                        default:
                            bindRank(entry, R.drawable.quiz_third);
                            mRankNoImage.setVisibility(View.GONE);
                            mRankNoTv.setVisibility(View.VISIBLE);

                            break;
                    }
                    //排名是-1表示没有上过榜
                    if (entry.rank.equals("-1")) {
                        // "-1" arrives via the default branch, so mRankNoTv is visible and gets
                        // the unranked label at size 10. The prize views become INVISIBLE rather
                        // than GONE, so the row keeps its layout.
                        mPrizeIcon.setVisibility(View.INVISIBLE);
                        mPrizeName.setVisibility(View.INVISIBLE);
                        mRankNoTv.setText("未上榜");

                        mRankNoTv.setTextSize(10);
                    } else {
                        mPrizeIcon.setVisibility(View.VISIBLE);
                        mPrizeName.setVisibility(View.VISIBLE);

                        mPrizeIcon.setRadius(8);
                        mPrizeIcon.loadImage(entry.rewardThumb, R.drawable.default_photo);
                        mPrizeName.setText(entry.rewardName);
                        // For ranks 1 to 3 this text is set even though the view is hidden; for
                        // rank "12" it shows "12" at size 20.
                        mRankNoTv.setText(entry.rank + "");
                        mRankNoTv.setTextSize(20);
                    }
                    //设置铜币数字字体
                    Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "04B.TTF");
                    // Typeface.createFromAsset runs on every bind and needs 04B.TTF to be present
                    // in the app's assets.
                    mCopperNum.setTypeface(typeface);

                    // coinTotal must be a decimal integer string within int range for parseInt;
                    // when it is null, the previous count stays.
                    if (entry.coinTotal != null) {
                        mCopperNum.setText(NumberFormatUtils.formatInt(Integer.parseInt(entry.coinTotal)) + "");
                    }
                }

            } else {
                mEmptyView.setVisibility(View.VISIBLE);
                mContent.setVisibility(View.GONE);
            }
            // Set whenever entry is non-null, whichever pane is visible.
            if (entry.myCoinBalance != null){
                mBalance.setText("(余额:" + entry.myCoinBalance + ")");
            }
            mSignature.setText(entry.psign);

        }

    }

    /**
     * Sets the medal background and the movement indicator. Example: rankChange 3 shows "3" with
     * the up icon; -4 shows "4" with the down icon; 0 hides the count and shows the level icon.
     */
    public void bindRank(RankingEntry entry, int rankingIcon) {
        mRankNoImage.setBackgroundResource(rankingIcon);
        if (entry.rankChange > 0) {
            mGradeLastTime.setVisibility(View.VISIBLE);
            mGradeLastTime.setText(entry.rankChange + "");
            mGradeSituation.setImageResource(R.drawable.up_quiz);
        } else if (entry.rankChange == 0) {
            mGradeLastTime.setVisibility(View.GONE);
            mGradeSituation.setImageResource(R.drawable.quiz_ping);
        } else if (entry.rankChange < 0) {
            // The three comparisons cover every int value, so exactly one branch runs.
            mGradeLastTime.setVisibility(View.VISIBLE);
            mGradeLastTime.setText(Math.abs(entry.rankChange) + "");
            mGradeSituation.setImageResource(R.drawable.down_quiz);
        }
    }
}
