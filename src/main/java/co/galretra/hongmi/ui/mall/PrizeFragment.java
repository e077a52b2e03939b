/*
 * Renders the prize exchange page: a two-column grid of CoinProduct items, a wallet header, a
 * period end time and a banner. The presenter fills all of these through the public show and set
 * methods. Item, banner and dialog-confirm clicks come back through small listener classes and
 * static bridges to package-private handlers, which call the presenter or open another screen. The
 * adapter is created lazily once and shared by createAdapter and setPrizes.
 */
package co.galretra.hongmi.ui.mall;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CoinProduct;
import co.galretra.hongmi.entity.Countdown;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.WalletInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.login.LoginActivity;
import co.galretra.hongmi.ui.user.AddressActivity;
import co.galretra.hongmi.ui.mall.adapter.PrizeItemAdapter;
import co.galretra.hongmi.utils.DateUtils;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.GridSpacingDecoration;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import java.util.Date;
import java.util.List;

/**
 * 奖品
 */
public class PrizeFragment extends com.hwangjr.a.a.recycler.LoadMoreCompatView<PrizePresenter> {
    @BindView(R.id.ingot)
    TextView mIngot;
    @BindView(R.id.coins)
    TextView mCoins;
    @BindView(R.id.period_time)
    TextView mPeriodTime;
    @BindView(R.id.banner)
    GlideImageView mBanner;

    /**
     * Created by getAdapter on first use and never replaced afterwards.
     */
    private PrizeItemAdapter adapter;

    @Override
    protected com.hwangjr.a.a.recycler.BaseRecyclerAdapter createAdapter() {
        return getAdapter();
    }

    public static PrizeFragment newInstance() {
        return new PrizeFragment();
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prize;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns per row.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Adds padding_10dp pixels of spacing between grid cells after the base setup in
        // super.onViewReady().
        GridSpacingDecoration spaceDecoration = new GridSpacingDecoration(getResources()
                .getDimensionPixelSize(R.dimen.padding_10dp));
        getRecyclerView().addItemDecoration(spaceDecoration);
    }

    @Override
    protected int getPtrMode() {
        // Mode value handed to the LoadMoreCompatView base class.
        return 2;
    }

    /**
     * The first call builds the adapter around getRecyclerView() and attaches the item click
     * listener once. Later calls return the same instance, so createAdapter and setPrizes work on
     * one adapter.
     */
    protected PrizeItemAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PrizeItemAdapter(getRecyclerView());
            adapter.setOnItemClickListener(PrizeItemClickListener.create(this));
        }
        return adapter;
    }

    /**
     * Only bean is used; the presenter decides what a click on a prize does.
     */
    void onItemClick(View view, CoinProduct bean, int position) {
        presenter.onPrizeClicked(bean);
    }

    public void setPrizes(List<CoinProduct> list) {
        getAdapter().setData(list);
    }

    /**
     * Both counters use the typeface loaded from 04B.TTF and show the raw balances through
     * String.valueOf, with no grouping or units.
     */
    public void showAssets(WalletInfo walletInfo) {
        mIngot.setTypeface(loadTypeface("04B.TTF"));
        mCoins.setTypeface(loadTypeface("04B.TTF"));
        mIngot.setText(String.valueOf(walletInfo.ingotBalance));
        mCoins.setText(String.valueOf(walletInfo.coinBalance));
    }

    @OnClick(R.id.prize_history)
    public void goPrizeHistory() {
        PrizeHistoryActivity.start(getActivity());
    }

    /**
     * endTime is in seconds and is multiplied by 1000L to get the milliseconds that Date expects;
     * for example, 90 becomes 90000. The long literal makes the product long, so it cannot
     * overflow int.
     */
    public void showPeriod(Countdown countdown) {
        mPeriodTime.setText(getString(R.string.prize_period_time,
                DateUtils.formatDate("yyyy.MM.dd HH:mm", new Date(countdown.endTime * 1000L))));


    }

    /**
     * The width fills the parent. The height is element 0 of ScreenUtils.getScreenSize divided by
     * 3.64 and truncated; for example, 1080 gives (int) 296.7 = 296 px.
     */
    public void showBanner(ShareContent shareContent) {
        //设置广告宽高
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 根据屏幕宽度计算高度
        layoutParams.height = (int) (ScreenUtils.getScreenSize(getActivity())[0] / 3.64);
        // Setting the params back on the view is what applies the new size.
        mBanner.setLayoutParams(layoutParams);

        //设置广告图
        mBanner.loadImage(shareContent.thumb, R.color.placeholder_color);

        //设置广告点击处理
        mBanner.setOnClickListener(PrizeExchangeClickListener.create(this, shareContent));
    }

    /**
     * Navigates to whatever ActionHandler resolves from shareContent; the clicked view is not
     * used.
     */
    void onBannerClick(ShareContent shareContent, View view) {
        new ActionHandler(getActivity(), shareContent).navigate();
    }

    /**
     * The confirm listener is built by PrizeDialogListener from this fragment. The dialog is shown
     * with the class's simple name as its tag.
     */
    public void showDialog(String message) {
        new CommentDialogFragment.Builder()
                .setContent(message)
                .setCancelText("再看看")
                .setConfirmText("确定")
                .setConfirmListener( PrizeDialogListener.create(this))
                .build()
                .show(getFragmentManager(), getClass().getSimpleName());
    }

    final void openMall() {
        MallActivity.startMall(getActivity(), 1);
    }

    /**
     * The confirm listener captures the position, not the item, and onBuyConfirm later passes it
     * to presenter.exchange. coinPrice is only formatted into the message.
     */
    public void showBuyDialog(int position, int coinPrice) {
        new CommentDialogFragment.Builder()
                .setContent(getString(R.string.prize_buy_message, coinPrice))
                .setCancelText("再看看")
                .setConfirmText("确定")
                .setConfirmListener(PrizeDialogConfirmListener.create(this, position))
                .build()
                .show(getFragmentManager(), getClass().getSimpleName());
    }

    void onBuyConfirm(int position) {
        presenter.exchange(position);
    }

    /**
     * Starts LoginActivity from the host activity.
     */
    public void checkLoadMore() {
        LoginActivity.start(getActivity());
    }

    @OnClick(R.id.add)
    public void goAdd() {
        AddressActivity.start(getActivity());
    }

    /**
     * These static bridges let the listener classes in this package reach the package-private
     * handlers.
     */
    static void onBuyConfirm(PrizeFragment fragment, int position) {
        fragment.onBuyConfirm(position);
    }

    static void onItemClick(PrizeFragment fragment, View view, CoinProduct bean, int position) {
        fragment.onItemClick(view, bean, position);
    }

    static void onBannerClick(PrizeFragment fragment, ShareContent shareContent, View view) {
        fragment.onBannerClick(shareContent, view);
    }
}
