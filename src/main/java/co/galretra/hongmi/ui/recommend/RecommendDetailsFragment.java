/*
 * Fills the header of a recommendation detail screen from a BetPostRecord: poster, match, price,
 * countdown and reason. Taps are passed to the injected presenter. The purchase state comes from
 * one of showFree, showUnbought, showBought or showUnlocked, and these share the buy button,
 * countdown layout and price views, so the last call wins. Many methods cast getActivity() to
 * RecommendDetailsActivity to change its comment count, share action, bottom bar or favorite
 * state, so the host must be that activity. The fragment listens on RxBus from onCreate to
 * onDestroy and reloads the detail on two tagged events.
 */
package co.galretra.hongmi.ui.recommend;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.schedule.basketball.details.ScheduleBasketballDetailsActivity;
import co.galretra.hongmi.ui.schedule.details.ScheduleDetailsActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.LotteryUtils;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.RecommendBuyDialogFragment;

import java.util.Date;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * 推单详情头部信息
 */
public class RecommendDetailsFragment extends MvpSupportFragment<RecommendDetailsPresenter2> {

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
    @BindView(R.id.ingot_price)
    TextView mBuyView;
    @BindView(R.id.option_layout)
    OptionItemView mOptionLayout;
    @BindView(R.id.total_price)
    TextView mTotalPrice;
    @BindView(R.id.against_view)
    LinearLayout mAgainstView;
    @BindView(R.id.recommend_item)
    LinearLayout mRecommendItem;
    @BindView(R.id.pay_intro)
    TextView mPayIntro;
    @BindView(R.id.reason_label)
    LinearLayout mReasonaLabel;
    @BindView(R.id.reason_lab)
    TextView mReasonalLab;
    @BindView(R.id.user_layout)
    LinearLayout mUserLayout;

    /**
     * Checked by head, goMatchDetail and onClick. Each of them calls the presenter only when
     * isFirstCallFor returns false for the tapped view.
     */
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    /**
     * Both ints are stored boxed as Serializable under "post_id" and "share_id", so any code that
     * reads the arguments must use those keys.
     */
    public static RecommendDetailsFragment newInstance(int id, int shareId) {
        RecommendDetailsFragment fragment = new RecommendDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("post_id", id);
        bundle.putSerializable("share_id", shareId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration on the bus here is paired with the unregister in onDestroy(). Both tagged events
        // below only reach this instance while it is registered.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregister runs before super.onDestroy() so no bus event is delivered during or after teardown.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_details;
    }

    @Override
    protected void initViews() {
    }

    public void showRecommend(BetPostRecord betPostRecord, boolean isSelf) {
        // A record without betContent falls back to lottery id 3, the same default used by
        // openUserRecommends and getLotteryId.
        setLotteryId(betPostRecord.betContent == null ? 3 : betPostRecord.betContent.lotteryId);
        mUserLayout.setVisibility(View.VISIBLE);
        mUserName.setText(betPostRecord.user.nickName);
        mMasterLevel.setMasterLevel(betPostRecord.user.level);
        mHead.setRadius(8);
        mHead.load(betPostRecord.user.avatar,
                R.color.placeholder_color);
        mFollow.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // A followStatus of 1 sets both the checked state and the followed label; any other value
        // shows the unfollowed label.
        mFollow.setChecked(betPostRecord.user.followStatus == 1);
        mFollow.setText(betPostRecord.user.followStatus == 1 ? "已关注" : "关注");

        mCreateTime.setText(betPostRecord.createtimeDescription);
        ((RecommendDetailsActivity) getActivity()).setCommentCount(betPostRecord.commentCount);
        showCoupon(betPostRecord);
        // For the poster's own record the follow button is already hidden above, and here the
        // activity's actions are hidden as well.
        if (isSelf) {
            ((RecommendDetailsActivity) getActivity()).hideActions();
        }
    }

    public void showReasonLabels(String[] reasonLabels) {
        mReasonalLab.setVisibility(View.VISIBLE);
        // Old labels are removed first so that a repeated call does not stack a second set. An
        // empty array leaves the row empty while the label stays visible.
        mReasonaLabel.removeAllViews();
        for (String str : reasonLabels) {
            TextView reasonLabel = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.recommend_reason_label, null);
            reasonLabel.setText(str);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margin is in pixels, because LayoutParams margins are not scaled by screen
            // density.
            lp.leftMargin = 10;
            reasonLabel.setLayoutParams(lp);
            mReasonaLabel.addView(reasonLabel);
        }
    }

