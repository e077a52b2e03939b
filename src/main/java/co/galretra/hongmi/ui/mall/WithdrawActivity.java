/*
 * Withdrawal screen. The presenter fills in the bank account, the available amount and the price
 * through public methods, and the user types an amount and taps submit. submit hides the keyboard
 * and passes the raw text to presenter.onAmountInput. The confirm dialog from showWithdrawConfirm
 * leads to confirmWithdraw and presenter.submitWithdraw, and showSuccess shows a final dialog.
 */
package co.galretra.hongmi.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.AccountInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

public class WithdrawActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<WithdrawPresenter> {

    @BindView(R.id.bank_icon)
    GlideImageView mBankIcon;
    @BindView(R.id.bank_name)
    TextView mBankName;
    @BindView(R.id.user_bank_info)
    TextView mUserBankInfo;
    @BindView(R.id.price)
    EditText mPriceView;
    @BindView(R.id.amount_available)
    TextView mAmountAvailable;
    @BindView(R.id.submit)
    TextView mSubmit;


    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menu item clicks go through a listener built by WithdrawActivityToolbarListener from
        // this activity.
        AppBarFragment
                .showToolbar(this, "提现")
                .setMenuResId(R.menu.hlep_menu)
                .setMenuItemClickListener(WithdrawActivityToolbarListener.create(this));

        // createFromAsset reads the font from the assets folder and throws if BEBAS_.TTF is not
        // there.
        mPriceView.setTypeface(Typeface.createFromAsset(getAssets(), "BEBAS_.TTF"));
    }

    /**
     * Returns true to mark the menu click as handled.
     */
    boolean onHelpClick(MenuItem item) {
        WithDrawRuleActivity.start(this);
        return true;
    }

    public void showBankInfo(AccountInfo bankInfo) {
        // Only status 1 fills the bank views. Any other value, for example 0, leaves them
        // unchanged, shows a loading message and disables submit.
        if (bankInfo.status == 1) {
            mBankIcon.loadImage(bankInfo.icon, R.color.placeholder_color);
            mBankName.setText(bankInfo.accountName);
            // format_bank_info receives number first, then accountName.
            mUserBankInfo.setText(getString(R.string.format_bank_info, bankInfo.number, bankInfo.accountName));
        } else {
            showLoading("用户尚未认证");
            mSubmit.setEnabled(false);
        }
    }

    public void showAvailableAmount(float amount) {
        // The string resource contains HTML markup, so Html.fromHtml turns it into styled text
        // after getString has formatted the float amount into it.
        mAmountAvailable.setText(Html.fromHtml(getString(R.string.format_amount_available, amount)));
    }

    /**
     * amount is used only in the message. confirmWithdraw calls submitWithdraw with no arguments,
     * so the presenter must already hold the amount.
     */
    public void showWithdrawConfirm(float amount) {
        new CommentDialogFragment.Builder()
                .setContent(getString(R.string.withdraw_money, amount))
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmListener(WithdrawActivityConfirmListener.create(this))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void confirmWithdraw() {
        presenter.submitWithdraw();
    }

    public void showSuccess() {
        new CommentDialogFragment.Builder()
                .setContent("你的提现申请已提交")
                .setConfirmText("好的")
                .setConfirmListener(WithdrawActivityCancelListener.create(this))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    final void closePage() {
        finish();
    }

    /**
     * The text is passed unparsed and may be empty or not a number; validation is left to the
     * presenter.
     */
    @OnClick(R.id.submit)
    public void submit() {
        KeyboardUtils.hideKeyboard(mPriceView);
        presenter.onAmountInput(mPriceView.getText().toString());
    }

    /**
     * Calls presenter.showWithdrawRule; fillPrice is the method that writes an amount into the
     * field.
     */
    @OnClick(R.id.all_withdraw)
    public void setAllMoney() {
        presenter.showWithdrawRule();
    }

    /**
     * setSelection at the text length puts the cursor after the last character; for example, 12.5f
     * becomes "12.5" with the cursor at 4.
     */
    public void fillPrice(float amount) {
        mPriceView.setText(String.valueOf(amount));
        mPriceView.setSelection(String.valueOf(amount).length());
    }

    /**
     * Runs after every edit, including setText from fillPrice, so filling a price also enables
     * submit. Clearing the field to length 0 disables it.
     */
    @OnTextChanged(value = R.id.price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChange(Editable content) {
        if (content.length() > 0) {
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setEnabled(false);
        }
    }

    /**
     * A static bridge that lets the toolbar listener class reach the package-private onHelpClick.
     */
    static boolean onHelpClick(WithdrawActivity activity, MenuItem item) {
        return activity.onHelpClick(item);
    }


}
