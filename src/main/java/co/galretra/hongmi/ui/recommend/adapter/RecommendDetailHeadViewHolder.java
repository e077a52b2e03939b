/*
 * Fills the header of a recommendation detail screen from one BetPostRecord: publisher and follow
 * button, price or free label, teams and match status, odds and, when the viewer may see the
 * content, the picked outcomes and how they resolved. bind stores the record first and then runs
 * bindUser, bindTeams and bindOdds; the click handlers and the countdown read that stored record
 * later. While the content is still locked, it is shown cut short beside a countdown, driven once
 * per second by an RxJava interval observed on the main thread. Follow taps go through login, a
 * confirmation dialog for unfollowing, and the OnPositionChangedListener callback.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.recommend.BetVisibilityChecker;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.hwangjr.a.a.recycler.BaseViewHolder;


public class RecommendDetailHeadViewHolder extends BaseViewHolder<BetPostRecord> {
    @BindView(R.id.head)
    GlideImageView mHead;
    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.master_level)
    MasterLevelImageView mMasterLevel;
    @BindView(R.id.create_time)
    TextView mCreateTime;
    @BindView(R.id.home_team_icon)
    GlideImageView mHomeTeamIcon;
    @BindView(R.id.home_team_name)
    TextView mHomeTeamName;
    @BindView(R.id.match_type)
    TextView mMatchType;
    @BindView(R.id.match_score)
    TextView mMatchScore;
    @BindView(R.id.match_state)
    TextView mMatchState;
    @BindView(R.id.guest_team_icon)
    GlideImageView mGuestTeamIcon;
    @BindView(R.id.guest_team_name)
    TextView mGuestTeamName;

    @BindView(R.id.let_ball)
    TextView mLetBall;

    @BindView(R.id.recommend_reason)
    TextView mRecommendReason;

    @BindView(R.id.follow)
    CheckedTextView mFollow;

    @BindView(R.id.reimburse_lab)
    TextView mReimburseLab;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.free)
    TextView mFree;

    @BindView(R.id.hour)
    TextView mHour;

    @BindView(R.id.minute)
    TextView mMinute;

    @BindView(R.id.second)
    TextView mSecond;

    @BindView(R.id.un_buy_layout)
    LinearLayout mUnBuyLayout;

    @BindView(R.id.comment_label)
    TextView mCommentLabel;

    @BindView(R.id.ingot_price)
    TextView mBuyView;


    /**
     * Each of these lists holds three views in win, draw, lose order, indexed through resultIndex.
     */
    @BindViews({R.id.match_win, R.id.match_draw, R.id.match_lose})
    List<TextView> mMatchResults;

    @BindViews({R.id.match_win_status, R.id.match_draw_status, R.id.match_lose_status})
    List<ImageView> mMatchResultsStatus;

    @BindViews({R.id.win_lottery, R.id.draw_lottery, R.id.lose_lottery})
    List<ImageView> mLotteryViews;

    @BindViews({R.id.win_main, R.id.draw_main, R.id.lose_main})
    List<ImageView> mRecommendMainViews;

    /**
     * At most one countdown runs at a time. startCountdown unsubscribes the previous subscriber
     * before replacing it.
     */
    private Subscriber<Integer> countdownSubscription;// 倒计时

    /**
     * The record from the latest bind call. It stays null until bind runs, which is why
     * goMatchDetail checks it.
     */
    private BetPostRecord recommend;

    private AppState userSession;
    private BetVisibilityChecker recommendHelper;

    private OnPositionChangedListener followService;
    private FragmentManager fragmentManager;

    public RecommendDetailHeadViewHolder(final View itemView, View.OnClickListener onClick, FragmentManager fragmentManager, AppState userSession
            , OnPositionChangedListener followService) {
        super(itemView);
        this.userSession = userSession;
        this.followService = followService;
        this.fragmentManager = fragmentManager;
        // mBuyView is used here, after super(itemView), so the bound fields are expected to be
        // filled by then. Taps on the price button go to the caller's listener, not to this
        // holder.
        mBuyView.setOnClickListener(onClick);
        recommendHelper = new BetVisibilityChecker();
    }

    /**
     * Used when the price is zero. It hides the price and the refund label and shows the free
     * text.
     */
    private void showFreeState() {
        mFree.setText("免费");
        mPrice.setVisibility(View.GONE);
        mFree.setVisibility(View.VISIBLE);
        mReimburseLab.setVisibility(View.GONE);
    }

    private void showUnBuyState() {
        mUnBuyLayout.setVisibility(View.VISIBLE);
        mCommentLabel.setVisibility(View.GONE);
        // Only the first 15 characters are shown, and "..." is always appended. For example, a
        // 40-character text shows 15 characters plus "...", and an 8-character text shows all 8
        // plus "...". Content must be non-null.
        mRecommendReason.setText(Html.fromHtml(itemView.getContext()
                .getString(R.string.recommend_detail_reason,
                        recommend.content.substring(0, Math.min(15, recommend.content.length())) + "...")));
        // scheduleMatchTime is treated as epoch seconds elsewhere (it is multiplied by 1000 before
        // comparing with milliseconds), and it is narrowed to int here.
        startCountdown((int) recommend.schedule.scheduleMatchTime);
    }

    private void showBoughtState() {
        // Stops any countdown left from an earlier locked state of the same record before the full
        // content is shown.
        cancelCountdown();
        mRecommendReason.setText(Html.fromHtml(itemView.getContext().getString(R.string.recommend_detail_reason, recommend.content)));
        mUnBuyLayout.setVisibility(View.GONE);
        mCommentLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a fresh subscriber for each countdown, because an RxJava Subscriber cannot be reused
     * after it unsubscribes.
     */
    private Subscriber<Integer> createCountdownSubscriber() {
        return new Subscriber<Integer>() {
            public void onCompleted() {
            }

            // An error just stops the countdown. The timer digits keep their last values.
            public void onError(Throwable e) {
                cancelCountdown();
            }

            public void onNext(Integer seconds) {
                tick(seconds);
            }

            // The emitted seconds value is ignored. Each tick recomputes the remaining time from
            // the match time through DateUtils.splitCountdown, which must return at least three
            // strings for setCountdown.
            public void tick(Integer seconds) {
                setCountdown(DateUtils.splitCountdown(recommend.schedule.scheduleMatchTime * 1000));
                // Once the match time has passed, the countdown stops and the display is pinned to
                // zeros.
                if (recommend.schedule.scheduleMatchTime * 1000 <= System.currentTimeMillis()) {
                    cancelCountdown();
                    setCountdown(new String[]{"00", "00", "00"});
                }
            }
        };
    }

    @OnClick(R.id.head)
    public void head() {
        AccountPersonalPageActivity.launch(itemView.getContext(),recommend.user.id);
    }

    @OnClick(R.id.follow)
    public void onClick() {
        // Guests are sent to login. A checked button first asks for confirmation before
        // unfollowing, while following happens at once.
        if (userSession.isLoggedIn()) {
            if (mFollow.isChecked()) {
                showUnfollowDialog();
            } else {
                follow();
            }
        } else
            LoginActivity.start(itemView.getContext());
    }


    final void unfollow() {
        mFollow.setChecked(false);
        mFollow.setText("关注");
        // The UI is updated before the callback. Code 2 means unfollow and code 1 means follow,
        // each with the publisher's user id.
        followService.onPositionChanged(2, recommend.user.id);
    }

    private void follow() {
        mFollow.setChecked(true);
        mFollow.setText("已关注");
        followService.onPositionChanged(1, recommend.user.id);
    }

    /**
     * Can be called before any countdown has started, because of the null check.
     */
    public void cancelCountdown() {
        if (countdownSubscription != null)
            countdownSubscription.unsubscribe();
    }

    /**
     * star is one picked outcome code. right appears to be the settlement state: 2 and 0 are drawn
     * with fixed lose and neutral styles, and 1 compares the pick with the match result. Any other
     * value changes only the main-pick marker.
     */
    private void updateMatchResult(BetPostRecord record, String star) {
        bindMainRecommend(record);
        if (record.right == 2) {
            mMatchResultsStatus.get(resultIndex(star)).setVisibility(View.VISIBLE);
            mMatchResultsStatus.get(resultIndex(star)).setImageResource(R.drawable.rec_detail_lose_status);
            mMatchResults.get(resultIndex(star)).setTextColor(itemView.getContext().getResources().getColor(R.color.font_useless_text));
        } else if (record.right == 1) {
            // For example, a pick of "v3" with a result of "v3" turns the win row red with the win
            // badge, while a pick of "v1" with the same result greys the draw row.
            if (star.equals(record.schedule.scheduleResult)) {
                mMatchResults.get(resultIndex(star)).setTextColor(itemView.getContext().getResources().getColor(R.color.red));
                mMatchResultsStatus.get(resultIndex(star)).setVisibility(View.VISIBLE);
                mMatchResultsStatus.get(resultIndex(star)).setImageResource(R.drawable.rec_detail_win_status);
            } else {
                mMatchResultsStatus.get(resultIndex(star)).setVisibility(View.VISIBLE);
                mMatchResultsStatus.get(resultIndex(star)).setImageResource(R.drawable.rec_detail_lose_status);
                mMatchResults.get(resultIndex(star)).setTextColor(itemView.getContext().getResources().getColor(R.color.font_useless_text));
            }
        } else if (record.right == 0) {
            mMatchResults.get(resultIndex(star)).setTextColor(itemView.getContext().getResources().getColor(R.color.dark_blue));
            mMatchResultsStatus.get(resultIndex(star)).setVisibility(View.VISIBLE);
            mMatchResultsStatus.get(resultIndex(star)).setImageResource(R.drawable.rec_detail_nor_status);
        }
    }

    /**
     * The prefix picks the background colour: "+1" uses the plus colour, "-1" uses the home
     * colour, and anything else, such as "0", uses grey. letBall must be non-null.
     */
    private void updateLetBall(String letBall) {
        if (letBall.startsWith("+")) {
            mLetBall.setText(letBall);
            mLetBall.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.rangqiu_plus));
        } else if (letBall.startsWith("-")) {
            mLetBall.setText(letBall);
            mLetBall.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.home_rate));
        } else {
            mLetBall.setText(letBall);
            mLetBall.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.let_ball_gray));
        }
    }

    /**
     * 赛果获取行数
     *
     * @param star 赛果
     * @return 行数
     */
    private int resultIndex(String star) {
        // "v3", "v1" and "v0" map to rows 0, 1 and 2. Any other code, including an empty one,
        // falls back to row 0.
        int pisition = 0;
        if (star.equals("v3")) {
            pisition = 0;
        } else if (star.equals("v1")) {
            pisition = 1;
        } else if (star.equals("v0")) {
            pisition = 2;
        }
        return pisition;
    }

    /**
     * Expects hour, minute and second strings at indexes 0, 1 and 2.
     */
    private void setCountdown(String[] seconds) {
        mHour.setText(seconds[0]);
        mMinute.setText(seconds[1]);
        mSecond.setText(seconds[2]);
    }

    /**
     * 赛事秒数
     */
    static Integer diffSeconds(int seconds, Long tick) {
        // The Long tick is narrowed to int before subtracting. For example, diffSeconds(1000, 3L)
        // returns 997.
        return seconds - (tick.intValue());
    }

    private void startCountdown(final int time) {
        if (countdownSubscription != null)
            countdownSubscription.unsubscribe();
        countdownSubscription = createCountdownSubscriber();
        // interval(0, 1, SECONDS) emits 0, 1, 2 and so on, starting at once. Observing on the main
        // thread lets the subscriber update the TextViews, and take caps the number of emissions
        // at time - 1000.
        Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .map(tick -> diffSeconds(time, tick))
                .take(time - 1000)
                .subscribe(countdownSubscription);
    }

    private void bindUser(BetPostRecord record) {
        mUserName.setText(record.user.nickName);
        mMasterLevel.setMasterLevel(record.user.level);
        mHead.loadRoundedImage(record.user.avatar);
        // The follow button's visibility is set only for a logged-in viewer, and it is hidden when
        // the viewer is the publisher.
        if(userSession.isLoggedIn())
        mFollow.setVisibility(record.user.id == userSession.getUser().id ? View.GONE : View.VISIBLE);
        mFollow.setChecked(record.user.followStatus == 1);
        mFollow.setText(record.user.followStatus == 1 ? "已关注" : "关注");
        mCreateTime.setText(record.createtimeDescription);

        // Only charge modes 1 and 2 set a label. Other values leave the refund label's text and
        // background unchanged.
        if (record.chargeMode == 1) {
            mReimburseLab.setBackgroundResource(R.drawable.no_refunds_bac);
            mReimburseLab.setText("不中不退");
        } else if (record.chargeMode == 2) {
            mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
            mReimburseLab.setText("不中全退");
        }

        // The free versus priced display and the bought versus locked display are decided
        // separately. A free record can still take the locked path if canViewContent returns
        // false.
        if (recommendHelper.isZero(record.price)) {
            showFreeState();
        } else {
            bindPrice(record);
        }
        if (recommendHelper.canViewContent(record, userSession)) {
            showBoughtState();
        } else {
            showUnBuyState();
        }
    }

    private void bindPrice(BetPostRecord record) {
        mPrice.setVisibility(View.VISIBLE);
        // The price is concatenated with "" to turn it into a string, both in the format argument
        // and in the "元宝查看" button text.
        mPrice.setText(itemView.getContext().getString(R.string.format_recommend_price, record.price + ""));
        mFree.setVisibility(View.GONE);
        mBuyView.setText(record.price + "元宝查看");
        mReimburseLab.setVisibility(View.VISIBLE);
    }

    private void bindLottery(BetPostRecord record) {
        // The lottery marker goes on the row of the actual match result, so scheduleResult must be
        // a code that resultIndex knows, or it falls back to row 0.
        if (record.right != 0) {
            mLotteryViews.get(resultIndex(record.schedule.scheduleResult)).setVisibility(View.VISIBLE);
        }
    }

    private void bindMainRecommend(BetPostRecord record) {
        // An empty main pick shows no main marker. Otherwise the marker follows the same right
        // rules as updateMatchResult.
        if (!TextUtils.isEmpty(record.betContent.mainRec)) {
            mRecommendMainViews.get(resultIndex(record.betContent.mainRec)).setVisibility(View.VISIBLE);
            if (record.right == 2) {
                mRecommendMainViews.get(resultIndex(record.betContent.mainRec)).setImageResource(R.drawable.main_dis);
            } else if (record.right == 1) {
                if (record.schedule.scheduleResult.equals(record.betContent.mainRec)) {
                    mRecommendMainViews.get(resultIndex(record.betContent.mainRec)).setImageResource(R.drawable.main_right);
                } else {
                    mRecommendMainViews.get(resultIndex(record.betContent.mainRec)).setImageResource(R.drawable.main_dis);
                }
            } else if (record.right == 0) {
                mRecommendMainViews.get(resultIndex(record.betContent.mainRec)).setImageResource(R.drawable.main_nor);
            }
        }
    }

    private void bindOptions(BetPostRecord record) {
        // A comma-separated option such as "v3,v1" styles both rows, and a single code styles one
        // row.
        if (record.betContent.option.contains(",")) {
            String[] options = record.betContent.option.split(",");
            for (String option : options) {
                updateMatchResult(record, option);
            }
        } else {
            updateMatchResult(record, record.betContent.option);
        }
    }

    private void bindMatchInfo(final BetPostRecord record) {
        // scheduleWeek is split after its first two characters, so it must be at least two
        // characters long.
        mMatchType.setText(itemView.getContext().getString(R.string.recommend_detail_against_title,
                record.schedule.scheduleWeek.substring(0, 2), record.schedule.matchName,
                record.schedule.scheduleWeek.substring(2, record.schedule.scheduleWeek.length())));
        // Status 0 shows the date and start time, 1 to 4 show the live score, and 6, 9 and 10 hide
        // the score. Any other status leaves both views as they were.
        switch (record.schedule.matchStatus) {
            case 0:
                mMatchScore.setText(DateUtils.formatDate("yyyy/MM/dd", new Date(record.schedule.scheduleMatchTime * 1000)));
                mMatchState.setText(DateUtils.formatDate("HH:mm", new Date(record.schedule.scheduleMatchTime * 1000)) + "开始");
                mMatchScore.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                mMatchScore.setText(record.schedule.currentScore);
                mMatchScore.setVisibility(View.VISIBLE);
                mMatchState.setText(record.schedule.matchStatusDescription);
                break;
            case 6:
            case 9:
            case 10:
                mMatchState.setText(record.schedule.matchStatusDescription);
                mMatchScore.setVisibility(View.GONE);
        }
    }

    public void bind(BetPostRecord record) {
        // Must be stored before the binding steps, because showUnBuyState and the countdown read
        // this field rather than the parameter.
        recommend = record;
        bindUser(record);
        bindTeams(record);
        bindOdds(record);
    }

    public void bindTeams(BetPostRecord record) {
        mHomeTeamIcon.loadImage(record.schedule.homeLogo);
        mHomeTeamName.setText(record.schedule.home);
        mGuestTeamIcon.loadImage(record.schedule.guestLogo);
        mGuestTeamName.setText(record.schedule.guest);
        bindMatchInfo(record);
    }

    public void bindOdds(BetPostRecord record) {
        mMatchResults.get(0).setText(String.format(itemView.getContext().getString(R.string.win_odds), record.currentV3Odds));
        mMatchResults.get(1).setText(String.format(itemView.getContext().getString(R.string.draw_odds), record.currentV1Odds));
        mMatchResults.get(2).setText(String.format(itemView.getContext().getString(R.string.lose_odds), record.currentV0Odds));

        updateLetBall(record.betContent.letPoint);

        // All three marker rows are hidden first, so a rebind never shows markers from an earlier
        // record. Only the outcome views' text colours persist.
        for (int i = 0; i < 3; i++) {
            mLotteryViews.get(i).setVisibility(View.GONE);
            mMatchResultsStatus.get(i).setVisibility(View.GONE);
            mRecommendMainViews.get(i).setVisibility(View.GONE);
        }

        // Picks and results are revealed only to viewers who may see the content, the same check
        // bindUser uses to choose between the bought and locked states.
        if (recommendHelper.canViewContent(record, userSession)) {
            //如果是已购买的推荐
            bindOptions(record);
            bindLottery(record);
        }
    }

    @OnClick(R.id.against_view)
    public void goMatchDetail() {
        // The analytics event is sent even when no record has been bound yet.
        AnalyticsUtils.trackRecommend(itemView.getContext(), "推荐详情-赛事详情");
        if (recommend != null) {
            ScheduleDetailsActivity.launch(itemView.getContext(), recommend.schedule.id);
        }
    }

    /**
     * Tagged with the class name when shown. Confirming calls unfollow, while cancelling leaves
     * the follow state unchanged.
     */
    public void showUnfollowDialog() {
        new CommentDialogFragment.Builder()
                .setContent(itemView.getContext().getString(R.string.follow_dialog_content))
                .setCancelText("取消")
                .setConfirmText("确认")
                .setConfirmListener(this::unfollow)
                .build().show(fragmentManager, getClass().getSimpleName());
    }

}
