/*
 * Shows the quiz screen: a sticky list of ranking entries with a header for the user's rank,
 * earnings, balance and shortcuts, plus an add-post button and a help menu. createAdapter builds
 * the list adapter and, through getHeadHolder, attaches the header once. setRankList, showSummary
 * and refreshHead are the entry points that fill these. The activity registers on RxBus in
 * onCreate and unregisters in onDestroy; a user-change event makes the presenter refresh. Most
 * taps pass through a CallFrequencyGuard, and addPost and prize send logged-out users to login.
 */
package co.galretra.hongmi.ui.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.RankBonus;
import co.galretra.hongmi.entity.RankingEntry;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.addpost.AddMixedPostActivity;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.ui.mall.PrizeActivity;
import co.galretra.hongmi.ui.posts.PostHistoryActivity;
import co.galretra.hongmi.ui.quiz.adapter.QuizListAdapter;
import co.galretra.hongmi.ui.recommend.base.StickyListActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.NumberFormatUtils;
import co.galretra.hongmi.views.stickys.StickyHeaderProvider;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

public class NewQuizActivity extends StickyListActivity<NewQuizPresenter> {

    private QuizListAdapter adapter;
    private QuizHeadViewHolder headHolder;

    @BindView(R.id.add_post) TextView mAddPost;

    /**
     * Shared by addPost and the menu handler. The header holder keeps its own guard, so header
     * taps are filtered separately.
     */
    private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

    public static void start(Context context) {
        Intent intent = new Intent(context, NewQuizActivity.class);
        // NEW_TASK lets start be called from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Without this call, loginChange would never
        // receive events.
        RxBus.get().register(this);

        AppBarFragment.showToolbar(this, "竞猜").setMenuResId(R.menu.hlep_menu)
                .setMenuItemClickListener(this::handleMenuItem);
    }

    boolean handleMenuItem(MenuItem item) {

        // The send item returns true even when the guard drops the tap; every other item returns
        // false.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.send:
                // When the guard reports true for this item id, the tap is ignored, and neither
                // the analytics event nor the rules screen fires.
                if (clickFilter.isFirstCallFor(item.getItemId())) {
                    break;
                }
                AnalyticsUtils.trackCompetition(this, "竞猜规则");
                QuizRuleActivity.start(this, "jingcaiRules");
                break;
            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quiz_new;
    }

    /**
     * Builds the adapter once. Building the header through getHeadHolder() here attaches the header
     * view to the list a single time.
     */
    @Override
    protected StickyHeaderProvider createAdapter() {
        if (this.adapter == null) {
            this.adapter = new QuizListAdapter(this, this::onUserClick);
            // Called for its side effect of attaching the header. It reads presenter.getApp(), so
            // the presenter must already be injected.
            getHeadHolder();
        }

        return this.adapter;
    }

    void onUserClick(View view, RankingEntry model, int position) {
        // Only positive ids open a profile; entries with id 0 or below are ignored.
        if (0 < model.userId) {
            AccountPersonalPageActivity.launch(this, model.userId, 5);
        }
    }

    public void setRankList(List<RankingEntry> data) {
        // The adapter exists only after createAdapter has run.
        this.adapter.setItems(data);
    }

    /**
     * Opens the login screen.
     */
    public void goLogin() {
        LoginActivity.start(this);
    }

    public QuizHeadViewHolder getHeadHolder() {
        if (this.headHolder == null) {
            // Inflated with no parent and then added to the list as a header. The null check makes
            // this happen once per activity.
            View head = LayoutInflater.from(this).inflate(R.layout.quiz_classify_layout, null);
            this.headHolder = new QuizHeadViewHolder(head, presenter.getApp());
            getListView().addHeaderView(head);
        }

        return this.headHolder;
    }

    public void refreshHead() {
        // Creates the header holder if needed, so this works even before createAdapter.
        getHeadHolder().showRechargeButton();
    }

    public void showSummary(RankBonus summary) {
        // Uses the field directly, so the header must already exist through getHeadHolder;
        // otherwise headHolder is null.
        this.headHolder.bind(summary);
    }

