/*
 * Fills one list row for a prediction post and handles its clicks. bind copies the author, date,
 * honors, status mark, content, prediction summary and up to two match cards from a PredictionPost
 * into the views. It clears the honor container and option grids first, so added children do not
 * pile up when a row is reused. Content with links, mentions or topics goes through bindContent,
 * which adds clickable spans via the recursive mention and topic walkers. onClick reads the post
 * stored by the last bind call; praise changes that post in place and refreshes the icon and count
 * before passing the click, with the post as view tag, to the listener given at construction.
 */
package co.galretra.hongmi.ui.focus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.Prediction;
import co.galretra.hongmi.entity.PredictionPost;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.brower.AppBrowerActivity;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.FollowManager;
import co.galretra.hongmi.utils.PostCalculator;
import co.galretra.hongmi.views.TextViewFixTouchConsume;
import co.galretra.hongmi.views.ToastHelper;

import com.hwangjr.a.a.recycler.BaseViewHolder;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostViewHolder extends BaseViewHolder<PredictionPost> {
    /**
     * Created on the first follow click and reused for later ones.
     */
    private FollowManager followManager;

    /**
     * Gates praise: when false, bind does not set the praise icon, and a praise click sends the
     * user to login instead of changing the post.
     */
    private boolean interactive = false;
    private PredictionPost post;
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";
    /**
     * Receives avatar, nickname and praise clicks; onClick sets the current post as the clicked
     * view's tag before calling it.
     */
    private View.OnClickListener clickListener;
    private ToastHelper toaster;

    @BindView(R.id.item_post_avatar)
    GlideImageView mAvatar;
    @BindView(R.id.item_post_nickname)
    TextView mNickName;
    @BindView(R.id.level)
    ImageView mLevelView;
    @BindView(R.id.item_post_date)
    TextView mDate;
    @BindView(R.id.layout_prediction_desc_series)
    TextView mSeries;
    @BindView(R.id.layout_prediction_desc_bonus)
    TextView mBonus;
    @BindView(R.id.layout_prediction_cost_bonus)
    TextView mCostBonus;
    @BindView(R.id.item_post_follow)
    TextView mFollow;
    @BindView(R.id.item_post_content)
    TextViewFixTouchConsume mContent;
    @BindView(R.id.item_post_matches)
    View mItemMatches;
    @BindView(R.id.layout_prediction_date)
    TextView mMatchDate;
    @BindView(R.id.layout_prediction_host)
    TextView mMatchHost;
    @BindView(R.id.layout_prediction_vs)
    TextView mMatchVs;
    @BindView(R.id.layout_prediction_guest)
    TextView mMatchGuest;
    @BindView(R.id.layout_prediction_options)
    LinearLayout mMatchOptions;
    @BindView(R.id.item_post_match_2)
    View mMatch2;
    @BindView(R.id.item_post_matches_more)
    View mMatchMore;
    @BindView(R.id.item_post_status)
    TextView mPostStatus;
    @BindView(R.id.item_post_comment)
    TextView mComment;
    @BindView(R.id.item_post_praise_img)
    ImageView mPraiseIcon;
    @BindView(R.id.item_post_ranking_container)
    LinearLayout mRankingContainer;
    @BindView(R.id.item_post_praise_count_tv)
    TextView mPostPraiseCountTv;

    /**
     * Views of the second match card. They share ids with the first card's views, so they are
     * found inside mMatch2 rather than bound by id from the row.
     */
    private LinearLayout match2Options;
    private TextView match2Date;
    private TextView match2Host;
    private TextView match2Vs;
    private TextView match2Guest;


    public PostViewHolder(View itemView, View.OnClickListener listener, boolean interactive, ToastHelper toaster) {
        super(itemView);
        this.clickListener = listener;
        this.interactive = interactive;
        this.toaster = toaster;

        // mMatch2 is read right after super(itemView), so the bound fields must already be set by
        // then.
        match2Options = (LinearLayout) mMatch2.findViewById(R.id.layout_prediction_options);
        match2Date = (TextView) mMatch2.findViewById(R.id.layout_prediction_date);
        match2Host = (TextView) mMatch2.findViewById(R.id.layout_prediction_host);
        match2Vs = (TextView) mMatch2.findViewById(R.id.layout_prediction_vs);
        match2Guest = (TextView) mMatch2.findViewById(R.id.layout_prediction_guest);


    }

    /**
     * Does nothing for a null post, leaving whatever the row last showed, but still stores the
     * reference for onClick.
     */
    public void bind(PredictionPost post) {
        this.post = post;

        if (post != null) {
            mAvatar.setRadius(8);
            mAvatar.loadImage(post.author.avatar, R.drawable.loading);

            // Below, author type 1 gets the newbie badge and type 3 a badge for its level; other
            // types leave the image the view already had.
            mNickName.setText(post.author.nickName);

            // 用户级别
            if (post.author.type == 1) {
                mLevelView.setImageResource(R.drawable.level_newbie);
            } else if (post.author.type == 3) {
                showLevel(post.author.level);
            }


            // A new formatter is made per bind, with the default locale. postCreateTime is in
            // seconds, hence the multiply by 1000 to get the milliseconds the formatter expects;
            // for example, 1 becomes 1000 ms after the epoch.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

            /** 发帖时间 */
            mDate.setText(String.valueOf(sdf.format(post.postCreateTime * 1000L)));

            // Cleared first because the honor methods only add views; without this, a reused row
            // would collect badges from earlier posts. The month badge is added before the week
            // badge, which fixes their order.
            mRankingContainer.removeAllViews();
            /** 月排行榜奖励 */
            addMonthHonor(post);
            /** 周排行榜奖励 */
            addWeekHonor(post);
            /** 帖子收益 */
            BigDecimal b = new BigDecimal(post.postEarningRate);
            // Status 2 shows the earning rate rounded half-up to two decimals as a whole percent,
            // e.g. 1.5 gives "150%"; intValue truncates the product. Status 3 shows a blank
            // black mark, and any other status hides the mark.
            switch (post.status) {
                case 2:
                    mPostStatus.setBackgroundResource(R.drawable.post_mark_red);
                    mPostStatus.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue() + "%");
                    mPostStatus.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mPostStatus.setText("");
                    mPostStatus.setBackgroundResource(R.drawable.post_mark_black);
                    mPostStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    mPostStatus.setVisibility(View.GONE);
                    break;
            }
            // The praise icon is set only for interactive rows; the count text is set again near
            // the end of bind either way.
            if (interactive) {
                updatePraise(post);
            }

            /** 有链接、@用户或话题时用富文本显示内容 */
            if ((post.links != null && post.links.size() > 0) || (post.atUsers != null &&
                    post.atUsers.size() > 0) || (post.topics != null && post.topics.size() > 0)) {
                mContent.setVisibility(View.VISIBLE);
                bindContent(post);
            } else if (TextUtils.isEmpty(post.content)) {
                mContent.setVisibility(View.GONE);
            } else {
                mContent.setVisibility(View.VISIBLE);
                mContent.setText(post.content);
            }
            // This runs after bindContent, so it replaces the LinkMovementMethod that bindContent
            // sets.
            mContent.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());
            /** 推荐帖子 */
            if (post.predictions != null && post.predictions.size() > 0) {
                // Series keys are comma-separated. Each key is looked up in SportOdds.oddsNames,
                // and unknown or empty names are dropped. The rest are joined with commas and no
                // leading comma; for example, keys a,b,c where only b has no name give
                // nameA,nameC.
                String seriesName = "";
                if (!TextUtils.isEmpty(post.series)) {
                    String[] seriesArray = post.series.split(",");
                    for (int i = 0; i < seriesArray.length; i++) {
                        String name = SportOdds.oddsNames.get(seriesArray[i]);
                        seriesName += TextUtils.isEmpty(name) ? "" : (!seriesName.isEmpty() ? "," + name : name);
                    }
                }
                // The format receives the number of predictions and the joined names;
                // Html.fromHtml lets the string resource carry markup.
                mSeries.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources()
                        .getString(R.string.format_post_series), post.predictions.size(), seriesName)));

                // Status 1 shows the predicted bonus; other statuses show winningAmount. Cost is
                // stake * 2 * betMultiple in both branches; for example, stake 5 with multiple 3
                // gives 30.
                if (post.status == 1) {
                    mCostBonus.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources()
                                    .getString(R.string.format_post_bouns_cost),
                            post.stake * 2 * post.betMultiple)));
                    // Equal bounds are shown once, cast to int, which drops any fraction; for
                    // example, 12.8 prints as 12.
                    if (post.predictMinBonus == post.predictMaxBonus){
                        mBonus.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources()
                                        .getString(R.string.format_post_bonus_predict_same),
                                (int)post.predictMinBonus)));
                    } else {
                        mBonus.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources()
                                .getString(R.string.format_post_bonus_predict), post.predictMinBonus, post.predictMaxBonus)));
                    }
                } else {
                    mCostBonus.setText(
                            Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources()
                                    .getString(R.string.format_post_bouns_cost), (post.stake * 2 * post.betMultiple))));
                    mBonus.setText(Html.fromHtml(String.format(Locale.getDefault(), itemView.getResources()
                            .getString(R.string.format_post_bonus_fact), post.winningAmount)));
                }

                // The first match card is filled whenever predictions exist; the second card and
                // the more marker depend on the list size.
                mItemMatches.setVisibility(View.VISIBLE);

                mMatchDate.setText(post.predictions.get(0).num + "  " + DateUtils.weekdayName(post.predictions.get(0)
                        .betTime));
                mMatchHost.setText(post.predictions.get(0).homeTeam);
                mMatchGuest.setText(post.predictions.get(0).guestTeam);


                // A score such as 2:1 is split on the colon and shown as 2 - 1. With no score, the
                // card shows vs in the secondary text colour.
                if (!TextUtils.isEmpty(post.predictions.get(0).matchScore)) {
                    String[] scoreStram = post.predictions.get(0).matchScore.split(":");
                    String score = scoreStram[0] + " - " + scoreStram[1];
                    mMatchVs.setText(score);
                } else {
                    mMatchVs.setText("vs");
                    mMatchVs.setTextColor(mMatchVs.getContext().getResources().getColor(R.color.font_secondary_text));
                }

                //多条竞猜加载
                mMatchOptions.removeAllViews();

                // 计算赔率
                Prediction prd = post.predictions.get(0);
                // buildResults turns the prediction's lottery and half and final scores into
                // cells, each with HTML text and a kind that picks its style.
                List<PostCalculator.ResultItem> results = PostCalculator.buildResults(prd.lottery, prd.halfScore,
                        prd.finalScore);
                int size = results.size();
                int padding = itemView.getResources().getDimensionPixelSize(R.dimen.padding_small);
                //每行第一列
                LinearLayout.LayoutParams oddsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams
                        .WRAP_CONTENT, 1);
                //第二列和第三列
                LinearLayout.LayoutParams contryParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams
                        .WRAP_CONTENT, 1);

                // Every cell after a row's first gets a left margin, so the gap falls only between
                // cells. Both params carry the bottom margin that spaces the rows, and each params
                // object is shared by all cells that use it.
                contryParams.leftMargin = padding;
                contryParams.bottomMargin = padding;

                oddsParams.bottomMargin = padding;

                // Cells go three per row. At i = 3, 6 and so on, the filled row is added and a new
                // one starts with the margin-free params; for example, 5 results give a row of
                // cells 0 to 2 and a row of cells 3 and 4. With no results the loop never runs and
                // no row is added.
                LinearLayout root = new LinearLayout(mComment.getContext());
                LinearLayout.LayoutParams current = oddsParams;
                for (int i = 0; i < size; i++) {
                    if (i != 0 && (i % 3) == 0) {
                        mMatchOptions.addView(root);
                        root = new LinearLayout(mComment.getContext());
                        current = oddsParams;
                    } else if (i != 0) {
                        current = contryParams;
                    }
                    TextView code = new TextView(mComment.getContext());

                    PostCalculator.ResultItem item = results.get(i);


                    code.setText(Html.fromHtml(item.text));

                    // Kinds 1 to 3 pick normal, red or grey styling; any other kind keeps the
                    // TextView's default look.
                    switch (item.kind) {
                        case 1:
                            code.setBackgroundResource(R.drawable.odds_normal);
                            break;
                        case 2:
                            code.setTextColor(Color.RED);
                            code.setBackgroundResource(R.drawable.odds_red);
                            break;
                        case 3:
                            code.setTextColor(Color.GRAY);
                            code.setBackgroundResource(R.drawable.odds_black);
                            break;
                    }

                    code.setLayoutParams(current);
                    code.setGravity(Gravity.CENTER);
                    code.setPadding(0, 3, 0, 3);

                    root.addView(code, current);

                    // The last row is topped up to three children with empty weight-1 views one
                    // pixel high, so its cells keep the width of those in full rows. For example,
                    // 4 results leave one real cell and two fillers in the second row.
                    if (i == size - 1) {
                        // last one!
                        if (root.getChildCount() < 3) {
                            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, 1, 1);
                            for (int j = root.getChildCount(); j < 3; j++) {
                                View item_view = new View(mComment.getContext());
                                item_view.setLayoutParams(itemParams);
                                root.addView(item_view, itemParams);
                            }
                        }
                        mMatchOptions.addView(root);
                    }
                }

                // The second card repeats the first card's grid building with its own views and
                // row containers, but reuses the same LayoutParams objects.
                if (post.predictions.size() > 1) {
                    mMatch2.setVisibility(View.VISIBLE);
                    match2Date.setText(post.predictions.get(1).num + "  " + DateUtils.weekdayName(post.predictions.get
                            (1)
                            .betTime));
                    match2Host.setText(post.predictions.get(1).homeTeam);
                    match2Guest.setText(post.predictions.get(1).guestTeam);

                    if (!TextUtils.isEmpty(post.predictions.get(1).matchScore)) {
                        String[] scoreStram = post.predictions.get(1).matchScore.split(":");
                        String score = scoreStram[0] + " - " + scoreStram[1];
                        match2Vs.setText(score);
                    } else {
                        match2Vs.setText("vs");
                        match2Vs.setTextColor(mMatchVs.getContext().getResources().getColor(R.color
                                .font_secondary_text));
                    }

                    //多条竞猜加载
                    match2Options.removeAllViews();

                    // 计算赔率
                    Prediction prd1 = post.predictions.get(1);
                    List<PostCalculator.ResultItem> results1 = PostCalculator.buildResults(prd1.lottery, prd1
                            .halfScore, prd1.finalScore);
                    int size1 = results1.size();
                    LinearLayout root1 = new LinearLayout(mComment.getContext());
                    LinearLayout.LayoutParams current1 = oddsParams;
                    for (int i = 0; i < size1; i++) {
                        if (i != 0 && (i % 3) == 0) {
                            match2Options.addView(root1);
                            root1 = new LinearLayout(mComment.getContext());
                            current1 = oddsParams;
                        } else if (i != 0) {
                            current1 = contryParams;
                        }

                        TextView code = new TextView(mComment.getContext());
                        code.setPadding(0, 3, 0, 3);
                        PostCalculator.ResultItem item1 = results1.get(i);

                        code.setText(Html.fromHtml(item1.text));

                        switch (item1.kind) {
                            case 1:
                                code.setBackgroundResource(R.drawable.odds_normal);
                                break;
                            case 2:
                                code.setTextColor(Color.RED);
                                code.setBackgroundResource(R.drawable.odds_red);
                                break;
                            case 3:
                                code.setTextColor(Color.GRAY);
                                code.setBackgroundResource(R.drawable.odds_black);
                                break;
                        }

                        code.setLayoutParams(current1);
                        code.setGravity(Gravity.CENTER);
                        root1.addView(code, current1);

                        if (i == size1 - 1) {
                            // last one!
                            if (root1.getChildCount() < 3) {
                                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, 1, 1);
                                for (int j = root1.getChildCount(); j < 3; j++) {
                                    View item_view = new View(mComment.getContext());
                                    item_view.setLayoutParams(itemParams);
                                    root1.addView(item_view, itemParams);
                                }
                            }
                            match2Options.addView(root1);
                        }
                    }
                } else {
                    mMatch2.setVisibility(View.GONE);
                }
                // The more marker appears only for three or more predictions, since at most two
                // cards are drawn.
                if (post.predictions.size() > 2) {
                    mMatchMore.setVisibility(View.VISIBLE);
                } else {
                    mMatchMore.setVisibility(View.GONE);
                }
            } else {
                mItemMatches.setVisibility(View.GONE);
            }


            /** 点赞数量 */
            mPostPraiseCountTv.setText(String.valueOf(post.praiseCount));
            /** 评论数量 */
            mComment.setText(String.valueOf(post.commentCount));


        }
    }

    /**
     * Dispatches by view id. Avatar and nickname clicks pass the post as the view's tag to
     * clickListener, so the listener reads the post from the tag rather than from this holder.
     */
    @OnClick(value = {R.id.item_post_avatar, R.id.item_post_nickname, R.id.item_post_praise, R.id.item_post_follow_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_post_follow_container:
                if (followManager == null) {
                    followManager = new FollowManager(itemView.getContext());
                }
                followManager.follow(this.post);
                break;
            case R.id.item_post_avatar:
            case R.id.item_post_nickname:
                view.setTag(this.post);
                clickListener.onClick(view);
                break;
            case R.id.item_post_praise:
                // Praise is toggled on the post itself before the listener is told. Status 1
                // becomes 0 with the count down one; any other status becomes 1 with the count up
                // one, so status 0 with count 7 becomes status 1 with count 8. The listener then
                // sees the updated post on the tag.
                if (interactive) {
                    switch (post.praiseStatus) {
                        case 1:
                            post.praiseStatus = 0;
                            post.praiseCount -= 1;
                            updatePraise(post);
                            view.setTag(this.post);
                            clickListener.onClick(view);
                            break;
                        default:
                            post.praiseStatus = 1;
                            post.praiseCount += 1;
                            updatePraise(post);
                            view.setTag(this.post);
                            clickListener.onClick(view);
                            break;
                    }

                } else {
                    // Rows that are not interactive show a toast and open login rather than
                    // changing the post.
                    toaster.show("请先登录！！");
                    LoginActivity.start(itemView.getContext());
                }
                break;
            default:
                break;
        }
    }

    /** 周排行榜奖励 */
    public void addWeekHonor(PredictionPost predictionPost) {
        // Adds a badge only for last-week ranks 1 to 3, each with its own drawable; any other rank
        // adds nothing. The 20 px left padding spaces the badge from the view before it.
        ImageView weekTop = new ImageView(mAvatar.getContext());
        weekTop.setPadding(20, 0, 0, 0);
        if (predictionPost.author.lastWeekTop == 1) {
            weekTop.setImageResource(R.drawable.honor_week_first);
            mRankingContainer.addView(weekTop);
        } else if (predictionPost.author.lastWeekTop == 2) {
            weekTop.setImageResource(R.drawable.honor_week_second);
            mRankingContainer.addView(weekTop);
        } else if (predictionPost.author.lastWeekTop == 3) {
            weekTop.setImageResource(R.drawable.honor_week_third);
            mRankingContainer.addView(weekTop);
        }


    }

    /** 月排行榜奖励 */
    public void addMonthHonor(PredictionPost predictionPost) {
        // Same rule as the week badge, applied to lastMonthTop; bind calls this first, so a month
        // badge sits before a week badge.
        ImageView monthTop = new ImageView(mAvatar.getContext());
        monthTop.setPadding(20, 0, 0, 0);
        if (predictionPost.author.lastMonthTop == 1) {
            monthTop.setImageResource(R.drawable.honor_month_first);
            mRankingContainer.addView(monthTop);
        } else if (predictionPost.author.lastMonthTop == 2) {
            monthTop.setImageResource(R.drawable.honor_month_second);
            mRankingContainer.addView(monthTop);
        } else if (predictionPost.author.lastMonthTop == 3) {
            monthTop.setImageResource(R.drawable.honor_month_third);
            mRankingContainer.addView(monthTop);
        }


    }

    /**
     * Status 0 shows the unpraised icon and any other value the praised one; the count text is set
     * the same way in both cases.
     */
    private void updatePraise(PredictionPost post) {
        if (post.praiseStatus == 0) {
            mPraiseIcon.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.praise));
            mPostPraiseCountTv.setText("" + post.praiseCount);
        } else {
            mPraiseIcon.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.has_been_praise));
            mPostPraiseCountTv.setText("" + post.praiseCount);
        }
    }

    /**
     * Builds the content spannable, adding mention spans and then topic spans before it is set,
     * then appends one icon and one numbered label per link. Links are numbered from 1, so the
     * third link reads 链接3, and clicking it opens the link at index 2 in the in-app browser.
     */
    public void bindContent(final PredictionPost predictionPost) {

        SpannableString content = new SpannableString(predictionPost.content);

        if (predictionPost.atUsers != null) {
            linkifyMentions(mFollow.getContext(), content, predictionPost);
        }
        if (predictionPost.topics != null) {
            linkifyTopics(mFollow.getContext(), content, predictionPost);
        }


        mContent.setText(content);

        //添加图标和文本链接点击
        if (predictionPost.links != null) {
            for (int i = 0; i < predictionPost.links.size(); i++) {
                final int finalI = i;

                // The ImageSpan covers the whole placeholder text, so only the icon is drawn.
                SpannableString icon = new SpannableString("iconRes");
                icon.setSpan(new ImageSpan(mContent.getContext(), R.drawable.icon_link), 0, icon.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                mContent.append(icon);

                SpannableString link = new SpannableString("链接" + (i + 1));
                // NoUnderlineClickableSpan does not apply the link colour, so a separate
                // ForegroundColorSpan colours the label.
                link.setSpan(new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppBrowerActivity.start(itemView.getContext(), predictionPost.links.get(finalI), "");
                    }
                }, 0, link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                link.setSpan(new ForegroundColorSpan(mContent.getContext().getResources().getColor(R.color.url_color)),
                        0,
                        link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mContent.append(link);
                mContent.append("  ");
            }
        }

        mContent.append(" ");
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 不显示下划线的可点击Span
     */
    public abstract class NoUnderlineClickableSpan extends ClickableSpan {
        /**
         * Skips the ClickableSpan default, which would underline and recolour the text; colour is
         * left to separate ForegroundColorSpans.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    /**
     * 设置@相关的用户昵称的响应事件
     */
    public SpannableString linkifyMentions(final Context context, SpannableString content, PredictionPost
            predictionPost) {
        // A mention is @ followed by a run of characters other than @, | and whitespace, plus at
        // most one trailing whitespace character. Any exception from the walk is printed and
        // swallowed, and spans already set stay in place. One example is an index past the end of
        // atUsers when another @ word follows after every listed user has been matched.
        Pattern p = Pattern.compile("@([^@|\\s]+)\\s?", Pattern.CASE_INSENSITIVE);
        try {
            applyMentionSpans(context, content, p, 0, predictionPost, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return content;
    }


    /**
     * 递归设置所有@用户的Span
     */
    private void applyMentionSpans(final Context context, SpannableString content, Pattern p, int offset, final
    PredictionPost predictionPost, int index) throws Exception {
        // Each call rebuilds the nickname-to-id map, with keys prefixed by @ to match the trimmed
        // mention text; a duplicate nickname keeps the last id.
        final HashMap<String, Integer> atUsers = new HashMap<>();

        for (int j = 0; j < predictionPost.atUsers.size(); j++) {
            atUsers.put("@" + predictionPost.atUsers.get(j).nickName, predictionPost.atUsers.get(j).id);
        }


        // Each level rescans from the start and skips matches before offset. It handles only the
        // first match at or after offset, recurses from that match's end, then breaks, so the
        // depth equals the number of @ words handled. Mentions must appear in atUsers order: a
        // match is linked only if it equals the user at index, and a mismatch is passed over
        // without advancing index. For example, users A and B with text "@A x @C @B" link @A, skip
        // @C and link @B.
        Matcher m = p.matcher(content);
        while (m.find()) {
            String match = m.group();
            final String mentionText = match.trim();

            if (m.start() < offset) continue;

            // The end includes any trailing whitespace the pattern consumed, so the span covers
            // it, while the comparison uses the trimmed text.
            int mentionTextEnd = m.start() + match.length();


            if (mentionText.equals("@" + predictionPost.atUsers.get(index).nickName)) {
                content.setSpan(new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        // The id is looked up at click time by the matched text.
                        Integer userId = atUsers.get(mentionText);

                        AccountPersonalPageActivity.launch(context, userId);
                    }
                }, m.start(), mentionTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.url_color)), m.start(),
                        mentionTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                index++;

            }


            if (mentionTextEnd < content.length()) {
                applyMentionSpans(context, content, p, mentionTextEnd, predictionPost, index);
            }
            break;
        }
    }


    /**
     * 话题的响应事件
     */
    public SpannableString linkifyTopics(final Context context, SpannableString content, PredictionPost
            predictionPost) {
        // A topic is a run of characters other than #, | and whitespace between two # signs.
        // Errors are printed and swallowed, as for mentions.
        Pattern p = Pattern.compile("#([^#|\\s]+)#", Pattern.CASE_INSENSITIVE);

        try {
            applyTopicSpans(context, content, p, 0, predictionPost, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


    /**
     * 递归遍历话题的Span
     */
    private void applyTopicSpans(final Context context, SpannableString content, Pattern p, int offset, final
    PredictionPost predictionPost, int index) throws Exception {
        // Keys are wrapped in # on both sides to compare with the full match; a duplicate title
        // keeps the last id.
        HashMap<String, Integer> topics = new HashMap<>();
        for (int j = 0; j < predictionPost.topics.size(); j++) {
            topics.put("#" + predictionPost.topics.get(j).title + "#", predictionPost.topics.get(j).id);
        }


        // Same walk as for mentions: one match per recursion level, linked only when it equals the
        // topic at index. For example, topics [T] with text "#U# #T#" colour only #T#.
        Matcher m = p.matcher(content);
        while (m.find()) {

            String match = m.group();
            final String mentionText = match.trim();

            if (m.start() < offset) continue;

            int mentionTextEnd = m.start() + match.length();


            if (mentionText.equals("#" + predictionPost.topics.get(index).title + "#")) {
                content.setSpan(new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }
                }, m.start(), mentionTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.url_color)), m.start(),
                        mentionTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                index++;

            }


            if (mentionTextEnd < content.length()) {
                applyTopicSpans(context, content, p, mentionTextEnd, predictionPost, index);
            }
            break;
        }
    }


    /**
     * 用户等级显示
     *
     * @param level 用户等级
     */
    private void showLevel(int level) {
        // Levels 1 to 5 map to their badges; any other level leaves the current image unchanged.
        switch (level) {
            case 1:
                mLevelView.setImageResource(R.drawable.level_one);
                break;
            case 2:
                mLevelView.setImageResource(R.drawable.level_two);
                break;
            case 3:
                mLevelView.setImageResource(R.drawable.level_three);
                break;
            case 4:
                mLevelView.setImageResource(R.drawable.level_four);
                break;
            case 5:
                mLevelView.setImageResource(R.drawable.level_five);
                break;

        }

    }


}
