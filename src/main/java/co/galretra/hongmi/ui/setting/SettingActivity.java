/*
 * Runs the settings screen. On create it registers with RxBus, shows the toolbar and asks the
 * presenter to show the cache size. It unregisters in onDestroy. Each row click first checks
 * clickGuard, then opens a dialog or another screen, logging analytics for every row except clear
 * cache. A has_new_version bus event stores the VersionInfo and enables the version row, whose
 * click builds an update dialog from it.
 */
package co.galretra.hongmi.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.ui.login.ForgetPasswordActivity;
import co.galretra.hongmi.ui.login.UserProtocolActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.update.model.VersionInfo;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class SettingActivity extends MvpActivity<SettingPresenter> {


    @BindView(R.id.exit_login)
    TextView mExitlogin;
    @BindView(R.id.check_new_version)
    TextView mCheckVewVersion;
    @BindView(R.id.version_text)
    TextView mVersionText;
    @BindView(R.id.new_version_icon)
    TextView mNewVersionView;
    @BindView(R.id.cache_value)
    TextView mCacheValue;
    /**
     * Holds the latest VersionInfo, set by setNewVersion or showNewVersion. checkVewVersion reads
     * its content, versionName and downloadUrl.
     */
    private VersionInfo newVersion;
    /**
     * One guard instance is shared by all six click handlers. Each handler returns early when
     * isFirstCall reports true.
     */
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {
        getComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy means hasNewVersion receives events only
        // while the activity exists.
        RxBus.get().register(this);
        AppBarFragment.showToolbar(this, "设置");
        presenter.showCacheSize();
    }


    /**
     * Shows the up-to-date string in the version row and disables the row, so checkVewVersion gets
     * no clicks until showNewVersion enables it again.
     */
    public void showNewestVersion() {
        mVersionText.setText(R.string.is_newest_version);
        mCheckVewVersion.setEnabled(false);
    }

    public void showCacheSize(String size) {
        mCacheValue.setText(size);
    }

    @OnClick(R.id.check_new_version)
    public void checkVewVersion(View view) {
        if (clickGuard.isFirstCall()) {
            return;
        }
        AnalyticsUtils.trackMine(this, "设置-检测新版本");
        UpdateVersionDialog dialog = UpdateVersionDialog.newInstance();
        dialog.setContent(newVersion.content);
        dialog.setTitle(newVersion.versionName);
        dialog.setUpdateUrl(newVersion.downloadUrl);
        dialog.show(getFragmentManager(), UpdateVersionDialog.class.getSimpleName());
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no bus event reaches the activity while it is
        // being torn down.
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.exit_login})
    public void loginOut(View view) {
        if (clickGuard.isFirstCall()) {
            return;
        }
        AnalyticsUtils.trackMine(this, "设置-退出登陆");
        CommentDialogFragment dialogFragment = new CommentDialogFragment.Builder()
                .setContent("你是否退出登录？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmListener(SettingDialogConfirmListener.of(this))
                .build();
        // Shown with the support fragment manager, while checkVewVersion shows its dialog through
        // getFragmentManager.
        dialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * Package-private, so classes in this package can call it; it forwards to presenter.logout.
     */
    final void logout() {
        presenter.logout();
    }

    @OnClick(R.id.cache_layout)
    public void clearCache(View view) {
        if (clickGuard.isFirstCall()) {
            return;
        }
        CommentDialogFragment dialogFragment = new CommentDialogFragment.Builder()
                .setContent("你是否要清除缓存")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmListener(SettingDialogCancelListener.of(this))
                .build();
        dialogFragment.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void clearCacheData() {
        presenter.clearCache();
    }


    @OnClick(R.id.about_ours)
    public void goAbout(View view) {
        if (clickGuard.isFirstCall()) {
            return;
        }
        AnalyticsUtils.trackMine(this, "设置-关于我们");
        AboutActivity.start(this);
    }

    @OnClick(R.id.modify_password)
    public void modifyPassword(View view) {
        if (clickGuard.isFirstCall()) {
            return;
        }
        AnalyticsUtils.trackMine(this, "设置-修改密码");
        ForgetPasswordActivity.start(this, "修改密码", 1);
    }

    @OnClick(R.id.agreement)
    public void goAgreement(View view) {
        if (clickGuard.isFirstCall()) {
            return;
        }
        AnalyticsUtils.trackMine(this, "设置-用户协议");
        UserProtocolActivity.start(this);
    }

    /**
     * Posts an empty UserInfo under event_user_change so bus subscribers learn of the change, then
     * closes this screen.
     */
    public void notifyUserChanged() {
        RxBus.get().post("event_user_change", new UserInfo());
        finish();
    }

    @Subscribe(tags = {
            @Tag("has_new_version")
    })
    public void hasNewVersion(VersionInfo newVersion) {
        showNewVersion(newVersion);
    }

    /**
     * Stores the version without touching any view, unlike showNewVersion.
     */
    public void setNewVersion(VersionInfo newVersion) {
        this.newVersion = newVersion;
    }

    /**
     * Enables the version row and clears its text. The flag reads v plus versionName plus a fixed
     * suffix; for versionName 2.1 it starts with v2.1.
     */
    public void showNewVersion(VersionInfo newVersion){
        this.newVersion = newVersion;
        mCheckVewVersion.setEnabled(true);
        mVersionText.setText("");
        mNewVersionView.setBackgroundResource(R.drawable.new_version_flag);
        mNewVersionView.setText("v" + newVersion.versionName + "可更新");
        mVersionText.setBackgroundResource(R.drawable.arrow_right);
    }


}
