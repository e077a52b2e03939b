/*
 * Shows a centered purchase dialog that lists pay options for a given good. RecommendBuyBuilder
 * sets the goods and listener fields directly on a fresh fragment. Once views are bound, initViews
 * hands goodsType, goodsId and goodsCount to the presenter. The public show, set and notify
 * methods update the bound views from outside the fragment. Coupon taps and the confirm button go
 * to the presenter, while cancel simply dismisses.
 */
package co.galretra.hongmi.views.dialog;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PopupConfig;
import co.galretra.hongmi.entity.Settings;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.ui.click.DebouncedClickListener;
import co.galretra.hongmi.ui.mall.MallActivity;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.dialog.adapter.PayItemAdapter;

import com.hwangjr.a.a.mvp.fragment.MvpFragment;
import com.hwangjr.library.decoration.SpacingItemDecoration;

import java.util.List;

public class RecommendBuyDialogFragment extends MvpFragment<RecommendBuyPresenter> {
    @BindView(R.id.dialog_content)
    LinearLayout mDialogContent;
    @BindView(R.id.cancel)
    TextView mCancelView;
    @BindView(R.id.confirm)
    TextView mConfirmView;
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.dialog)
    LinearLayout dialog;
    @BindView(R.id.link)
    TextView mLink;

    private RecyclerView recyclerView;
    private PayItemAdapter adapter;

    /**
     * Builder inputs passed unchanged to presenter.init.
     */
    private int goodsType;
    private int goodsId;
    private int goodsCount;

    private OnCouponSelectListener selectListener;
    /**
     * Only read by isCancelable; onActivityCreated always makes the dialog non-cancelable.
     */
    private boolean cancelable = true;

    /**
     * Each builder owns one fragment, so calling build twice returns the same instance.
     */
    public static class RecommendBuyBuilder {
        private RecommendBuyDialogFragment fragment = new RecommendBuyDialogFragment();

        public RecommendBuyBuilder setGoodsType(int goodsType) {
            fragment.goodsType = goodsType;
            return this;
        }

        public RecommendBuyBuilder setGoods(int goodsId, int goodsCount) {
            fragment.goodsId = goodsId;
            fragment.goodsCount = goodsCount;
            return this;
        }

        public RecommendBuyBuilder setSelectListener(OnCouponSelectListener selectListener) {
            fragment.selectListener = selectListener;
            return this;
        }

        public RecommendBuyBuilder setCancelable(boolean cancelable) {
            fragment.cancelable = cancelable;
            return this;
        }

        public RecommendBuyDialogFragment build() {
            return fragment;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(false);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int[] screenDispaly = ScreenUtils.getScreenSize(getActivity());
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = getDialog().getWindow().getAttributes();
        // Five sixths of the screen width in integer math: a screen 1080 pixels wide gives 900.
        wl.width = screenDispaly[0] * 5 / 6;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wl);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_layout;
    }

    @Override
    protected void injectComponent() {
        getComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // The goods values must be set through the builder before the fragment is shown, because
        // they are read only here.
        presenter.init(goodsType, goodsId, goodsCount);
    }

    public void showTitle(int close) {
        mTitleLayout.setVisibility(View.VISIBLE);
        // pay_item_title is formatted with close as its argument.
        mTitleView.setText(getString(R.string.pay_item_title, close));
    }

    public void showDialog(){
        dialog.setVisibility(View.VISIBLE);
    }

    public void showCoupons(List<Settings> options) {
        // Each call adds another list block to mDialogContent; the adapter is created only on the
        // first call.
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_coupon_content, null);
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext(), 1, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(getAdapter());
        mDialogContent.addView(root);
        getAdapter().setData(options);
    }

    /**
     * Builds the adapter lazily on the recyclerView current at that moment. It must first be
     * called after recyclerView is assigned, as showCoupons does.
     */
    private PayItemAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PayItemAdapter(recyclerView);
            adapter.setOnItemClickListener(this::onCouponClick);
        }
        return adapter;
    }

    private void onCouponClick(View view, Settings option, int position) {
        // Passes the tapped position and the option's width value to the presenter, then redraws
        // every row.
        presenter.selectPayOption(position, option.width);
        adapter.notifyDataSetChanged();
    }


    public void showTip(final PopupConfig popupConfig){
        // A null config changes nothing. Otherwise the link shows only when isShow is 1 and
        // tipContent is non-empty, and it is hidden in every other case.
        if(popupConfig != null){
            if(popupConfig.isShow == 1 && !TextUtils.isEmpty(popupConfig.tipContent)){
                mLink.setVisibility(View.VISIBLE);
                // ORing in UNDERLINE_TEXT_FLAG keeps the paint's existing flags.
                mLink.getPaint().setFlags(mLink.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mLink.setText(popupConfig.tipContent);
                mLink.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    protected void onDebouncedClick(View v) {
                        // The tap navigates with the config's action and target, then closes this
                        // dialog.
                        ActionHandler handler = new ActionHandler(getActivity(),popupConfig.action,popupConfig.target);
                        handler.navigate();
                        dismiss();
                    }
                });
            }else{
                mLink.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Reports the builder flag, not the dialog's own cancelable state set in onActivityCreated.
     */
    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelText(String text) {
        // Makes the cancel button visible whenever text is set, even empty text.
        mCancelView.setVisibility(View.VISIBLE);
        mCancelView.setText(text);
    }

    public void setConfirmText(String text) {
        mConfirmView.setVisibility(View.VISIBLE);
        mConfirmView.setText(text);
    }

    @OnClick
    public void onClick(View view) {
        // Ids other than cancel and confirm are ignored.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.confirm:
                presenter.onConfirm();
                break;
        }
    }

    public void openMall() {
        MallActivity.startMall(getActivity(), 0);
    }

    public void notifySelectListener(int position) {
        // The listener is optional; without one the selected position is dropped.
        if (selectListener != null) {
            selectListener.onSelected(position);
        }
    }

    public interface OnCouponSelectListener {
        void onSelected(int position);
    }
}
