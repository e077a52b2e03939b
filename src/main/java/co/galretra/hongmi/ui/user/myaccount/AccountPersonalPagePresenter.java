/*
 * Drives a user profile page. restoreState reads the user id, the tab type and the type label from
 * the activity's intent, then requests that user's profile. When the profile arrives it is bound
 * to the view, its comma-separated good-at tags are shown, and the tab list is fetched; that list
 * builds the tabs and picks the one whose id matches the requested type. Follow and unfollow,
 * share reporting and intro expand or collapse run on request from the view. Network results
 * return through small Action1 classes that call the static bridges at the bottom, which reach the
 * private handlers.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.ForumPost;
import co.galretra.hongmi.entity.TabEntity;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.utils.AnalyticsUtils;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

public class AccountPersonalPagePresenter extends com.hwangjr.a.a.base.BasePresenter<AccountPersonalPageActivity> {
    /**
     * Null until the first profile response is bound. toggleFollow and the count-click handlers
     * check for null; refreshFollowButton and requestFollow assume the profile is already set.
     */
    private UserInfo accountData;
    private ApiEndpoints commentRepository;
    /**
     * Starts true, so the first onExpandClick takes the expand branch and flips the flag to false.
     */
    private boolean introExpanded = true;
    private List<ForumPost> mSkillList = new ArrayList();
    /**
     * Replaced by an array sized to the tab list once a non-empty list arrives.
     */
    private String[] mTabTitle = new String[1];
    private ArrayList<CustomTabEntity> mTabs = new ArrayList<>();
    private AppState session;
    /**
     * Tab id to preselect. restoreState overwrites this 0, with 1 when the intent lacks the extra.
     */
    private int type = 0;
    private String typeName = "";
    private ApiService2 userRepository;
    private int userid;
    /**
     * Index of the tab to preselect. It stays at its old value, 0 at first, when no tab id matches
     * type, and nothing resets it between loads.
     */
    private int where = 0;

    public AccountPersonalPagePresenter(AppState appState, ApiService2 apiService2, ApiEndpoints apiEndpoints) {
        this.userRepository = apiService2;
        this.commentRepository = apiEndpoints;
        this.session = appState;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // A missing user_id gives 0, and that 0 is then requested as the user id.
        this.userid = this.view.getIntent().getIntExtra("user_id", 0);
        this.type = this.view.getIntent().getIntExtra("type", 1);
        // Concatenating with an empty string turns a missing extra into the text "null" rather
        // than a null reference.
        this.typeName = "" + this.view.getIntent().getStringExtra("type_str");
        // Loading must follow the intent reads, because the request is built from userid.
        loadUserInfo();
    }

    private void loadGoodAtList() {
        // Both lists are cleared before each fetch so that a reload does not append duplicate
        // skills or tabs.
        this.mSkillList.clear();
        this.mTabs.clear();
        addSubscription(this.userRepository.getExpHistory(this.userid, 2).subscribe(LoadGoodAtAction.create(this), GoodAtErrorAction.create(this)));
    }

    private void bindGoodAtList(List<ForumPost> list) {
        // An empty list never calls setupPage, so the view keeps whatever tabs it already had.
        if (list.size() > 0) {
            this.mTabTitle = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                this.mTabTitle[i] = list.get(i).tabName;
                this.mSkillList.add(list.get(i));
            }
            for (int i = 0; i < this.mTabTitle.length; i++) {
                this.mTabs.add(new TabEntity(this.mTabTitle[i]));
            }
            // The first matching tab id wins. Example: with type 5 and tab ids [3, 5, 7], where
            // becomes 1.
            for (int i = 0; i < this.mSkillList.size(); i++) {
                if (this.type == this.mSkillList.get(i).tabId) {
                    this.where = i;
                    break;
                }
            }
            this.view.setupPage(this.mTabTitle, this.accountData, this.mSkillList, this.where);
        }
    }

    final void onGoodAtError(Throwable th) {
        if (th instanceof ApiException) {
            // API errors show the message mapped from their result code. Any other failure shows
            // the throwable's text around a network-error notice and prints the stack trace.
            this.view.showLoading(ResultCode.getErrorMsg(ResultCode.getError(((ApiException) th).getCode())));
        } else {
            this.view.showLoading(th.toString() + "网络异常，请检查网络" + th.getMessage());
            th.printStackTrace();
        }
    }

    public void refreshFollowButton() {
        if (this.session.isLoggedIn()) {
            // The follow button is hidden on the viewer's own profile and on profiles whose type
            // is 2; otherwise it reflects the profile's follow state.
            if (this.accountData.id == this.session.getUser().id || this.accountData.type == 2) {
                this.view.hideFollowButton();
                return;
            } else {
                this.view.updateFollowButton(this.accountData);
                return;
            }
        }
        // Logged-out viewers get the plain follow button.
        this.view.showFollowButton();
    }

    public void toggleFollow(boolean unfollow) {
        if (this.accountData != null) {
            // followStatus is set before the login check. It therefore changes locally even when
            // the dialog is cancelled or the user is sent to login. Unfollow sets 2 and follow
            // sets 1.
            this.accountData.followStatus = unfollow ? 2 : 1;
            if (this.session.isLoggedIn() && unfollow) {
                // Unfollowing waits for confirmation in the view's dialog, while following is
                // requested at once.
                this.view.showUnfollowDialog(unfollow);
            } else if (this.session.isLoggedIn() && !unfollow) {
                requestFollow(unfollow);
            } else {
                this.view.gotoLogin();
            }
        }
    }

    public void onFollowCountClick() {
        // The follow list opens only for a positive id, whereas the fan list below opens for any
        // loaded profile.
        if (this.accountData != null && this.accountData.id > 0) {
            this.view.openFollowList(this.accountData.id);
        }
    }

    public void onFansCountClick() {
        if (this.accountData != null) {
            this.view.openFanList(this.accountData.id);
        }
    }

    public void requestFollow(boolean unfollow) {
        // The button is redrawn from the followStatus already set in toggleFollow, before the
        // server answers.
        this.view.updateFollowButton(this.accountData);
        // The action code uses the same mapping as toggleFollow: 2 for unfollow, 1 for follow.
        addSubscription(this.userRepository.followUser(this.accountData.id, unfollow ? 2 : 1).subscribe(FollowResultAction.create(this, unfollow), FollowErrorAction.create(this)));
    }

    private void onFollowResult(boolean unfollow, ApiResponse apiResponse) {
        // A successful response is only tracked for analytics; its body is not read.
        AnalyticsUtils.trackProfile(this.view, unfollow ? "取消关注" : "关注");
    }

    final void onFollowError(Throwable th) {
        if (th instanceof ApiException) {
            this.view.showLoading(ResultCode.getErrorMsg(ResultCode.getError(((ApiException) th).getCode())));
            return;
        }
        // Non-API failures are only printed, and the view shows nothing.
        th.printStackTrace();
    }

    public void onExpandClick() {
        if (this.introExpanded) {
            this.introExpanded = false;
            this.view.expandIntroduction();
            return;
        }
        this.introExpanded = true;
        this.view.collapseIntroduction();
    }

    public void updateFollowAreaVisibility() {
        // Compares against the intent's userid, not the loaded profile. The area is hidden only
        // when a logged-in user views their own page.
        if (!this.session.isLoggedIn() || this.session.getUser().id != this.userid) {
            this.view.setFollowAreaVisibility(View.VISIBLE);
        } else {
            this.view.setFollowAreaVisibility(View.GONE);
        }
    }

    public void reportSharePlatform(int platform) {
        // This request bypasses addSubscription; the helper receives the presenter's subscriptions
        // and the API service directly.
        AnalyticsUtils.subscribeQuietly(this.subscriptions, this.userRepository, 1, platform);
    }

    public void loadUserInfo() {
        // Can be called again to refresh. A successful load also reloads the good-at tabs.
        addSubscription(this.userRepository.getUserInfo(Integer.valueOf(this.userid)).subscribe(UserDataAction.create(this), UserLoadErrorAction.create(this)));
    }

    private void bindUserData(UserInfo userInfo) {
        // finishRefresh runs first on both success and error, so the view's refresh state ends
        // however the request completes.
        this.view.finishRefresh();
        this.accountData = userInfo;
        this.view.bindUser(this.accountData);
        // accountData must be set before the tab fetch, because bindGoodAtList passes it to
        // setupPage.
        dispatchTags(this.accountData.goodAtMatch);
        loadGoodAtList();
    }

    final void onUserLoadError(Throwable th) {
        this.view.finishRefresh();
        if (th instanceof ApiException) {
            this.view.showLoading(ResultCode.getErrorMsg(ResultCode.getError(((ApiException) th).getCode())));
            return;
        }
        this.view.showLoading("网络异常，请检查网络");
        th.printStackTrace();
    }

    public void reportShareCallback(String shareType, UserInfo userInfo) {
        // Uses the callback code and data of the passed userInfo, not accountData. The result is
        // ignored and errors are only printed.
        addSubscription(this.commentRepository.reportShareCallback(userInfo.callbackCode, userInfo.callbackData, shareType).subscribe(IgnoreResultAction.create(), LogErrorAction.create()));
    }

    private static void ignoreResponse(ApiResponse apiResponse) {
    }

    private static void logError(Throwable th) {
        th.printStackTrace();
    }

    private void dispatchTags(String goodAtMatch) {
        if (!TextUtils.isEmpty(goodAtMatch)) {
            // A null or empty string shows nothing. For example, "a,b" shows ["a", "b"] and "a"
            // shows ["a"].
            this.view.showGoodAtMatch(goodAtMatch.contains(",") ? goodAtMatch.split(",") : new String[]{goodAtMatch});
        }
    }

    public int getCurrentUserId() {
        return this.session.getUser().id;
    }

    public boolean isLoggedIn() {
        return this.session.isLoggedIn();
    }

    public String getTypeText() {
        return this.typeName;
    }

    // Entry points for the subscriber actions, which cannot reach the private handlers directly.
    static void callIgnoreResponse(ApiResponse apiResponse) {
        ignoreResponse(apiResponse);
    }

    static void callBindUserData(AccountPersonalPagePresenter presenter, UserInfo userInfo) {
        presenter.bindUserData(userInfo);
    }

    /**
     * The raw List is passed unchecked, and bindGoodAtList reads its elements as ForumPost.
     */
    static void callBindGoodAtList(AccountPersonalPagePresenter presenter, List list) {
        presenter.bindGoodAtList(list);
    }

    static void callOnFollowResult(AccountPersonalPagePresenter presenter, boolean unfollow, ApiResponse apiResponse) {
        presenter.onFollowResult(unfollow, apiResponse);
    }

    static void callLogError(Throwable th) {
        logError(th);
    }
}
