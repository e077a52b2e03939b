/*
 * Main screen of the app. It hosts five tab fragments in a CommonTabLayout and reacts to RxBus
 * events for the unread dot, server alerts, version-check results, sign-in prompts and tab
 * switches. Push extras in the launching intent can open a quiz detail screen. While the activity
 * is resumed, a timer refreshes the user through the presenter. Start-up runs as a chain: a
 * version-check event leads to checkIntroduce, which either shows the function intro or loads an
 * advert. The presenter holds the login state and the unread sub-counts.
 */
package co.galretra.hongmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.BindView;

import co.galretra.hongmi.entity.FeedEntry;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.ui.bbs.BeMaterialFragment;
import co.galretra.hongmi.ui.home.HomeFragment;
import co.galretra.hongmi.ui.main.AdvertisingActivity;
import co.galretra.hongmi.ui.main.FunctionIntrodeuceActivity;
import co.galretra.hongmi.ui.posts.QuizDetailActivity;
import co.galretra.hongmi.ui.recommend.RecommendMainFragment;
import co.galretra.hongmi.ui.schedule.SchedulesMainTabFragment;
import co.galretra.hongmi.ui.setting.UpdateVersionDialog;
import co.galretra.hongmi.ui.user.AccountFragment;
import co.galretra.hongmi.ui.user.ExitAlertActivity;
import co.galretra.hongmi.ui.user.MasterAlertActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.dialog.SignInDialogFragment;
import co.galretra.update.model.VersionInfo;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.a.a.mvp.activity.MvpAppFragment;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends MvpAppFragment<MainPresenter> {

    @BindView(R.id.main_tab)
    CommonTabLayout mCommonTabLayout;

    /**
     * Starts at 0, so the first back press is always more than 3000 ms after it and only shows the
     * exit toast.
     */
    private long lastBackPressTime = 0;
    /**
     * Set once an advert load is triggered, so later checkIntroduce calls skip loading the advert
     * again. The intro branch leaves it false.
     */
    private boolean hasCheckedUpdate = false;

    /**
     * Index i of tabTitles, selectedIcons and unselectedIcons describes fragments.get(i). initTabs
     * loops over fragments.size(), so each array must have at least as many entries as there are
     * fragments.
     */
    private String[] tabTitles = {"首页", "有料", "推荐", "赛事", "我的"};

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private int[] selectedIcons = {
            R.drawable.tabbar_home_select,
            R.drawable.bbs_sel,
            R.drawable.tabbar_recommend_select,
            R.drawable.tabbar_competition_select,
            R.drawable.tabbar_me_select};

    private int[] unselectedIcons = {
            R.drawable.tabbar_home_default,
            R.drawable.bbs_nor,
            R.drawable.tabbar_recommend_default,
            R.drawable.tabbar_competition_default,
            R.drawable.tabbar_me_default};

    /**
     * The last count received on "show_dot". Opening or reselecting tab 1 resets it to 0.
     */
    private int unreadCount;
    /**
     * Updated only in onTabSelect. It is written to the saved state and restored through setTab.
     */
    private int currentTab;

    /**
     * Created in onResume and torn down in onStop. onPause leaves it running.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * SINGLE_TOP together with CLEAR_TOP lets an instance already on top receive onNewIntent
     * instead of being recreated.
     */
    public static void start(Context context, int position, int childPosition) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", position);
        intent.putExtra("child_position", childPosition);
        context.startActivity(intent);
    }

    public static void start(Context context, int position, int childPosition, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", position);
        intent.putExtra("child_position", childPosition);
        intent.putExtra("price_interval", type);

        context.startActivity(intent);
    }

    public static void start(Context context, FeedEntry feedEntry) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("splash_params", feedEntry);
        context.startActivity(intent);
    }

    public static void start(Context context, int position, String type) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();
        // Registered before the tabs are built so the @Subscribe handlers below can update the tab
        // layout.
        RxBus.get().register(this);
        initTabs();
        // On recreation getIntent still carries the old push extras, so handling them only on a
        // fresh start keeps the quiz detail from opening twice.
        if (savedInstanceState == null) {
            handlePushIntent();
        }
    }

    /**
     * If the presenter reports isFunctionIntroShown, the intro for page 1 starts and is marked as
     * shown. Otherwise the advert loads, but only on the first such call.
     */
    public void checkIntroduce() {
        if (presenter.isFunctionIntroShown()) {
            FunctionIntrodeuceActivity.start(this, 1);
            presenter.markFunctionIntroShown();
        } else if (!hasCheckedUpdate) {
            presenter.loadAdvert();
            hasCheckedUpdate = true;
        }
    }

    private void initTabs() {
        fragments.add(HomeFragment.newInstance());
        fragments.add(BeMaterialFragment.newInstance());
        fragments.add(RecommendMainFragment.newInstance());
        fragments.add(SchedulesMainTabFragment.newInstance());
        fragments.add(AccountFragment.newInstance());

        for (int i = 0; i < fragments.size(); i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }

        // The tab layout switches fragments itself inside R.id.fragment_container, using the
        // fragments list in tab order.
        mCommonTabLayout.setTabData(tabEntities, this, R.id.fragment_container, fragments);

        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int tab) {
                currentTab = tab;
                switch (tab) {
                    // The casts here and in onTabReselect depend on the order of fragments.add in
                    // initTabs: 0 Home, 1 BeMaterial, 2 RecommendMain.
                    case 0:
                        ((HomeFragment) fragments.get(tab)).reloadData();
                        break;
                    case 1:
                        mCommonTabLayout.hideMsg(tab);
                        // Opening tab 1 with unread items posts 0 on "Information" and resets
                        // unreadCount. It then forwards each positive presenter sub-count on its
                        // own tag and zeroes that sub-count, so each count is delivered once.
                        if (unreadCount > 0) {
                            RxBus.get().post("Information", 0);
                            unreadCount = 0;
                            if (presenter.getFirstCount() > 0) {
                                RxBus.get().post("show_dot_bask", presenter.getFirstCount());
                                presenter.setFirstCount(0);
                            }

                            if (presenter.getSecondCount() > 0) {
                                RxBus.get().post("show_dot_foot", presenter.getSecondCount());
                                presenter.setSecondCount(0);
                            }
                        }
                        break;
                    case 2:
                        // Unlike checkIntroduce, this branch does not mark the intro as shown, so
                        // the intro for page 2 starts each time tab 2 is selected while the flag
                        // holds.
                        if (presenter.isRecommendIntroShown()) {
                            FunctionIntrodeuceActivity.start(MainActivity.this, 2);
                        }
                        ((RecommendMainFragment) fragments.get(tab)).refreshFragments();
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                }
            }

            @Override
            public void onTabReselect(int tab) {
                switch (tab) {
                    case 0:
                        ((HomeFragment) fragments.get(tab)).scrollToTop();
                        break;
                    case 1:
                        // Reselecting tab 1 clears the unread state the same way, but it does not
                        // hide the dot or forward the sub-counts.
                        if (unreadCount > 0) {
                            RxBus.get().post("Information", 0);
                            unreadCount = 0;
                        }
                        break;
                }
            }
        });
    }

    @Subscribe(tags = {
            @Tag("show_dot")
    })
    public void showDot(Integer unreadCount) {
        this.unreadCount = unreadCount;
        if (unreadCount > 0) {
            mCommonTabLayout.showDot(1);
        } else {
            mCommonTabLayout.hideMsg(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.onResume(this);
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // A daemon timer, so it does not keep the process alive. Any timer left from an earlier
        // onResume is cancelled first so only one runs.
        refreshTimer = new Timer(true);
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                presenter.refreshUser();
            }
        };
        // The first refresh runs at once, then every 300,000 ms (5 minutes). refreshUser runs on
        // the timer's background thread, not the UI thread.
        refreshTimer.schedule(refreshTask, 0, 5 * 60 * 1000);
    }

    @Override
    public void onPause() {
        AnalyticsUtils.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Cancelling the task and the timer, then purging, stops further refreshes until the next
        // onResume builds a new timer.
        if (refreshTimer != null && refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
            refreshTimer.cancel();
            refreshTimer.purge();
            refreshTimer = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes handlePushIntent read the new extras instead of the ones that first
        // launched the activity.
        setIntent(intent);
        handlePushIntent();
    }

    private void handlePushIntent() {
        Intent intent = getIntent();
        // Missing extras default to -1. An action other than 1 or 2, or no post id, opens nothing.
        int action = intent.getIntExtra("key_push_action", -1);
        if (action == 1 || action == 2) {
            int postId = intent.getIntExtra("key_post_id", -1);
            if (postId != -1) {
                openQuizDetail(postId);
            }
        }
    }

    private void openQuizDetail(int postId) {
        QuizDetailActivity.start(MainActivity.this, postId, false);
    }

    /**
     * Always switches the tab. Only positions 1 and 2 also push data into their fragment: msg goes
     * to the forum tab, and type (null becomes "") goes to the recommend tab.
     */
    public void selectTabAndShow(int position, int childPosition, String type, String msg) {
        mCommonTabLayout.setCurrentTab(position);
        if (position == 1) {
            refreshBbsTab(msg);
        }
        if (position == 2) {
            showRecommendTab(childPosition, TextUtils.isEmpty(type) ? "" : type);
        }
    }

    @Subscribe(tags = @Tag("abnormal_exit"))
    public void showDialgo(String failMsg) {
        // The 50 ms delay on the io scheduler, observed on the main thread, defers the alert
        // screen to the UI thread. The emitted 0 is ignored.
        Observable.just(0).delay(50L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> openExitAlert(failMsg, integer));
    }

    void openExitAlert(String failMsg, Integer integer) {
        ExitAlertActivity.start(this, failMsg);
    }

    @Subscribe(tags = @Tag("event_error_message"))
    public void alertMessage(ApiResponse response) {
        JSONObject object;
        try {
            // response.data must be a JSON object with an int "alert_type". Type 2 also needs a
            // "title". A missing key or bad JSON throws JSONException, which is caught, so nothing
            // is shown. Types other than 1 and 2 are ignored.
            object = new JSONObject(response.data);
            int alertType = object.getInt("alert_type");
            if (alertType == 1) {
                Toast.makeText(this, response.message, Toast.LENGTH_LONG).show();
            }

            if (alertType == 2) {
                String oddsChange = object.getString("title");
                // Same 50 ms deferral to the main thread as showDialgo, before opening the master
                // alert with the title and response.message.
                Observable.just(0).delay(50L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> openMasterAlert(oddsChange, response, integer));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void openMasterAlert(String title, ApiResponse response, Integer integer) {
        MasterAlertActivity.start(this, title, response.message);
    }

    @Subscribe(tags = @Tag("event_send_pushId"))
    public void sendToken(String token) {
        presenter.registerPush(token);
    }

    @Subscribe(tags = @Tag("home_more"))
    public void setTab(Integer tab) {
        // Posting defers the switch to the tab layout's UI message queue, so it runs on the UI
        // thread after any pending view work.
        mCommonTabLayout.post(() -> selectTab(tab));
    }

    void selectTab(Integer tab) {
        mCommonTabLayout.setCurrentTab(tab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Reads back the tab saved by onSaveInstanceState, defaulting to 0, and selects it through
        // setTab's posted call.
        Integer position = savedInstanceState.getInt("position", 0);
        setTab(position);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Subscribe(tags = @Tag("has_new_version"))
    public void hasNewVersion(VersionInfo versionInfo) {
        // The presenter decides what follows a newer version, for example calling
        // showUpdateDialog.
        presenter.onVersionChecked(versionInfo);
    }

    @Subscribe(tags = @Tag("not_new_version"))
    public void notNewVersion(VersionInfo versionInfo) {
        // With no new version, start-up goes straight on to the intro or advert step.
        checkIntroduce();
    }

    public void showUpdateDialog(VersionInfo versionInfo) {
        UpdateVersionDialog updateVersionDialog = UpdateVersionDialog.newInstance();
        updateVersionDialog.setContent(versionInfo.content);
        updateVersionDialog.setTitle(versionInfo.title);
        updateVersionDialog.setUpdateUrl(versionInfo.downloadUrl);
        updateVersionDialog.setForceUpdate(versionInfo.forceUpdate);
        // Cancelling the update dialog resumes the start-up chain through checkIntroduce.
        updateVersionDialog.setCancelListener(this::recheckIntroduce);
        updateVersionDialog.show(getFragmentManager(), UpdateVersionDialog.class.getSimpleName());
    }

    final void recheckIntroduce() {
        checkIntroduce();
    }

    @Subscribe(tags = {
            @Tag("sign_in"),
            @Tag("event_user_change")
    })
    public void startSiginDialog(UserInfo userInfo) {
        if (!presenter.isLoggedIn()) {
            return;
        }
        int signState = presenter.getSignState();
        if (signState == 0) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SignInDialogFragment signInDialogFragment = new SignInDialogFragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(signInDialogFragment, SignInDialogFragment.class.getSimpleName())
                            .addToBackStack(null);
                    // commitAllowingStateLoss keeps the commit from throwing when it runs after
                    // the activity has saved its state.
                    fragmentTransaction.commitAllowingStateLoss();
                }
            });
        }
    }

    public void showAdvertising(List<ShareContent> list) {
        // Only the first entry is shown, and an empty list throws IndexOutOfBoundsException, so
        // callers must pass at least one item.
        AdvertisingActivity.start(this, list.get(0));
    }

    public void showRecommendTab(int position, String msg) {
        ((RecommendMainFragment) fragments.get(2)).publishRecommend(position, msg);
    }

    public void refreshBbsTab(String msg) {
        ((BeMaterialFragment) fragments.get(1)).loadMaterial(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 22 with result 24 must carry data. Its "lottery_id" (default 0) becomes the
        // child page of the recommend tab, opened after 200 ms. Result 23 reloads the advert
        // instead.
        if (requestCode == 22 && resultCode == 24) {
            int advertErrorType = data.getIntExtra("lottery_id", 0);
            mCommonTabLayout.postDelayed(() -> openRecommend(advertErrorType), 200);
        }

        if (requestCode == 22 && resultCode == 23) {
            presenter.loadAdvert();
        }

        // Results are forwarded to each attached tab fragment, so screens started from the
        // fragments still get their results.
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    void openRecommend(int childPosition) {
        selectTabAndShow(2, childPosition, "", "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit needs two back presses within 3000 ms. For example, a press at t shows the
            // toast, and a second at t+2000 finishes and exits the process. A second press at
            // t+4000 only shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 3 * 1000) {
                getToaster().showRes(R.string.exit_app);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
                result = true;
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    public void showSplashAd(FeedEntry feedEntry) {
        // A null entry does nothing. Otherwise ActionHandler decides where the entry leads.
        if (feedEntry != null) {
            new ActionHandler(this, feedEntry).navigate();
        }
    }
}
