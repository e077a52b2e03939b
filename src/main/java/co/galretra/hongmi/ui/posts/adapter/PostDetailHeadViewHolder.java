/*
 * Binds the header row of a post detail list. The constructor fixes two things for the holder's
 * lifetime: whether the viewer is logged in and whether the back-to-quiz-home link shows. bind
 * fills the author, the text, the follow label and one row per prediction, and it keeps the post.
 * The two click methods then use that post or the item view's context to open other screens.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.quiz.NewQuizActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.xcpulltoloadmorelistview.PredictionViewFactory;

import com.hwangjr.a.a.recycler.BaseViewHolder;

/**
 * Header of the post detail list: the author, the text and the picked matches of one post.
 */
public class PostDetailHeadViewHolder extends BaseViewHolder<PredictionPost> {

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
    /**
     * This button only shows the follow label; nothing in this holder sets a click action on it.
     */
    @BindView(R.id.follow_btn)
    Button mQuizBound;
    @BindView(R.id.back_quiz_home)
    TextView mBackQuizHome;

    /**
     * The login state is read once at construction, so a holder built while logged out keeps the
     * button hidden even after bind.
     */
    private final boolean loggedIn;
    private PredictionPost post;

    public PostDetailHeadViewHolder(View itemView, boolean loggedIn, HeadActionCallbacks callbacks, boolean addPostMode) {
        super(itemView);
        this.loggedIn = loggedIn;
        // The link's visibility is decided once here and is not changed again by bind.
        mBackQuizHome.setVisibility(addPostMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bind(PredictionPost post) {
        this.post = post;
        mAvatar.loadImage(post.author.avatar, R.color.placeholder_color);
        mNickName.setText(post.author.nickName);
        mMyGrade.setMasterLevel(post.author.level);
        mContent.setText(post.content);
        // The follow state shows only to a logged-in viewer; 1 means already followed.
        mQuizBound.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // The label is set even while the button is hidden.
        mQuizBound.setText(post.author.followStatus == 1 ? "已关注" : "关注");
        // Rows are cleared first so that a recycled holder does not stack the rows of an earlier
        // post.
        mPredictions.removeAllViews();
        if (post.predictions != null) {
            int size = post.predictions.size();
            for (int index = 0; index < size; index++) {
                // The third argument is true for every row but the last; for example, two
                // predictions give true, false.
                mPredictions.addView(PredictionViewFactory.createView(mPredictions, post.predictions.get(index), index < size - 1, 1));
            }
        }
    }

    public void photoClick() {
        // A tap before the first bind does nothing.
        if (post != null) {
            AccountPersonalPageActivity.launch(itemView.getContext(), post.author.id);
        }
    }

    public void startQuizHome() {
        // Only the quiz home is started; the screen hosting the list stays open.
        NewQuizActivity.start(itemView.getContext());
    }

    /**
     * Actions of the header handed in by its fragment.
     */
    public interface HeadActionCallbacks {
    }
}
