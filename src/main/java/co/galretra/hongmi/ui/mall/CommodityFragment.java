/*
 * Recharge fragment for one currency type: a three-column grid of ProductItem tiles, a list of
 * payment channels, a free amount field and a buy button. Picking a tile and typing an amount both
 * end in presenter.onAmountChanged; onCommoditySelected receives the tile index, or -1 for typed
 * input. Picking a channel goes to onChannelSelected, and the buy button calls
 * presenter.onPaymentSelected. The public update and set methods let other code push labels,
 * prices and list data into the views. Both adapters are created on first use and reused after
 * that.
 */
package co.galretra.hongmi.ui.mall;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.CommodityItem;
import co.galretra.hongmi.entity.PopupConfig;
import co.galretra.hongmi.entity.ProductItem;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.click.DebouncedClickListener;
import co.galretra.hongmi.ui.mall.adapter.ChannelItemAdapter;
import co.galretra.hongmi.ui.mall.adapter.VirtualCurrencyAdapter;
import co.galretra.hongmi.views.GridSpacingDecoration;

import java.util.List;

import timber.log.Timber;

public class CommodityFragment extends com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment<CommodityPresenter> {

    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.commodity_label)
    TextView mCommodityLabel;
    @BindView(R.id.ingot_commodity)
    RecyclerView mIngotCommodityRecyclerView;
    @BindView(R.id.channel_list)
    RecyclerView mChannelRecyclerView;
    @BindView(R.id.manual_input)
    EditText mManualInput;
    @BindView(R.id.multiple)
    TextView mMultiple;
    @BindView(R.id.recharge_label)
    TextView mRechargeLabel;
    @BindView(R.id.buy)
    TextView mSubmitView;
    @BindView(R.id.link)
    TextView mLink;

    private VirtualCurrencyAdapter ingotAdapter;
    private ChannelItemAdapter channelAdapter;
    private MallFragment.PageSelectListener callback;

    /**
     * The arguments are stored under the keys recharge_type, price, current and data; this class
     * never reads them back, so any reader must use the same keys.
     */
    public static CommodityFragment newInstance(int type, int price, int current,
                                                PopupConfig config) {
        CommodityFragment fragment = new CommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("recharge_type", type);
        bundle.putInt("price", price);
        bundle.putInt("current", current);
        bundle.putSerializable("data", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ingot_buy;
    }

    @Override
    protected void initViews() {
        setupIngotList();
        setupChannelList();
    }

    public void setupIngotList() {
        // Three columns, with the spacing taken in pixels from the padding_15dp dimension.
        mIngotCommodityRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mIngotCommodityRecyclerView.addItemDecoration(new GridSpacingDecoration(
                getResources().getDimensionPixelOffset(R.dimen.padding_15dp)));
        mIngotCommodityRecyclerView.setAdapter(getIngotAdapter());
    }

    public void setupChannelList() {
        mChannelRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mChannelRecyclerView.addItemDecoration(new com.hwangjr.library.decoration.SpacingItemDecoration(getActivity(), 1, 1));
        mChannelRecyclerView.setAdapter(getChannelAdapter());
    }

    public VirtualCurrencyAdapter getIngotAdapter() {
        if (ingotAdapter == null) {
            // Built only once; refreshIngotAdapter and setIngotCommodities use the field directly,
            // so they rely on initViews having called this first.
            ingotAdapter = new VirtualCurrencyAdapter(mIngotCommodityRecyclerView);
            ingotAdapter.setOnItemClickListener(CommodityClickListener.create(this));
        }
        return ingotAdapter;
    }

    private ChannelItemAdapter getChannelAdapter() {
        if (channelAdapter == null) {
            channelAdapter = new ChannelItemAdapter(mChannelRecyclerView);
            channelAdapter.setOnItemClickListener(CommodityItemClickListener.create(this));
        }
        return channelAdapter;
    }

    void onIngotSelected(View view, ProductItem item, int index) {
        // setText fires onTextChange, which resets the selection to -1 and reports the amount, so
        // the real index can only be set afterwards. For a tile at index 2 with price 50, the text
        // becomes 50 and onTextChange sends -1 and 50; then the next two calls send 2 and 50.
        mManualInput.setText(String.valueOf(item.price));
        // Moves the cursor to the end of the new digits.
        mManualInput.setSelection(mManualInput.getText().length());
        presenter.onCommoditySelected(index);
        presenter.onAmountChanged(item.price);
    }

    void onChannelSelected(View view, CommodityItem item, int index) {
        presenter.onChannelSelected(index);
        // The whole channel list is redrawn after the presenter records the new index.
        channelAdapter.notifyDataSetChanged();
    }

    public void onLinkClicked(String url, int current) {
        if (callback != null) {
            // callback is optional; when it is null, the URL still opens.
            callback.onPageSelected(current);
        }
        openUrl(url);
    }

    private void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            Timber.e(e, "error while open browser!");
        }
    }

    public void showSubmitPrice(int price) {
        // Prices above 0 show the buy string, rendered as HTML, with the amount and 元 filled in; 0
        // or below falls back to a fixed label.
        if (price > 0) {
            mSubmitView.setText(Html.fromHtml(getString(R.string.buy, price + "元")));
        } else {
            mSubmitView.setText("立即购买");
        }
    }

    public void updateCommodityView(int type, int price, int current, PopupConfig config) {
        // Type 1 selects the ingot texts and icon; every other type gets the coin texts and icon.
        mCommodityLabel.setText(type == 1 ? "请选择元宝充值数量" : "请选择铜钱充值数量");
        mMultiple.setText(type == 1 ? "X  1   元宝" : "X  100铜钱");
        mIcon.setImageResource(type == 1 ? R.drawable.pay_ingot_icon : R.drawable.icon_coins_buy);
        // The link is only changed for type 1 with a non-null config; for other types its
        // visibility stays as it was.
        if (type == 1 && config != null) {
            if (config.isShow == 1 && !TextUtils.isEmpty(config.tipContent)) {
                mLink.setVisibility(View.VISIBLE);
                mLink.setText(config.tipContent);
                mLink.getPaint().setFlags(mLink.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mLink.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    protected void onDebouncedClick(View view) {
                        new ActionHandler(CommodityFragment.this.getActivity(), config.action, config.target).navigate();
                    }
                });
            } else {
                mLink.setVisibility(View.GONE);
            }
        }
        // The price is prefilled only when current + 1 equals type, for example current 0 with
        // type 1. The setText fires onTextChange, which reports that amount to the presenter.
        if (current + 1 == type) {
            mManualInput.setText(String.valueOf(price));
            mManualInput.setSelection(mManualInput.getText().length());
        }
    }

    public void refreshIngotAdapter() {
        ingotAdapter.notifyDataSetChanged();
    }

    public void setIngotCommodities(List<ProductItem> data) {
        ingotAdapter.setData(data);
    }

    public void setChannelCommodities(List<CommodityItem> data) {
        getChannelAdapter().setData(data);
    }

    @OnTextChanged(R.id.manual_input)
    public void onTextChange() {
        // Any edit, including the programmatic one in onIngotSelected, clears the tile selection.
        // Empty input, or a number too long for an int, counts as a price of 0.
        presenter.onCommoditySelected(-1);
        int price;
        try {
            price = mManualInput.getText().length() > 0 ?
                    Integer.parseInt(mManualInput.getText().toString()) : 0;
        } catch (NumberFormatException e) {
            price = 0;
        }
        presenter.onAmountChanged(price);
    }

    @OnClick(R.id.buy)
    public void buyNow() {
        mManualInput.clearFocus();
        presenter.onPaymentSelected();
    }

    public void submitPurchase() {
        // Calls made while the fragment is not attached are ignored.
        if (isAdded()) {
            presenter.loadData();
        }
    }

    public void setCallback(MallFragment.PageSelectListener callback) {
        this.callback = callback;
    }
}
