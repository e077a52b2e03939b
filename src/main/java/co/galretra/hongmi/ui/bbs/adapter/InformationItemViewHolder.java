/*
 * Renders one Post as an information-feed row: author header or compact date, badges, counts, an
 * image grid, and text whose placeholders become blue clickable links. bind takes the row
 * position, updates the read marker through AppState, then calls bindPost. Tapping the text opens
 * the post detail screen, and tapping the avatar or name opens the author's page. A link tap hands
 * its ActionTarget to ActionHandler. setHeaderPosition must be called before bind, because
 * bindPost reads it to choose the layout.
 */
package co.galretra.hongmi.ui.bbs.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ActionTarget;
import co.galretra.hongmi.entity.Post;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.bbs.BbsDetailNewActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.views.ExpandableTextView;
import co.galretra.hongmi.views.MasterLevelImageView;
import co.galretra.hongmi.views.NineGridView;
import co.galretra.hongmi.views.TaskLevelImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class InformationItemViewHolder extends com.hwangjr.a.a.recycler.BaseViewHolder<Post> {
    @BindView(R.id.head)
    GlideImageView mHead;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.level)
    MasterLevelImageView mLevel;
    @BindView(R.id.edit)
    GlideImageView mEdit;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.date2)
    TextView mDate2;
    @BindView(R.id.content)
    ExpandableTextView mContent;
    @BindView(R.id.layout_nine_grid)
    NineGridView mGridLayout;
    @BindView(R.id.praise)
    TextView mPraise;
    @BindView(R.id.comment)
    TextView mComment;
    @BindView(R.id.task_level)
    TaskLevelImageView mTaskLevel;
    @BindView(R.id.is_top)
    ImageView mIsTop;
    @BindView(R.id.read_flag)
    LinearLayout mReadFlag;
    @BindView(R.id.user_head)
    LinearLayout mUserHead;
    /**
     * Holds the last bound post, which the click handlers read; a click before the first bind hits
     * null.
     */
    private Post post;
    /**
     * A value above zero selects the compact layout, which hides the user header and shows the
     * second date.
     */
    private int headerPosition;
    private AppState prefs;

    public InformationItemViewHolder(View itemView, AppState prefs, View.OnClickListener listener) {
        super(itemView);
        this.prefs = prefs;
        // The caller's listener receives the raw click and is not handed the post.
        mReadFlag.setOnClickListener(listener);
        mContent.setOnClickListener(v -> openPostDetail(itemView, v));
    }

    void openPostDetail(View itemView, View clicked) {
        AnalyticsUtils.trackPaid(itemView.getContext(), "资讯-文章详情");
        BbsDetailNewActivity.launch(itemView.getContext(), post.postId, false);
    }

    protected void bind(Post post, int pos) {
        this.post = post;
        // The marker shows only when this post is the last-read one and the row lies below
        // first_normal_information; both prefs default to 0. For example, with last_read_key 42
        // and first_normal_information 3, post 42 at pos 5 shows the marker and stores
        // last_position 5, but at pos 3 it stays hidden.
        if ((Integer) prefs.getPref("last_read_key", 0) == post.postId
                && pos > (Integer) prefs.getPref("first_normal_information", 0)) {
            // The position is saved again each time the row is rebound while the condition holds.
            prefs.putPref("last_position", pos);
            mReadFlag.setVisibility(View.VISIBLE);
        } else {
            mReadFlag.setVisibility(View.GONE);
        }
        bindPost(post);
    }

    public void setHeaderPosition(int headerPosition) {
        this.headerPosition = headerPosition;
    }

    protected void bindPost(Post post) {

        if (headerPosition > 0) {
            mUserHead.setVisibility(View.GONE);
            mDate2.setVisibility(View.VISIBLE);
        } else {
            mUserHead.setVisibility(View.VISIBLE);
            mDate2.setVisibility(View.GONE);
        }
        mHead.loadImage(post.avatar, R.color.placeholder_color).setRadius(5);
        mDate.setText(post.createTimeStr);
        mDate2.setText(post.createTimeStr);
        mName.setText(post.nickname);
        // isMaster doubles as the level passed to setMasterLevel; zero or less hides the badge.
        mLevel.setVisibility(0 < post.isMaster ? View.VISIBLE : View.GONE);
        mLevel.setMasterLevel(post.isMaster);
        mEdit.setVisibility(0 < post.isEditor ? View.VISIBLE : View.GONE);
        mEdit.setImageResource(R.drawable.icon_edit);
        mTaskLevel.setTaskLevel(post.expLevel);
        mContent.setVisibility(TextUtils.isEmpty(post.content) ? View.GONE : View.VISIBLE);
        // Strip line breaks and surrounding whitespace before the first CJK character
        for (int i = 0; post.content != null && i <= post.content.length() - 1; i++) {
            String str = post.content.substring(i, i + 1);
            // compareTo on one-char strings compares their char values, so this is an inclusive
            // range test. Content with no char in the range is left untouched.
            if (str.compareTo("一") >= 0 && str.compareTo("龥") <= 0) {
                // This rewrites post.content on the Post itself, so the stripped text persists
                // across rebinds. For example, in "\r\n 好" the first in-range char is at i=3; the
                // prefix "\r\n " becomes "", giving "好".
                post.content = post.content.substring(0, i).replace("\n", "").replace("\r", "").trim() + post.content.substring(i, post.content.length());
                break;
            }
        }
        // The numeric counts decide visibility and the preformatted strings supply the text.
        // INVISIBLE keeps the space so the row does not shift.
        mPraise.setVisibility(post.praiseNum > 0 ? View.VISIBLE : View.INVISIBLE);
        mComment.setVisibility(post.commentNum > 0 ? View.VISIBLE : View.INVISIBLE);
        mPraise.setText(post.praiseNumStr);
        mComment.setText(post.commentNumStr);
        mContent.setText(post.content == null ? new SpannableString("") : parseContent(post.content, post.urisList));
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mGridLayout.setIsShowAll(false);
        mGridLayout.setUrlList(post.largeImages);

        if (post.isTop == 1) {
            mIsTop.setVisibility(View.VISIBLE);
        } else {
            mIsTop.setVisibility(View.GONE);
        }
    }

    /**
     * All square brackets are removed before placeholder substitution; for example, "[YQDS_URI]"
     * becomes "YQDS_URI".
     */
    private SpannableString parseContent(String rawContent, List<ActionTarget> actionArrayList) {
        String content = rawContent;
        if (content.contains("["))
            content = content.replace("[", "");
        if (content.contains("]"))
            content = content.replace("]", "");
        return buildLinkedText(content, actionArrayList);
    }

    // Replaces each "YQDS_URI" placeholder with its target's title and makes it a clickable link
    private SpannableString buildLinkedText(String content, List<ActionTarget> actionArrayList) {

        List<Integer> starts = new ArrayList<Integer>();
        List<Integer> ends = new ArrayList<Integer>();
        List<ActionTarget> hasActionArrayList = new ArrayList<ActionTarget>();
        if (content.contains("YQDS_URI")) {
            // Placeholders are filled in order with the i-th target until either runs out, and
            // leftover placeholders stay as literal text. For example, "see YQDS_URI" with one
            // target titled "Map" gives start 4, end 7 and "see Map".
            for (int i = 0; i < actionArrayList.size() && content.contains("YQDS_URI"); i++) {
                starts.add(content.indexOf("YQDS_URI"));
                // The end is the start plus the title length. This matches the span only because
                // each placeholder is replaced immediately after being located.
                ends.add(starts.get(i) + actionArrayList.get(i).title.length());
                // quoteReplacement stops a $ or \ in a title from being read as a group reference
                // by replaceFirst.
                content = content.replaceFirst("YQDS_URI", Matcher.quoteReplacement(actionArrayList.get(i).title));
                hasActionArrayList.add(actionArrayList.get(i));
            }
        }

        View.OnClickListener itemClickListener = v -> openLink(v);
        SpannableString spannableString = new SpannableString(content);
        // 设置高亮
        if (hasActionArrayList.size() > 0) {
            for (int j = 0; j < starts.size(); j++) {
                spannableString.setSpan(new ClickableListenerSpan(itemClickListener, hasActionArrayList.get(j)), starts.get(j), ends.get(j), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), starts.get(j), ends.get(j), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    void openLink(View view) {
        // The target arrives through the view tag that ClickableListenerSpan.onClick sets just
        // before calling this.
        ActionTarget target = (ActionTarget) view.getTag();
        ActionHandler actionHandler = new ActionHandler(itemView.getContext(), target);
        actionHandler.navigate();
    }

    /**
     * Each span carries one ActionTarget. On click it stores the target as the widget's tag and
     * forwards to a shared listener, because a View.OnClickListener receives only the view.
     */
    class ClickableListenerSpan extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;
        private ActionTarget target;

        public ClickableListenerSpan(View.OnClickListener listener, ActionTarget target) {
            this.listener = listener;
            this.target = target;
        }

        @Override
        public void onClick(View widget) {
            // The tag is overwritten on every link tap, so it holds the target of the span just
            // clicked.
            widget.setTag(target);
            listener.onClick(widget);
        }
    }

    /**
     * The binder wires this to both the avatar and the name. It opens the tab with id 2.
     */
    @OnClick({R.id.head, R.id.name})
    public void goPersonalAccount() {
        AccountPersonalPageActivity.launch(itemView.getContext(), post.userId, 2);
    }
}