    public void showContent(BetPostRecord betPostRecord) {
        // A missing betContent means a quiz post: the against row is hidden and the content is
        // shown in a child fragment. Otherwise lottery type 1 puts the home team in the upper
        // views, and every other type puts the guest team there.
        if (betPostRecord.betContent == null) {
            mAgainstView.setVisibility(View.GONE);
            showQuizContent(betPostRecord);
        } else {
            mAgainstView.setVisibility(View.VISIBLE);
            if (LotteryUtils.getLotteryType(betPostRecord.betContent.lotteryId) == 1) {
                showHomeFirst(betPostRecord);
            } else {
                showGuestFirst(betPostRecord);
            }
        }
    }

    public void showOptions(BetPostRecord betPostRecord, boolean isSelf) {
        if (betPostRecord.betContent == null) {
            mRecommendItem.setVisibility(View.GONE);
        } else {
            mRecommendItem.setVisibility(View.VISIBLE);
            // The second argument is 2 for the poster's own record and 1 for anyone else's.
            mOptionLayout.bindMatch(betPostRecord, isSelf ? 2 : 1, false);
        }
    }

    private void showQuizContent(BetPostRecord betPostRecord) {
        // replace swaps out any earlier fragment in option_container, so a reload does not add a
        // second copy.
        getChildFragmentManager().beginTransaction().replace(R.id.option_container, QuizRecommendDetailsContentFragment.newInstance(betPostRecord)).commit();
        showMatchInProgress(betPostRecord);
    }

    /**
     * 比赛进行中状态
     */
    private void showMatchInProgress(BetPostRecord betPostRecord) {
        // All three conditions must hold (not bought, status 3, showOption 0). Only then is buying
        // disabled and the intro changed to say that the reason opens after all matches end.
        if (betPostRecord.isBought != 1 && betPostRecord.status == 3 && betPostRecord.showOption == 0L) {
            mBuyView.setEnabled(false);
            mBuyView.setText("比赛正在进行中");
            mPayIntro.setText("推荐理由将在所有比赛结束后公开");
        }
    }

    /**
     * 显示退款模式
     */
    private void showCoupon(BetPostRecord betPostRecord) {
        // A coupon takes precedence over chargeMode. chargeMode values other than 1 and 2 leave
        // the label as it was.
        if (betPostRecord.useCoupon == 1) {
            mReimburseLab.setBackgroundResource(R.drawable.free_bac);
            mReimburseLab.setText("优惠券");
        } else if (betPostRecord.chargeMode == 1) {
            mReimburseLab.setBackgroundResource(R.drawable.no_refunds_bac);
            mReimburseLab.setText("不中不退");
        } else if (betPostRecord.chargeMode == 2) {
            mReimburseLab.setBackgroundResource(R.drawable.refunds_bac);
            mReimburseLab.setText("不中全退");
        }
    }

    /**
     * 免费
     */
    public void showFree(BetPostRecord betPostRecord) {
        mFree.setText("免费");
        mPrice.setVisibility(View.GONE);
        mTotalPrice.setVisibility(View.GONE);
        mFree.setVisibility(View.VISIBLE);
        mReimburseLab.setVisibility(View.GONE);
        // showBought runs showPrice next. For a price above 0 that would show the reimburse label
        // again and hide mFree; for price 0 it only hides the bottom bar.
        showBought(betPostRecord);
    }

    /**
     * 未购买
     */
    public void showUnbought(BetPostRecord betPostRecord) {
        showCountdown(betPostRecord);
        showPrice(betPostRecord);
    }

