/*
 * Runs a post editor: a title field plus a rich text editor that takes inline images and
 * recommendation records, with a publish action in an AppBarFragment toolbar. Clicks hand the
 * editor's getRichEditData() to the presenter's publish, checkImages and checkRecommend. Public
 * methods such as openPictureSelector, insertText, insertMedia and showResultDialog open pickers,
 * put results into the editor and end the screen. Title edits, content changes, title focus and a
 * global layout listener drive the publish button and the image panel. Leaving with content asks
 * for confirmation first.
 */
package co.galretra.hongmi.ui.bbs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.ui.bbs.richedit.RichTextEditor;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

public class PublishedArticleActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<PublishArticlePresenter> implements ViewTreeObserver
        .OnGlobalLayoutListener {

    @BindView(R.id.line_rootView)
    LinearLayout mRootView;
    @BindView(R.id.title)
    EditText mTitleView;
    @BindView(R.id.richText)
    RichTextEditor mRichText;
    @BindView(R.id.line_addImg)
    LinearLayout mImgLayout;
    @BindView(R.id.add_rec)
    ImageView mAddRec;

    private AppBarFragment appBarFragment;

    private boolean imageLayoutVisible;
    private boolean keyboardVisible;

    private final int requestCode = 200;

    public static void start(Activity activity, int categoryId) {
        // The request code is 2, and finishWithResult sets result code 2 for the caller.
        Intent intent = new Intent(activity, PublishedArticleActivity.class);
        intent.putExtra("category_id", categoryId);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publiced_article;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //RxBus注册
        RxBus.get().register(this);

        // The base toolbar is hidden so that only the AppBarFragment toolbar, with its close and
        // publish handlers, is shown.
        setToolbarVisible(false);

        appBarFragment = AppBarFragment.showToolbar(this, "发表新帖")
                .setNavigationClickListener(this::onCloseClick)
                .configureWithVisibility(R.drawable.button_signature_save_selector, "发帖", false,
                        this::onPublishClick);

        // Listeners are attached after appBarFragment is assigned, because the title watcher and
        // updatePublishButton call into it.
        setupListeners();
    }

    /**
     * 内容为空则关闭界面，否则确认退出
     */
    void onCloseClick(View view) {
        // Trimmed title and trimmed editor "text" must both be empty to close at once. If
        // get("text") returns null, toString() throws NullPointerException. onKeyDown uses the
        // same test.
        if (TextUtils.isEmpty(mTitleView.getText().toString().trim()) && TextUtils.isEmpty(mRichText.getRichEditData().get("text").toString().trim())) {
            finish();
        } else {
            showExitDialog();
        }
    }

    /**
     * 点击发表
     */
    void onPublishClick(View view) {
        // The whole rich-data object and the untrimmed title go to the presenter.
        presenter.publish(mRichText.getRichEditData(), mTitleView.getText().toString());
    }

    public void insertText(String filePath) {
        // Inserts the file at filePath into the editor as an image.
        mRichText.insertImage(filePath);
    }

    public void insertMedia(BetPostRecord record) {
        mRichText.insertRecommend(record);
    }

    @OnClick(R.id.img_addPicture)
    public void addImage() {
        // Passes the current content to presenter.checkImages instead of opening the picker
        // directly.
        presenter.checkImages(mRichText.getRichEditData());
    }

    @OnClick(R.id.add_rec)
    public void addRecommend() {
        presenter.checkRecommend(mRichText.getRichEditData());
    }

    public void setAddRecVisibility(int visibility) {
        mAddRec.setVisibility(visibility);
    }

    public void openRecommendSelect() {
        BbsRecommendSelectActivity.start(this);
    }

    private void setupListeners() {
        mTitleView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so the button is enabled only when both
                // the title and the editor text hold non-blank characters.
                if (!TextUtils.isEmpty(mTitleView.getText().toString().trim()) && !TextUtils
                        .isEmpty(mRichText.getRichEditData().get("text").toString().trim())) {
                    appBarFragment.setRightTextEnabled(true);
                } else {
                    appBarFragment.setRightTextEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // rich text content changes update the publish button
        mRichText.setOnContentListener(this::updatePublishButton);

        // title focus hides the image layout
        mTitleView.setOnFocusChangeListener(this::onTitleFocusChange);

        // when action layout clicked
        mRichText.setLayoutClickListener(this::showImgLayout);
    }

    /**
     * Only the title and isPublishing are checked here, not the editor text. A non-blank title
     * with isPublishing false enables the button.
     */
    void updatePublishButton(boolean isPublishing) {
        if (!TextUtils.isEmpty(mTitleView.getText().toString().trim()) && !isPublishing) {
            appBarFragment.setRightTextEnabled(true);
        } else {
            appBarFragment.setRightTextEnabled(false);
        }
    }

    void onTitleFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Clearing the flag also stops onGlobalLayout from reopening the panel when the
            // keyboard resizes the window.
            imageLayoutVisible = false;
            mImgLayout.setVisibility(View.GONE);
        }
    }

    void showImgLayout() {
        // The flag lets onGlobalLayout keep the panel visible while the keyboard is open.
        imageLayoutVisible = true;
        mImgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示结果对话框
     */
    public void showResultDialog(String text, boolean success) {
        // Dismissing the dialog, after success or failure alike, finishes with result 2.
        new ResultDialogFragment.ResultBuilder()
                .setSuccess(success)
                .setContent(text)
                .setDismissListener(this::finishWithResult)
                .build()
                .show(getSupportFragmentManager(), PublishedArticleActivity.this.getClass()
                        .getSimpleName());
    }

    void finishWithResult() {
        setResult(2);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches forResult(188) in openPictureSelector. Only the first selected item is used,
        // and only when it was compressed.
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (selectList != null && selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCompressed()) {
                    presenter.showMessage(media.getCompressPath());
                }
            }
        }
        // data must be non-null for this pair of codes, or getSerializableExtra throws
        // NullPointerException.
        if (requestCode == 22 && resultCode == 11) {
            insertMedia((BetPostRecord) data.getSerializableExtra("data"));
        }
    }

    /**
     * 打开图片选择器
     */
    public void openPictureSelector() {
        // Compression is on, so onActivityResult reads getCompressPath. The result comes back
        // under request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .compress(true)
                .imageSpanCount(3)
                .compressMode(1)
                .isCamera(true)
                .forResult(188);
    }

    @SuppressWarnings("deprecation")
    private void removeLayoutListenerLegacy(ViewTreeObserver observer, ViewTreeObserver
            .OnGlobalLayoutListener listener) {
        observer.removeGlobalOnLayoutListener(listener);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void removeLayoutListener(ViewTreeObserver observer, ViewTreeObserver
            .OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    private void unregisterLayoutListener() {
        // removeOnGlobalLayoutListener exists only from JELLY_BEAN on, and earlier releases need
        // the deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            removeLayoutListenerLegacy(mRootView.getViewTreeObserver(), this);
        } else {
            removeLayoutListener(mRootView.getViewTreeObserver(), this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added in each onResume and removed in each onPause, so at most one registration is
        // active while resumed.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onPause() {
        unregisterLayoutListener();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mRichText.recycleBitmap();
        //解绑
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // When the keyboard opens, the root layout shrinks inside the window. Example: window 1920
        // and layout 1100 give 820, above a third of getScreenSize(this)[1] = 1920, which is 640,
        // so the keyboard counts as open.
        int heightDiff = mRootView.getRootView().getHeight() - mRootView.getHeight();
        if (imageLayoutVisible) {
            // keyboard shows up normally
            if (heightDiff > ScreenUtils.getScreenSize(this)[1] / 3) {
                keyboardVisible = true;
                mImgLayout.setVisibility(View.VISIBLE);
            } else if (keyboardVisible) {
                // keyboard hidden again
                keyboardVisible = false;
                imageLayoutVisible = false;
            }
        }
    }

    public void openLogin() {
        LoginActivity.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With empty content, back finishes and returns false. Otherwise the dialog shows and true
        // consumes the key, so the activity stays.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.isEmpty(mTitleView.getText().toString().trim()) && TextUtils
                    .isEmpty(mRichText.getRichEditData().get("text").toString().trim())) {
                finish();
                return false;
            } else {
                showExitDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void clearCache() {
        PictureFileUtils.deleteCacheDirFile(this);
    }

    private void showExitDialog() {
        new CommentDialogFragment.Builder()
                .setContent("退出将清空所有内容")
                .setCancelText("再看看")
                .setConfirmText("确认")
                .setConfirmListener(this::clearAndFinish)
                .build()
                .show(getSupportFragmentManager(), "");
    }

    void clearAndFinish() {
        // The cache is cleared before finish, so files the picker cached for a discarded draft are
        // removed.
        clearCache();
        finish();
    }
}
