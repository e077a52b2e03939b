/*
 * Shows a purchase confirmation that the user cannot cancel by dismissing it, comparing the user's
 * copper balance with a price and reporting the outcome. A caller sets price and listener through
 * CopperBuyDialogBuilder and shows the dialog. It then calls setBalance, which fills the balance
 * line, picks the prompt text and reveals the content layout. Tapping sure passes whether the
 * balance covers the price to ConfirmListener.confirm and dismisses. Tapping cancel only dismisses
 * and does not notify the listener.
 */
package co.galretra.hongmi.ui.quiz;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.ScreenUtils;

public class CopperBuyDialogFragment extends com.hwangjr.a.a.mvp.fragment.MvpFragment<CopperBuyPresenter> {


    @BindView(R.id.name) TextView mName;
    @BindView(R.id.copper_num) TextView mCopperNum;
    @BindView(R.id.content_copper) TextView mContentTv;
    @BindView(R.id.cancel) TextView mCancel;
    @BindView(R.id.sure) TextView mSure;
    @BindView(R.id.copper_buy_dialog_layout) LinearLayout mDialogLayout;

    private ConfirmListener listener;
    /**
     * Stays 0 until setBalance runs, so with a positive price a sure tap before then reports
     * false.
     */
    private long balance;
    private long price;

    /**
     * Writes to a bound view, so it can only be called after the layout has been inflated and
     * bound. Before that, mName is null.
     */
    public void setUserName (String name) {
        this.mName.setText("用户名:"+name);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void injectComponent() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.copper_buy_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setCancelable(false);
        // Transparent, centered dialog at 5/6 of the screen width
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        int[] screenSize = ScreenUtils.getScreenSize(getActivity());
        getDialog().getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Multiplying before dividing keeps precision in integer math. A screen 1080 pixels wide
        // gives 1080 * 5 / 6 = 900 pixels.
        params.width = screenSize[0] * 5 / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    public void setBalance(long balance) {
        this.balance = balance;
        mCopperNum.setText("  余额：" + balance);
        // A balance equal to the price counts as enough. With price 50, a balance of 50 shows the
        // cost prompt, while a balance of 30 shows the top-up message.
        if (this.balance >= price) {
            setContent("需要消耗" + price + "铜钱，是否确定？");
        } else {
            setContent("您的铜钱余额不足，请充值！");
        }
        // The content layout is revealed only here, so the prompt appears once a balance has
        // arrived.
        mDialogLayout.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        this.mContentTv.setText(content);
    }


    @Override
    public void show(android.support.v4.app.FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public interface ConfirmListener {
        void confirm(boolean isSuccess);
    }

    /**
     * Writes price and listener straight into a fresh fragment's private fields. build returns
     * that same instance, so calling build twice gives one dialog.
     */
    public static class CopperBuyDialogBuilder {

        private CopperBuyDialogFragment dialog;

        public CopperBuyDialogBuilder() {
            this.dialog = new CopperBuyDialogFragment();
        }

        public CopperBuyDialogBuilder price(long price) {
            this.dialog.price = price;

            return this;
        }

        public CopperBuyDialogBuilder listener(ConfirmListener listener) {
            this.dialog.listener = listener;

            return this;
        }

        public CopperBuyDialogFragment build() {
            return this.dialog;
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.sure:
                // The listener is called with no null check, so it must be set through the builder
                // before the sure view can be tapped. Example: price 50 and balance 30 gives
                // confirm(false).
                if (balance >= price ) {
                    this.listener.confirm(true);
                } else {
                    this.listener.confirm(false);
                }
                this.dismiss();
                break;
            case R.id.cancel:
                this.dismiss();
                break;
        }
    }
}