    /**
     * 开始倒计时
     */
    private void showCountdown(BetPostRecord betPostRecord) {
        mUnBuyLayout.setVisibility(View.VISIBLE);
        // endtime is narrowed to int before it is handed to the presenter.
        presenter.startCountdown((int) betPostRecord.endtime);
        mBuyView.setEnabled(true);
        mBuyView.setVisibility(View.VISIBLE);
    }

    private void showPrice(BetPostRecord betPostRecord) {
        // Nothing in the block runs for a price of 0 or below, but the bottom bar is still hidden
        // after it.
        if (betPostRecord.price > 0) {
            // Example: price 10, shareCount 2 and sharePrice 8 give a struck-through "10元宝", the
            // formatted 8 in mPrice and a button reading 查看推荐(8元宝). With shareCount 0, or with
            // sharePrice 10, the else branch shows only the formatted 10 in red.
            if (betPostRecord.shareCount > 0 && betPostRecord.price != betPostRecord.sharePrice) {
                mTotalPrice.setText(betPostRecord.price + "元宝");
                mTotalPrice.setVisibility(View.VISIBLE);
                // Only the strike-through flag is added here, and the other branch removes just it
                // again, so anti-aliasing stays.
                mTotalPrice.getPaint().setFlags(mTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(getString(R.string.format_recommend_price, betPostRecord.sharePrice));
                mBuyView.setText("查看推荐(" + betPostRecord.sharePrice + "元宝)");
            } else {
                mPrice.setVisibility(View.GONE);
                mTotalPrice.setVisibility(View.VISIBLE);
                // The flag must be cleared because an earlier call may have struck through this
                // same TextView.
                mTotalPrice.getPaint().setFlags(mTotalPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                mTotalPrice.setTextColor(getResources().getColor(R.color.red));
                mTotalPrice.setText(getString(R.string.format_recommend_price, betPostRecord.price));
                mBuyView.setText("查看推荐(" + betPostRecord.price + "元宝)");
            }
            mFree.setVisibility(View.GONE);
            mReimburseLab.setVisibility(View.VISIBLE);
        }
        ((RecommendDetailsActivity) getActivity()).setBottomVisibility(View.GONE);
    }

    /**
     * 已开启
     */
    public void showUnlocked(BetPostRecord betPostRecord) {
        mRecommendReason.setVisibility(View.VISIBLE);
        mRecommendReason.setText(betPostRecord.content);
        mUnBuyLayout.setVisibility(View.GONE);
        // The countdown is stopped here and in showBought, so it does not keep ticking once the
        // reason is open.
        presenter.stopCountdown();
        mBuyView.setVisibility(View.GONE);
        mRecommendReason.setText(betPostRecord.content);
        ((RecommendDetailsActivity) getActivity()).setShareVisibility(View.GONE);
        // The fixed id 801 replaces the favorite state that showRecommend set from the record.
        setLotteryId(801);
    }

    public void showBought(BetPostRecord betPostRecord) {
        // showPrice hides the bottom bar, so the branch at the end must run after it to show the
        // bar again for paid records.
        showPrice(betPostRecord);
        mRecommendReason.setVisibility(View.VISIBLE);
        mRecommendReason.setText(betPostRecord.content);
        mUnBuyLayout.setVisibility(View.GONE);
        presenter.stopCountdown();
        mBuyView.setVisibility(View.GONE);

        mRecommendReason.setText(betPostRecord.content);
        // Free records hide the share action instead of showing the bottom bar.
        if (betPostRecord.price == 0) {
            ((RecommendDetailsActivity) getActivity()).setShareVisibility(View.GONE);
        } else {
            ((RecommendDetailsActivity) getActivity()).setBottomVisibility(View.VISIBLE);
        }
    }

    /**
     * Both tags trigger a full reload through the presenter; the UserInfo argument is never read.
     */
    @Subscribe(tags = {@Tag("event_user_change"),
            @Tag("event_refresh_comment")})
    public void refresh(UserInfo user) {
        presenter.loadDetail();
    }

    /**
     * When isAdded() is false, an empty record is returned instead of the loaded one.
     */
    public BetPostRecord getRecommend() {
        return isAdded() ? presenter.getDetail() : new BetPostRecord();
    }

    /**
     * When isAdded() is false, this falls back to lottery id 3, the same default as showRecommend.
     */
    public int getLotteryId() {
        return isAdded() ? presenter.getLotteryId() : 3;
    }

    public void setLotteryId(int lotteryId) {
        ((RecommendDetailsActivity) getActivity()).updateFavorite(lotteryId);
    }

    /**
     * 显示倒计时
     */
    public void showCountdownTime(String[] countdown) {
        // countdown must hold at least three entries, in the order hour, minute, second.
        mHour.setText(countdown[0]);
        mMinute.setText(countdown[1]);
        mSecond.setText(countdown[2]);
    }

    /**
     * 主队在上
     */
    public void showHomeFirst(BetPostRecord betPostRecord) {
        // betPostRecord.schedule must be non-null here, in showGuestFirst and in showMatchInfo.
        mHomeTeamIcon.load(betPostRecord.schedule.homeLogo, R.color.placeholder_color);
        mHomeTeamName.setText(betPostRecord.schedule.home);
        mGuestTeamIcon.load(betPostRecord.schedule.guestLogo, R.color.placeholder_color);
        mGuestTeamName.setText(betPostRecord.schedule.guest);
        showMatchInfo(betPostRecord);
    }

    /**
     * 客队在上
     */
    public void showGuestFirst(BetPostRecord betPostRecord) {
        // Uses the same views as showHomeFirst with the teams swapped, so the views named home
        // show the guest team.
        mHomeTeamIcon.load(betPostRecord.schedule.guestLogo, R.color.placeholder_color);
        mHomeTeamName.setText(betPostRecord.schedule.guest);
        mGuestTeamIcon.load(betPostRecord.schedule.homeLogo, R.color.placeholder_color);
        mGuestTeamName.setText(betPostRecord.schedule.home);
        showMatchInfo(betPostRecord);
    }

    /**
     * Head taps go to onCommentClick, against-view taps to onCollectClick, follow taps to
     * onUserProfileClick and the buy button to onFollowClick.
     */
    @OnClick(R.id.head)
    public void head(final View view) {
        if (!clickFilter.isFirstCallFor(view)) {
            presenter.onCommentClick();
        }
    }

    @OnClick(R.id.against_view)
    public void goMatchDetail(final View view) {
        if (!clickFilter.isFirstCallFor(view)) {
            presenter.onCollectClick();
        }
    }

    @OnClick(R.id.ingot_price)
    public void buy() {
        // This handler has no clickFilter check, only the binder's debouncing.
        presenter.onFollowClick();
    }

    public void openUserRecommends(BetPostRecord betPostRecord) {
        // When betContent is null this uses the same lottery id fallback of 3 as showRecommend.
        LotteryUtils.openUserPage(getActivity(), betPostRecord.user.id, betPostRecord.betContent == null ? 3 : betPostRecord.betContent.lotteryId);
    }

    private void showMatchInfo(BetPostRecord betPostRecord) {
        // scheduleWeek is split after its second character, so "ABCDE" gives "AB" and "CDE". A
        // non-empty value must therefore have at least two characters, or substring throws.
        if (!TextUtils.isEmpty(betPostRecord.schedule.scheduleWeek)) {
            mMatchType.setText(getString(R.string.recommend_detail_against_title,
                    betPostRecord.schedule.scheduleWeek.substring(0, 2),
                    betPostRecord.schedule.scheduleWeek.substring(2, betPostRecord.schedule.scheduleWeek.length()),
                    betPostRecord.schedule.matchName));
        } else {
            mMatchType.setText(betPostRecord.schedule.matchName);
        }
        switch (betPostRecord.schedule.matchStatus) {
            case 0:
                // scheduleMatchTime is in seconds. Multiplying by 1000L keeps the product in long;
                // for example, 1,700,000,000 × 1000 would overflow int.
                mMatchScore.setText(DateUtils.formatDate("MM-dd HH:mm", new Date(betPostRecord.schedule.scheduleMatchTime * 1000L)));
                mMatchState.setVisibility(View.GONE);
                break;
            // Statuses 1 to 4 disable buying and show the live score and status text.
            case 1:
            case 2:
            case 3:
            case 4:
                mBuyView.setEnabled(false);
                mBuyView.setText("比赛正在进行中");
                mPayIntro.setText("推荐理由将在该比赛结束后公开");
                mMatchScore.setText(betPostRecord.schedule.currentScore);
                mMatchState.setText(betPostRecord.schedule.matchStatusDescription);
                break;
            // Statuses 6, 9 and 10 hide the score and show only the status text. A status not
            // listed here leaves these views unchanged.
            case 6:
            case 9:
            case 10:
                mMatchState.setText(betPostRecord.schedule.matchStatusDescription);
                mMatchScore.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.follow)
    public void onClick(final View view) {
        if (!clickFilter.isFirstCallFor(view)) {
            presenter.onUserProfileClick();
        }
    }

    public void toggleFollow(final int id) {
        // When the button is unchecked, the check state and label change at once and action 1 is
        // sent. When it is checked, nothing changes until the dialog is confirmed, which runs
        // cancelFollow and sends action 2.
        if (mFollow.isChecked()) {
            // 已关注时先确认是否取消关注
            showFollowDialog(id);
        } else {
            mFollow.setChecked(!mFollow.isChecked());
            mFollow.setText(mFollow.isChecked() ? "已关注" : "关注");
            presenter.submitRecommendAction(1, id);
        }
    }

    public void showFollowDialog(int userId) {
        // No cancel listener is set, so only the confirm button changes any state.
        new CommentDialogFragment.Builder()
                .setContent(getString(R.string.follow_dialog_content))
                .setCancelText("取消")
                .setConfirmText("确认").setConfirmListener(() -> cancelFollow(userId))
                .build().show(getFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 取消订阅
     */
    void cancelFollow(final int id) {
        // The button is reset before the request is sent, so it shows unfollowed even while the
        // action is still in flight.
        mFollow.setChecked(false);
        mFollow.setText("关注");
        presenter.submitRecommendAction(2, id);
    }

    /**
     * 显示购买
     */
    public void showBuyDialog(int id, int isUseIngot, int payment) {
        // The id chosen in the dialog goes through purchase to presenter.buyRecommend. The dialog
        // is tagged with RecommendItemFragment's simple name.
        new RecommendBuyDialogFragment.RecommendBuyBuilder()
                .setGoodsType(id)
                .setGoods(isUseIngot, payment)
                .setSelectListener(recommendId -> purchase(recommendId))
                .build().show(getActivity().getSupportFragmentManager(), RecommendItemFragment.class.getSimpleName());
    }

    void purchase(int id) {
        presenter.buyRecommend(id);
    }

    public void openLogin() {
        LoginActivity.start(getActivity());
    }

    public void openScheduleDetail(BetPostRecord betPostRecord) {
        AnalyticsUtils.trackRecommend(getActivity(), "推荐详情-赛事详情");
        // Only the record itself is null-checked; betContent and schedule are dereferenced, so
        // both must be set.
        if (betPostRecord != null) {
            // Lottery type 1 opens ScheduleDetailsActivity. Other types open
            // ScheduleBasketballDetailsActivity with scheduleQtId and the fixed argument 2.
            if (LotteryUtils.getLotteryType(betPostRecord.betContent.lotteryId) == 1) {
                ScheduleDetailsActivity.launchWithLottery(getActivity(), betPostRecord.schedule.id, betPostRecord.betContent.lotteryId);
            } else {
                ScheduleBasketballDetailsActivity.startForResult(getActivity(), betPostRecord.scheduleQtId, betPostRecord.schedule.id, 2, betPostRecord.betContent.lotteryId);
            }
        }
    }
}
