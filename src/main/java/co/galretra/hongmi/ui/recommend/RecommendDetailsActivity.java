/*
 * Shows one recommendation. onCreate sets up a toolbar with a back action and a right-hand button
 * that forwards to the presenter, and showDetailFragment adds a RecommendDetailsFragment that
 * holds the recommendation. Each of the four bottom actions passes a shared click guard and a
 * login check from the presenter, then reads the recommendation from that fragment. They therefore
 * do nothing until the fragment has been added and its recommendation has a positive id. Public
 * methods such as updateAppBar, hideActions and setCommentCount let the presenter adjust the
 * screen.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.MainActivity;
import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.order.SelectOrderRecommendActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.RewardActivity;
import co.galretra.hongmi.utils.CallFrequencyGuard;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


public class RecommendDetailsActivity extends MvpActivity<RecommendDetailsPresenter> {

    @BindView(R.id.share)
    TextView mShare;
    @BindView(R.id.reward)
    TextView mReward;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.complaints)
    TextView mComplaints;
    @BindView(R.id.bottom)
    LinearLayout mBottom;
    private AppBarFragment appBar;
    private RecommendDetailsFragment detailFragment;
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen; chosenNum travels as
     * the share_id extra.
     */
    public static void start(Context context, int recommendId, int chosenNum) {
        Intent starter = new Intent(context, RecommendDetailsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("post_id", recommendId);
        starter.putExtra("share_id", chosenNum);
        context.startActivity(starter);

    }

    /**
     * Same as start, but also sets the chosen extra that onBackClicked reads.
     */
    public static void startChosen(Context context, int recommendId, int chosenNum, boolean chosen) {
        Intent starter = new Intent(context, RecommendDetailsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("post_id", recommendId);
        starter.putExtra("share_id", chosenNum);
        starter.putExtra("chosen", chosen);
        context.startActivity(starter);
    }

    /**
     * context must be an Activity or the cast throws ClassCastException; the caller receives this
     * screen's result under request code 22.
     */
    public static void startForResult(Context context, int recommendId) {
        Intent starter = new Intent(context, RecommendDetailsActivity.class);
        starter.putExtra("post_id", recommendId);
        ((Activity) context).startActivityForResult(starter, 22);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appBar = AppBarFragment.showToolbar(this, "推荐详情")
                .setNavigationClickListener(this::onBackClicked)
                .configureTitleBar(R.drawable.button_signature_save_selector,
                        "立即购彩", 8, this::onPrimaryClick);
    }

    void onBackClicked(View view) {
        // When the screen was opened through startChosen with chosen true, back opens MainActivity
        // with arguments 2 and 3 instead of only finishing.
        boolean chosen = getIntent().getBooleanExtra("chosen", false);
        if (chosen) {
            MainActivity.start(this, 2, 3);
        } else {
            finish();
        }
    }

    void onPrimaryClick(View view) {
        // The presenter is called only when isFirstCallFor returns false for this view.
        if (!clickGuard.isFirstCallFor(view)) {
            presenter.onFollowClick();
        }
    }

    public void updateAppBar(int visibility) {
        appBar.setRightTextVisibility(visibility);
    }

    public void openOrderSelection() {
        // Does nothing until showDetailFragment has run, since the lottery id comes from the
        // fragment.
        if (detailFragment != null) {
            SelectOrderRecommendActivity.start(this, detailFragment.getLotteryId());
        }
    }

    public void updateFavorite(int userType) {
        presenter.updateButtons(userType);
    }

    public void openLogin() {
        LoginActivity.start(this);
    }

    public void showDetailFragment(int id, int userId) {
        detailFragment = RecommendDetailsFragment.newInstance(id, userId);
        // commitAllowingStateLoss lets the fragment be added even after the activity state was
        // saved, at the cost of the fragment not being restored from that state.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, detailFragment)
                .commitAllowingStateLoss();
    }

    public void hideActions() {
        // The comment action stays visible.
        mShare.setVisibility(View.GONE);
        mReward.setVisibility(View.GONE);
        mComplaints.setVisibility(View.GONE);
    }

    public void setShareVisibility(int visibility) {
        mShare.setVisibility(visibility);

    }

    public void setBottomVisibility(int visibility) {
        mBottom.setVisibility(visibility);
    }


    @OnClick(R.id.share)
    public void share(View view) {
        // The same three gates run in all four actions: the click guard, then login, then a
        // recommendation with a positive id; a logged-out user is sent to login instead.
        if (!clickGuard.isFirstCallFor(view)) {
            if (presenter.isLoggedIn()) {
                if (detailFragment != null && detailFragment.getRecommend().id > 0) {
                    RecommendShareActivity.start(this, detailFragment.getRecommend());
                }
            } else {
                openLogin();
            }
        }
    }

    @OnClick(R.id.reward)
    public void reward(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            if (presenter.isLoggedIn()) {
                if (detailFragment != null && detailFragment.getRecommend().id > 0) {
                    RewardActivity.start(this, detailFragment.getRecommend().user);
                }
            } else {
                openLogin();
            }
        }
    }

    @OnClick(R.id.comment)
    public void comment(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            if (presenter.isLoggedIn()) {
                if (detailFragment != null && detailFragment.getRecommend().id > 0) {
                    RecommendDetailsCommentActivity.start(this, detailFragment.getRecommend().id);
                }
            } else {
                openLogin();
            }
        }
    }

    @OnClick(R.id.complaints)
    public void complaints(View view) {
        if (!clickGuard.isFirstCallFor(view)) {
            if (presenter.isLoggedIn()) {
                if (detailFragment != null && detailFragment.getRecommend().id > 0) {
                    // Opens the in-app browser on the complaint page, with the recommendation id
                    // as the id query parameter.
                    AppBrowerActivity.start(this, "http://api.sports.example/index.php?s=/Web/ComplainPost/complain&id=" + detailFragment.getRecommend().id, "推荐投诉");
                }
            } else {
                openLogin();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 24 for request 22 is handed unchanged to this screen's own caller and
        // this screen closes; any other result goes to the default handling.
        if (requestCode == 22 && resultCode == 24) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setCommentCount(int commentCount) {
        // A count of zero leaves the label unchanged, so a zero count is never shown.
        if (commentCount != 0) {
            mComment.setText("评论 " + commentCount);
        }
    }
}
