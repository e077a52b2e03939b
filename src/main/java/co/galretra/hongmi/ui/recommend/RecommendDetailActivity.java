/*
 * Shows a recommendation's detail screen with a comments list and an input bar that offers text,
 * an emoji panel and photo picking, and passes user actions to RecommendDetailPresenter. Its
 * public methods let other code update the screen: refresh comments, clear input, show the lottery
 * button or start saving photos. onCreate sets up the app bar, the input mode, RxBus registration,
 * the message handler and then the photo and comment fragments, in that order. RxBus comment
 * events set the reply target and the hint. savePhotos runs PhotoSaveTask on a new thread, which
 * posts message 1 back so the comment is sent with images. Opening the emoji panel or
 * image_fragment hides the other one.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.model.CommentEvent;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.order.SelectOrderRecommendActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.utils.PhotoUtils;
import co.galretra.hongmi.views.selectphotos.SelectedPhotoFragment;
import co.galretra.hongmi.views.selectphotos.SelectedPhotos;

import com.hwangjr.a.a.mvp.activity.MvpActivity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class RecommendDetailActivity extends MvpActivity<RecommendDetailPresenter> {
    /**
     * Set by RecommendDetailActivity$$ViewBinder and nulled by its unbind. The same id is the
     * container passed with the comments fragment in initCommentsFragment.
     */
    @BindView(R.id.recommend_detail_comments) View detailCommentsFragment;
    @BindView(R.id.post_detail_comment_send) TextView mSend;
    @BindView(R.id.post_detail_comment_et) EditText mCommentET;
    @BindView(R.id.face_choose) RelativeLayout mFaceChoose;
    @BindView(R.id.buy_lottery) ImageView mBuyLottery;
    @BindView(R.id.face_relativelayout) View mCommentBar;

    private SelectedPhotoFragment photoFragment;
    private CommentsFragment commentsFragment;
    private AppBarFragment appBarFragment;

    /**
     * Created in onCreate on the UI thread with handleMessage as its callback, so savePhotos must
     * not run before onCreate.
     */
    private Handler handler;

    /**
     * Stores departmentId under the intent extra key "id".
     */
    public static void start(Context context, int departmentId) {
        Intent intent = new Intent(context, RecommendDetailActivity.class);
        intent.putExtra("id", departmentId);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start, but context must be an Activity or the cast throws
     * ClassCastException. Request code 10 is the code RecommendFragment.onActivityResult checks
     * for.
     */
    public static void startForResult(Context context, int departmentId) {
        Intent intent = new Intent(context, RecommendDetailActivity.class);
        intent.putExtra("id", departmentId);
        ((Activity) context).startActivityForResult(intent, 10);
    }

    public void setAppBarTitle(int title) {
        appBarFragment.setTitleRes(title);
    }

    public void setCommentBarVisibility(int visibility) {
        mCommentBar.setVisibility(visibility);
    }

    /**
     * The keyboard is hidden before sending. The text goes to presenter unchanged, even when it is
     * empty.
     */
    @OnClick(R.id.post_detail_comment_send) public void commentClick() {
        co.galretra.hongmi.utils.Analytics.onEvent(this, "推荐详情-发表评论");
        KeyboardUtils.hideKeyboard(mCommentET);
        presenter.sendComment(mCommentET.getText().toString());
    }

    /**
     * Tapping the text field closes the emoji panel and leaves image_fragment as it is.
     */
    @OnClick(R.id.post_detail_comment_et) public void commentEt() {
        if (mFaceChoose.getVisibility() == View.VISIBLE) {
            mFaceChoose.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.buy_lottery) public void buyLottery() {
        presenter.openLottery();
    }

    /**
     * Toggles the emoji panel, and opening it also hides image_fragment. Example: with image
     * shown, a tap leaves the emoji panel VISIBLE and image_fragment GONE. A second tap hides the
     * emoji panel only.
     */
    @OnClick({R.id.btn_face}) public void faceClick() {
        if (mFaceChoose.getVisibility() == View.VISIBLE) {
            mFaceChoose.setVisibility(View.GONE);
        } else {
            mFaceChoose.setVisibility(View.VISIBLE);
            if (findViewById(R.id.image_fragment).getVisibility() == View.VISIBLE) {
                findViewById(R.id.image_fragment).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Mirror of faceClick: a tap on a visible image_fragment hides it. Otherwise it hides the
     * emoji panel and shows image_fragment. image_fragment has no bound field, so it is looked up
     * by id on each call.
     */
    @OnClick({R.id.btn_image}) public void imageClick() {
        if (findViewById(R.id.image_fragment).getVisibility() == View.VISIBLE) {
            findViewById(R.id.image_fragment).setVisibility(View.GONE);
        } else {
            if (mFaceChoose.getVisibility() == View.VISIBLE) {
                mFaceChoose.setVisibility(View.GONE);
            }
            findViewById(R.id.image_fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override protected void initViews() {
        getComponent().inject(this);
    }

    /**
     * Wired to the app bar's right button in onCreate. The view argument is not used.
     */
    private void onRetryClick(View view) {
        presenter.retry();
    }

    // Message 1 is sent once the selected photos have been saved
    private boolean handleMessage(Message message) {
        boolean handled;
        if (message.what == 1) {
            presenter.sendCommentWithImages(mCommentET.getText().toString());
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_recommend_detail;
    }

    /**
     * Does nothing until initCommentsFragment has created the fragment.
     */
    public void refreshComments() {
        if (commentsFragment != null) {
            commentsFragment.refresh();
        }
    }

    public void openOrderRecommend() {
        SelectOrderRecommendActivity.start(this);
    }

    public void showBuyLottery() {
        mBuyLottery.setVisibility(View.VISIBLE);
    }

    /**
     * A null event.target resets the hint to say_something. Any other target sets the hint to "回复
     * " plus the user's nickname and a colon, so event.user must be non-null then. Both branches
     * first pass the target to presenter and then show the keyboard on mCommentET, which is the
     * same view found here by id.
     */
    private void showReply(CommentEvent event) {
        presenter.setReplyTarget(event.target);
        if (event.target != null) {
            TextView updateCommentET = (TextView) findViewById(R.id.post_detail_comment_et);
            updateCommentET.setHint("回复 " + event.user.nickName + ":");
            KeyboardUtils.showKeyboard(mCommentET);
        } else {
            TextView updateCommentET = (TextView) findViewById(R.id.post_detail_comment_et);
            updateCommentET.setHint(R.string.say_something);
            KeyboardUtils.showKeyboard(mCommentET);
        }
    }

    public void openLogin() {
        LoginActivity.start(this);
    }

    public void savePhotos() {
        PhotoSaveTask task = new PhotoSaveTask();
        new Thread(task).start();
    }

    /**
     * Runs on the thread started by savePhotos, not on the UI thread.
     */
    class PhotoSaveTask implements Runnable {
        @Override public void run() {
            // Locking per item and re-checking size on each pass lets other code change the list
            // between saves, and if onDestroy clears it, the loop ends at the next check. Example:
            // with 3 photos, items 0, 1 and 2 are saved, and i == 3 breaks.
            for (int i = 0; ; i++) {
                synchronized (SelectedPhotos.photos) {
                    if (i >= SelectedPhotos.photos.size()) {
                        break;
                    }
                    PhotoUtils.save(SelectedPhotos.photos.get(i), RecommendDetailActivity.this);
                }
            }
            // The message is handled by handleMessage on the UI thread, where reading mCommentET
            // is allowed.
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        }
    }

    /**
     * commentsFragment must already exist here, because unlike refreshComments this method does no
     * null check. Clears the text and hides both panels.
     */
    public void clearInput() {
        commentsFragment.n_();
        mCommentET.setText("");
        if (mFaceChoose.getVisibility() == View.VISIBLE) {
            mFaceChoose.setVisibility(View.GONE);
        }
        if (findViewById(R.id.image_fragment).getVisibility() == View.VISIBLE) {
            findViewById(R.id.image_fragment).setVisibility(View.GONE);
        }
    }

    /**
     * For RESULT_OK, request 0 goes to presenter, and every OK result refreshes the photo strip.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0: {
                    presenter.onPhotoResult(resultCode);
                }
                break;
            }

            photoFragment.refresh();
        }
        // Request 22 with result 23 only refreshes the photo strip and skips super. Every other
        // pair reaches super.
        if (requestCode == 22 && resultCode == 23) {
            photoFragment.refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Events posted under either tag reach this method while the activity is registered, from
     * onCreate until onDestroy.
     */
    @Subscribe(tags = {
            @Tag("comments_post"),
            @Tag("comments_people")
    })
    public void onComment(CommentEvent event) {
        showReply(event);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The right button calls onRetryClick.
        appBarFragment = AppBarFragment.attach(this, "推荐详情")
                .setRightButton(R.drawable.icon_play_selector, this::onRetryClick);
        // The keyboard starts hidden, and the window resizes when it opens, so the input bar stays
        // above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager
                .LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        RxBus.get().register(this);
        // Built here on the UI thread so PhotoSaveTask's message is handled on that thread.
        handler = new Handler(this::handleMessage);
        initPhotoFragment();
        // This reads the post id from presenter, so presenter must be set by this point.
        initCommentsFragment();
    }

    @Override public void onDestroy() {
        // The shared photo list is cleared under its lock, so a running PhotoSaveTask sees the
        // change at its next size check. selectedCount is reset with the list, leaving
        // SelectedPhotos empty.
        RxBus.get().unregister(this);
        synchronized (SelectedPhotos.photos) {
            SelectedPhotos.photos.clear();
            SelectedPhotos.selectedCount = 0;
        }
        super.onDestroy();
    }

    private void initCommentsFragment() {
        // Created only once per activity instance, and a later call keeps the existing fragment.
        if (commentsFragment == null) {
            commentsFragment = CommentsFragment.newInstance(presenter.getPostId());
            e().a()
                    .b(R.id.recommend_detail_comments, commentsFragment)
                    .c();
        }
    }

    private void initPhotoFragment() {
        // Has no null check, unlike initCommentsFragment, so each call builds a new fragment.
        photoFragment = new SelectedPhotoFragment();
        e().a()
                .b(R.id.fragment_photo, photoFragment)
                .c();
    }

    /**
     * Needs photoFragment from onCreate. It only notifies the adapter, while onActivityResult
     * calls photoFragment.refresh.
     */
    public void refreshPhotos() {
        photoFragment.adapter.notifyDataSetChanged();
    }
}
