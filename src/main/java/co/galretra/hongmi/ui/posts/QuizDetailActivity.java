/*
 * Shows one quiz post. The presenter loads the post and calls showQuizDetail. That method keeps
 * the post for later clicks and fills in the author, text, time, follow button and prediction
 * rows. The follow button's checked state decides what a click does: following is sent at once,
 * while unfollowing first opens a confirm dialog. start builds the intent with the post id and the
 * add-post flag, and startQuizHome replaces this screen with the quiz home.
 */
package co.galretra.hongmi.ui.posts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;
import co.galretra.hongmi.views.xcpulltoloadmorelistview.PredictionViewFactory;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.util.Date;

/**
 * Quiz post detail: the author, the text, the picked matches and a follow button. The post id
 * comes in "post_key_id"; "is_addpost" marks a post just published, which also offers the way
 * back to the quiz home.
 */
public class QuizDetailActivity extends MvpActivity<QuizDetailPresenter> {

    @BindView(R.id.post_detail_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.post_detail_nickname)
    TextView mNickName;
    @BindView(R.id.post_detail_content)
    TextView mContent;
    @BindView(R.id.post_detail_predictions)
    ViewGroup mPredictions;
    @BindView(R.id.my_grade)
    MasterLevelImageView mMyGrade;
    @BindView(R.id.follow)
    CheckedTextView mFollow;
    @BindView(R.id.back_quiz_home)
    TextView mBackQuizHome;
    @BindView(R.id.time_tv)
    TextView mTimeTv;

    /**
     * This stays null until showQuizDetail runs, and the click handlers check for it.
     */
    private PredictionPost post;

    /**
     * postId and isAddPost travel as the "post_key_id" and "is_addpost" extras.
     */
    public static void start(Context context, int postId, boolean isAddPost) {
        Intent intent = new Intent(context, QuizDetailActivity.class);
        // Lists, the push receiver and ActionHandler start it, not all from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("post_key_id", postId);
        intent.putExtra("is_addpost", isAddPost);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Injection happens here, before the presenter is used by the rest of the screen.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quiz_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is attached after super.onCreate has set up the activity.
        AppBarFragment.showToolbar(this, "彩单详情");
    }

    public void setAddPostMode(boolean addPost) {
        // Only the add-post mode shows the way back to the quiz home.
        mBackQuizHome.setVisibility(addPost ? View.VISIBLE : View.GONE);
    }

    public void showQuizDetail(PredictionPost post, boolean addPost) {
        // The post is kept so that photoClick and the follow actions can read the author id.
        this.post = post;
        setAddPostMode(addPost);
        mAvatar.loadImage(post.author.avatar, R.color.placeholder_color);
        mNickName.setText(post.author.nickName);
        mMyGrade.setMasterLevel(post.author.level);
        mContent.setText(post.content);
        // postCreateTime is in seconds.
        mTimeTv.setText(post.postCreateTime == null ? ""
                : DateUtils.formatDate("yyyy-MM-dd HH:mm", new Date(post.postCreateTime * 1000L)));
        // The viewer's own post shows no follow button; 1 means already followed.
        if (presenter.isLoggedIn() && presenter.getQuiz().id == post.author.id) {
            mFollow.setVisibility(View.GONE);
        } else {
            // Other authors, and every author while logged out, get the button.
            mFollow.setVisibility(View.VISIBLE);
            mFollow.setText(post.author.followStatus == 1 ? "已关注" : "关注");
            // The checked state set here is what followOnClik reads to choose between follow and
            // unfollow.
            mFollow.setChecked(post.author.followStatus == 1);
        }
        // Clearing the rows first keeps a repeated call from stacking the rows twice.
        mPredictions.removeAllViews();
        if (post.predictions != null) {
            int size = post.predictions.size();
            for (int index = 0; index < size; index++) {
                // The third argument is true for every row but the last; for example, three
                // predictions give true, true, false.
                mPredictions.addView(PredictionViewFactory.createView(mPredictions, post.predictions.get(index), index < size - 1, 1));
            }
        }
    }

    public void photoClick() {
        if (post != null) {
            // Before the post has loaded, a tap on the photo does nothing.
            AccountPersonalPageActivity.launch(this, post.author.id);
        }
    }

    /**
     * Logged-out users go to login. Unfollowing needs confirmation in a dialog, while following
     * is sent at once (1 follows, 2 unfollows).
     */
    public void followOnClik() {
        if (!presenter.isLoggedIn()) {
            LoginActivity.start(this);
        } else if (post != null) {
            // Checked means the author is already followed, as set in showQuizDetail.
            if (mFollow.isChecked()) {
                new CommentDialogFragment.Builder().setContent("确定取消关注").setCancelText("取消").setConfirmText("确定")
                        .setConfirmListener(QuizDetailCommentListener.create(this)).build()
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            } else {
                presenter.followUser(1, post.author.id);
            }
        }
    }

    final void onCommentConfirmed() {
        // This sends 2 (unfollow) for the shown author. It reads post without a check, so it
        // relies on followOnClik having checked post before opening the dialog.
        presenter.followUser(2, post.author.id);
    }

    public void startQuizHome() {
        NewQuizActivity.start(this);
        // Finishing this screen keeps the detail out of the back stack under the quiz home.
        finish();
    }
}