    @OnClick
    public void addPost(View view) {
        // When the guard reports true for this view, the tap is dropped before the login check.
        if (clickFilter.isFirstCallFor(view)) {
            return;
        }
        // Logged-in users open the post editor and an analytics event is recorded. Others go to
        // login with no event.
        if (presenter.getApp().isLoggedIn()) {
            AnalyticsUtils.trackCompetition(this, "参与竞猜");
            AddMixedPostActivity.start(this);
        } else {
            this.goLogin();
        }
    }

    @Subscribe(
            tags = {@Tag("event_user_change")}
    )
    public void loginChange(UserInfo userInfo) {
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops RxBus from delivering events to a destroyed
        // activity.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    /**
     * Holds the header's widgets and actions. ButterKnife binds them in the constructor, so the
     * fields can be used as soon as the holder is built.
     */
    static class QuizHeadViewHolder {

        private View rootView;

        @BindView(R.id.user_info) LinearLayout mUserInfoLayout;
        @BindView(R.id.user_rank) TextView mUserRank;
        @BindView(R.id.total_earning) TextView mTotalEarning;
        @BindView(R.id.head) GlideImageView mHead;
        @BindView(R.id.balance) TextView mBalance;
        @BindView(R.id.recharge) TextView mRecharge;

        private AppState session;
        private CallFrequencyGuard clickFilter = new CallFrequencyGuard();

        public QuizHeadViewHolder(View rootView, AppState session) {
            this.rootView = rootView;
            this.session = session;
            ButterKnife.bind(this, rootView);
        }

        public void bind(RankBonus rankBonus) {
            if (this.session.isLoggedIn()) {
                this.mUserInfoLayout.setVisibility(View.VISIBLE);
                // A rank of -1 shows the not-ranked label at 18sp. Any other value is shown as its
                // number at 21sp, so rank 7 reads "7" in the larger size.
                this.mUserRank.setText(rankBonus.rank == -1 ? "未上榜" : String.valueOf(rankBonus.rank));
                this.mUserRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, rankBonus.rank == -1 ? 18.0f : 21.0f);
                // The avatar comes from the session's current user, not from rankBonus.
                this.mHead.loadImage(this.session.getUser().avatar, R.color.placeholder_color);
                this.mTotalEarning.setText("" + NumberFormatUtils.formatInt(rankBonus.currTermTotalBonus));
                this.mBalance.setText("" + NumberFormatUtils.formatInt(rankBonus.coinBalance));
            } else {
                // Logged-out users see the whole block hidden; the text views keep whatever they
                // last showed.
                this.mUserInfoLayout.setVisibility(View.GONE);
            }
        }

        public void showRechargeButton() {
            this.mRecharge.setVisibility(View.VISIBLE);
        }

        @OnClick
        public void goAccount() {
            // Unlike the other header handlers, this one has no guard, so only the binder's
            // debouncing applies. It reads the session user's id.
            AccountPersonalPageActivity.launch(rootView.getContext(), this.session.getUser().id, 5);
        }

        @OnClick
        public void wonderfulQuiz(View view) {
            if (clickFilter.isFirstCallFor(view)) {
                return;
            }
            AnalyticsUtils.trackCompetition(rootView.getContext(), "精彩竞猜");
            WonderfulQuizActivity.start(rootView.getContext());
        }

        @OnClick
        public void history(View view) {
            if (clickFilter.isFirstCallFor(view)) {
                return;
            }
            AnalyticsUtils.trackCompetition(rootView.getContext(), "榜单历史");
            PostHistoryActivity.start(rootView.getContext());
        }

        @OnClick
        public void prize(View view) {
            if (clickFilter.isFirstCallFor(view)) {
                return;
            }
            AnalyticsUtils.trackCompetition(rootView.getContext(), "兑换奖品");
            // The analytics event is recorded before the login check, so logged-out taps are
            // counted too.
            if (this.session.isLoggedIn()) {
                PrizeActivity.start(rootView.getContext());
            } else {
                LoginActivity.start(rootView.getContext());
            }
        }

        @OnClick
        public void recharge(View view) {
            if (clickFilter.isFirstCallFor(view)) {
                return;
            }
            // Unlike prize, there is no login check before opening the mall.
            MallActivity.startMall(rootView.getContext(), 1);
        }
    }
}
