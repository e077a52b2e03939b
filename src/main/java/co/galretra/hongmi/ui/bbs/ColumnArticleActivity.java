/*
 * Shows one column article: a header with the column icon, name and subscriber count, a WebView
 * body, and praise and comment counters. MvpActivity supplies the presenter, which loads data and
 * calls back into bindArticle, showSubscribeSuccess, openComments, showDeletedDialog and
 * loadWebUrl. bindArticle stores the Post2 that the click, share and WebView handlers read, so
 * those handlers expect it to have run first. The subscribe, praise and comment clicks pass
 * through a shared clickGuard and a login check. When the user is not logged in, requireLogin sets
 * pendingRefresh so that the next onResume reloads the article. onActivityResult adjusts the
 * comment count and passes result code 5 or 6 back to the caller.
 */
package co.galretra.hongmi.ui.bbs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Post2;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.CallFrequencyGuard;
import co.galretra.hongmi.utils.NetworkUtils;
import co.galretra.hongmi.utils.ShareBuilder;
import co.galretra.hongmi.utils.UrlParamUtils;
import co.galretra.hongmi.views.dialog.ResultDialogFragment;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

import timber.log.Timber;

public class ColumnArticleActivity extends MvpActivity<ColumnArticlePresenter> {

    /**
     * The context is cast to Activity for startActivityForResult, so it must be one; showTitle
     * travels in the "circle" extra.
     */
    public static void launchForResult(Context context, int postId, boolean showTitle) {
        Intent intent = new Intent(context, ColumnArticleActivity.class);
        intent.putExtra("post_id", postId);
        intent.putExtra("circle", showTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((Activity) context).startActivityForResult(intent, 20);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a context that is not an Activity can start it; "circle" is
     * always false here.
     */
    public static void launch(Context context, int postId) {
        Intent intent = new Intent(context, ColumnArticleActivity.class);
        intent.putExtra("post_id", postId);
        intent.putExtra("circle", false);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.sub_text)
    TextView mSubText;
    @BindView(R.id.sub_icon)
    ImageView mSubIcon;
    @BindView(R.id.count_praise)
    TextView mCountPraise;
    @BindView(R.id.count_comment)
    TextView mCountComment;
    @BindView(R.id.column_web)
    WebView mColumnWeb;
    @BindView(R.id.all_column_num)
    TextView mAllColumnNum;
    @BindView(R.id.all_column_name)
    TextView mColumnName;
    @BindView(R.id.all_column_item_img)
    GlideImageView mColumnItemImg;
    @BindView(R.id.column_article_head)
    LinearLayout mColumnArticleHead;
    @BindView(R.id.praise_img)
    ImageView mPraiseImg;
    private AppBarFragment appBarFragment;
    /**
     * Null until the presenter calls bindArticle.
     */
    private Post2 article;
    /**
     * Set by requireLogin and consumed once by onResume.
     */
    private boolean pendingRefresh;

    /**
     * Shared by the three click handlers, each passing its own view.
     */
    private CallFrequencyGuard clickGuard = new CallFrequencyGuard();

    @Override protected int getLayoutId() {
        return R.layout.activity_column_article;
    }

    @Override protected void initViews() {
        getComponent().inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar's share menu item routes to showShareMenu.
        appBarFragment = AppBarFragment
                .showToolbar(this, "文章正文")
                .setMenuResId(R.menu.share_post)
                .setMenuItemClickListener(this::showShareMenu);

        mColumnWeb.setHorizontalScrollBarEnabled(false);
        mColumnWeb.setVerticalScrollBarEnabled(false);
        mColumnWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        mColumnWeb.getSettings().setJavaScriptEnabled(true);
        mColumnWeb.getSettings().setDomStorageEnabled(true);
        mColumnWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mColumnWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with an "act" parameter go to openLink together with the article's large
                // images. All other URLs go to shareArticle.
                if(UrlParamUtils.parseUrlParams(url).containsKey("act")){
                    Timber.d("url:"+url);
                    presenter.openLink(url, article.largeImages);
                }else{
                    presenter.shareArticle(url);
                }
                // Returning true stops the WebView from navigating to any clicked URL itself; the
                // presenter handles every one.
                return true;
            }
        });
    }

    /**
     * Fills the share dialog from the current article; the dialog result goes to
     * presenter.showCommentCount and the per-share callback to handleShareCallback.
     */
    boolean showShareMenu(MenuItem item) {
        new ShareBuilder(this, appBarFragment.getView()) {
            @Override
            public void onShareResult(int resultCode) {
                presenter.showCommentCount(resultCode);
            }
        }.addDefaultChannels()
                .setText(article.content)
                .setTitle(article.title)
                .setLinkUrl(article.shareUrl)
                .setImageUrl(article.shareImg)
                .setListener(this::handleShareCallback)
                .showDialog();
        return false;
    }

    void handleShareCallback(int error, String result) {
        // Submits only when error is 1 and the article carries a non-empty callbackCode; otherwise
        // the callback does nothing.
        if (error == 1 && article.callbackCode != null && !article.callbackCode.equals("")) {
            presenter.submitPost(article.callbackCode, article.callbackData, result);
        }
    }

    @Override public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            presenter.loadArticle();
            // Reset after one reload so later resumes don't reload again.
            pendingRefresh = false;
        }
    }

    @OnClick(R.id.sub_layout)
    public void sub(View v) {
        // Does nothing when the guard reports true for this view or no network is available.
        if (clickGuard.isFirstCallFor(v) || !NetworkUtils.isNetworkAvailable(this)) return;
        if (presenter.isLoggedIn()) {
            //下面需要判断是否已经订阅
            if (mSubText.getText().equals("订阅")) {
                // The subscriber line is updated locally without changing article.subNum; for
                // example subNum "12" and categoryPostNumStr "40" show "13人已订阅，更新至40篇".
                presenter.loadImage(article.categoryId, 1, 1, mSubIcon, mSubText);
                mAllColumnNum.setText((Integer.parseInt(article.subNum) + 1) + "人" + "已订阅，更新至" + article.categoryPostNumStr + "篇");
            } else {
                // Any label other than "订阅", such as "查看" after a successful subscribe, opens the
                // column's module list.
                ColumnModuleListActivity.start(this, article.categoryId);
            }
        } else {
            requireLogin();
        }
    }

    @OnClick(R.id.article_praise)
    public void praise(View v) {
        if (clickGuard.isFirstCallFor(v) || !NetworkUtils.isNetworkAvailable(this)) return;
        if (presenter.isLoggedIn()) {
            //点赞，再点取消赞
            if (article.isPraise == 1) {
                // Both branches update the count, icon and isPraise locally while the presenter
                // sends 0 to unpraise or 1 to praise; for example "5" becomes "4" here. An
                // isPraise other than 0 or 1 changes nothing.
                presenter.loadPage(article.postId, 0);
                article.praiseNumStr = (Integer.parseInt(article.praiseNumStr) - 1) + "";
                mCountPraise.setText(article.praiseNumStr);
                article.isPraise = 0;
                mPraiseImg.setImageResource(R.drawable.bbs_prasie_nor);
            } else if (article.isPraise == 0) {
                article.praiseNumStr = (Integer.parseInt(article.praiseNumStr) + 1) + "";
                presenter.loadPage(article.postId, 1);
                mPraiseImg.setImageResource(R.drawable.bbs_praise_sel);
                mCountPraise.setText(article.praiseNumStr);
                article.isPraise = 1;
            }
        } else {
            requireLogin();
        }
    }

    @OnClick(R.id.article_comment)
    public void comment(View v) {
        // Unlike sub and praise, no network check is made before the presenter call.
        if (clickGuard.isFirstCallFor(v)) return;
        if (presenter.isLoggedIn()) {
            presenter.refreshArticle();
        } else {
            requireLogin();
        }
    }

    /**
     * Called with the icon and label that sub passed to presenter.loadImage. When label is
     * mSubText, the later setText leaves "查看", so the next sub click opens the column list.
     */
    public void showSubscribeSuccess(ImageView icon, TextView label) {
        icon.setImageResource(R.drawable.column_tick_btn);
        label.setText("已订阅");
        new ResultDialogFragment.ResultBuilder()
                .setContent("订阅成功")
                .setSuccess(true)
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
        mSubText.setText("查看");
        mSubIcon.setVisibility(View.GONE);
    }

    /**
     * Must run before any handler that reads article. Zero praise or comment counts show the words
     * "赞" and "评论" instead of "0".
     */
    public void bindArticle(Post2 post) {
        this.article = post;
        //栏目名字
        mColumnItemImg.setRadius(8);
        mColumnItemImg.loadImage(post.categoryIcon, R.color.placeholder_color);
        mColumnName.setText(post.categoryName);

        mAllColumnNum.setText(post.subNum + "人" + "已订阅，更新至" + post.categoryPostNumStr + "篇");

        //赞的数量
        mCountPraise.setText(post.praiseNumStr.equals("0") ? "赞" : post.praiseNumStr);
        mPraiseImg.setImageResource(article.isPraise == 1 ? R.drawable.bbs_praise_sel : R.drawable.bbs_prasie_nor);

        //评论数量
        mCountComment.setText(post.commentNumStr.equals("0") ? "评论" : post.commentNumStr);

        // An unsubscribed column shows the header with the subscribe button; a subscribed one
        // hides the whole header.
        if (post.hasSub.equals("0")) { //没有订阅
            mSubIcon.setImageResource(R.drawable.colum_plus_btn);
            mSubText.setText("订阅");
            mColumnArticleHead.setVisibility(View.VISIBLE);
        } else {
            mColumnArticleHead.setVisibility(View.GONE);
        }
    }



    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, so any child activity returning 5 or 6 changes
        // the comment count.
        switch (resultCode) {
            case 5:
                int del = data.getIntExtra("delindex", 0);
                // Subtracts the deleted count; for example a stored "7" with delindex 2 shows and
                // stores "5". A stored "0" shows "评论" instead.
                mCountComment.setText(article.commentNumStr.equals("0") ? "评论" : (Integer.parseInt(article.commentNumStr) - del) + "");
                article.commentNumStr = (Integer.parseInt(article.commentNumStr) - del) + "";
                // Passes the change on so the activity that launched this one can refresh too.
                setResult(5);
                break;
            case 6:
                int index = data.getIntExtra("index", 0);
                //回传数据
                //评论数量
                // Adds the returned index to the stored count. For example "3" plus 2 gives "5".
                int count = Integer.parseInt(article.commentNumStr) + index;
                mCountComment.setText(count == 0 ? "评论" : count + "");
                article.commentNumStr = count + "";
                // Passes result 6 on to the launching activity.
                setResult(6);
                break;
        }
    }

    /**
     * Link clicks on the loaded page then go through the WebViewClient set in onCreate.
     */
    protected void loadWebUrl(String url) {
        mColumnWeb.loadUrl(url);
    }

    public void openComments(int postId) {
        ColumnArticleCommentActivity.launch(this, postId);
    }

    /**
     * Dismissing the dialog finishes the activity through close.
     */
    public void showDeletedDialog() {
        new ResultDialogFragment.ResultBuilder()
                .setContent("该帖子已删除")
                .setSuccess(true)
                .setDismissListener(this::close)
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void close() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops ShareSDK before the superclass tears the activity down.
        ShareSDK.stopSDK(getBaseContext());
        super.onDestroy();
    }

    public void requireLogin() {
        // Set before login starts, so returning to this activity reloads the article through
        // onResume.
        pendingRefresh = true;
        LoginActivity.start(this);
    }

}
