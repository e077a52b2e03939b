/*
 * Shows the sharing summary for one recommendation record and lets the user share it. start puts
 * the BetPostRecord into the intent, and bindData fills the price and count views. The share
 * button asks the presenter to fetchShareInfo, and showShareDialog builds the share dialog from a
 * ShareInfo. Every share result is reported to the presenter, and onShareResult calls
 * submitCallback for result 1. A web view showing the sharing rules sits inside a scroll view,
 * which gives up touch handling to the web view while a finger is down.
 */
package co.galretra.hongmi.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.BetPostRecord;
import co.galretra.hongmi.entity.ShareInfo;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.ShareBuilder;
import co.galretra.hongmi.views.IWebView;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


public class RecommendShareActivity extends MvpActivity<RecommendSharePresenter> {


    @BindView(R.id.scroll)
    ScrollView mScroll;

    @BindView(R.id.rule)
    IWebView mIWebView;

    @BindView(R.id.total_price)
    TextView mTotlePrice;

    @BindView(R.id.price)
    TextView mPrice;

    @BindView(R.id.share_num)
    TextView mShareNum;

    @BindView(R.id.paid)
    TextView mPaid;

    @BindView(R.id.read_num)
    TextView mReadNum;

    @BindView(R.id.ingot_back)
    TextView mBackIngot;

    @BindView(R.id.share)
    TextView mShareBtn;

    public static void start(Context context, BetPostRecord data) {
        Intent intent = new Intent(context, RecommendShareActivity.class);
        Bundle bundle = new Bundle();
        // The record must be Serializable, and it travels under the key "data".
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "分享推荐")
                .setNavigationClickListener(this::onBackClick);
        // This runs after super.onCreate and the toolbar setup. It uses mIWebView and mScroll,
        // which must be bound by then.
        initWebView();
    }


    void onBackClick(View view) {
        finish();
    }


    /**
     * When price equals sharePrice, only that price shows and the struck-out total is hidden.
     * Otherwise sharePrice becomes the main price and the original price appears struck through;
     * for example, price 10 and sharePrice 8 show 8 with a crossed-out 10. A share value of true
     * disables the share button.
     */
    public void bindData(BetPostRecord data, boolean share) {
        if (data.price == data.sharePrice) {
            mTotlePrice.setVisibility(View.GONE);
            mPrice.setText(String.valueOf(data.price));
        } else {
            mTotlePrice.setVisibility(View.VISIBLE);
            mPrice.setText(String.valueOf(data.sharePrice));
            mTotlePrice.setText(getString(R.string.format_share_recommend_price, data.price));
            // The strike-through is added to the paint's flags, which are kept.
            mTotlePrice.getPaint().setFlags(mTotlePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mShareNum.setText(getString(R.string.format_share_recommend_num, data.shareCount));
        mPaid.setText(getString(R.string.format_share_recommend_paid, data.payAmount));
        mReadNum.setText(getString(R.string.format_share_recommend_read, data.sharePv));
        mBackIngot.setText(getString(R.string.format_share_recommend_back, data.refundAmount));
        mShareBtn.setEnabled(!share);
    }


    @OnClick(R.id.share)
    public void share() {
        presenter.fetchShareInfo();
    }

    public void showShareDialog(ShareInfo data) {
        // The overridden onShareResult reports every result code to reportShare; the listener from
        // RecommendShareCallback is set separately.
        new ShareBuilder(this, mReadNum) {
            @Override
            public void onShareResult(int result) {
                RecommendShareActivity.this.presenter.reportShare(result);
            }
        }.addDefaultChannels()
                .setText(data.shareDesc)
                .setTitle(data.shareTitle)
                .setLinkUrl(data.shareUrl)
                .setImageUrl(data.shareImg)
                .setListener(RecommendShareCallback.create(this))
                .showDialog();
    }

    void onShareResult(int result, String postId) {
        // Only result 1 leads to submitCallback; every other code is ignored here.
        if (result == 1)
            presenter.submitCallback(postId);
    }


    private void initWebView() {
        mIWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mIWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mIWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // JavaScript and DOM storage are enabled for the rules page loaded below.
        mIWebView.getSettings().setJavaScriptEnabled(true);
        mIWebView.getSettings().setDomStorageEnabled(true);
        mIWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mIWebView.loadUrl("http://service.example/index.php?s=/Web/Index/shareRules");
        mIWebView.setITouch(
                new IWebView.TouchListener() {
                    @Override
                    public void onTouchDown() {
                        // 通知ScrollView
                        mScroll.requestDisallowInterceptTouchEvent(true);
                    }

                    @Override
                    public void onTouchUp() {
                        // Once the finger lifts, the ScrollView may intercept touches again.
                        mScroll.requestDisallowInterceptTouchEvent(false);
                    }
                });
    }


}
