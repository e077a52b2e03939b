/*
 * Last step of the expert application flow, collecting bank details: a bank name picked from a
 * popup list, a card number and address typed in, and an agreement checkbox. start launches it for
 * result with request code 55 and the ExpertApplication under "params". The presenter fills the
 * fields through the setBankCard setters and reports back through setResultInfo, which returns
 * result code 56 with the updated application. Submit reaches the presenter only when the box is
 * ticked. Confirming showBankCardDialog saves the images on a worker thread, which then posts
 * message 1 so that presenter.uploadImage runs on the main thread. Leaving by the toolbar arrow or
 * the back key saves the typed values first.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.entity.NamedItem;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.CardUtils;
import co.galretra.hongmi.views.CheckedImageView;
import co.galretra.hongmi.views.ListPopup;
import co.galretra.hongmi.views.dialog.CommentDialogFragment;

import java.util.List;

import com.hwangjr.a.a.mvp.activity.MvpActivity;
import com.hwangjr.a.a.recycler.BaseRecyclerAdapter;


public class MasterAttestationFourActivity extends MvpActivity<BankCardPresenter> {


    @BindView(R.id.bank_card_name)TextView mBankCardName;
    @BindView(R.id.bank_card_id) EditText mBankCardId;
    @BindView(R.id.bank_card_address) EditText mBankCardAddress;
    @BindView(R.id.submit) TextView mSubmit;
    @BindView(R.id.arrow) CheckedImageView mArrow;
    @BindView(R.id.bank_name_select) RelativeLayout mView;
    @BindView(R.id.condition_check) CheckBox mConditionCheck;

    /**
     * Built while the activity is constructed on the main thread, so a message sent from
     * CardSaveTask's thread is handled on the main thread, where the presenter is called.
     */
    private Handler handler = new Handler(this::handleMessage);


    /**
     * Returns true only for what == 1, the message CardSaveTask sends after its loop; any other
     * message is left unhandled.
     */
    boolean handleMessage(Message msg) {
        boolean result = false;
        if (msg.what == 1){
            presenter.uploadImage();
            result = true;
        }
        return result;
    }

    /**
     * context must be an Activity because of the cast, and request code 55 is the value the
     * caller's onActivityResult checks.
     */
    public static void start(Context context , ExpertApplication application){

        Intent intent = new Intent(context , MasterAttestationFourActivity.class);
        intent.putExtra("params",application);
        ((Activity)context).startActivityForResult(intent,55);
    }

    @Override protected void initViews() {
        getComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_master_attestation_four;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "账户信息（4/4）")
                .setNavigationClickListener(this::saveAndFinish);
    }

    /**
     * Saves the trimmed field text through the presenter before finishing, so edits are kept when
     * the toolbar arrow is used.
     */
    void saveAndFinish(View view) {
        presenter.saveBankInfo(mBankCardId.getText().toString().trim(), mBankCardAddress.getText().toString().trim());
        finish();
    }

    /**
     * Returns a fresh Intent with code 56; callers treat request 55 with result 56 as "read the
     * updated application from params".
     */
    public void setResultInfo(ExpertApplication application) {
        Intent result = new Intent();
        result.putExtra("params",application);
        setResult(56, result);
    }

    public void setBankCardName(String bankCardName) {
        this.mBankCardName.setText(bankCardName);
    }

    public void setBankCardId(String bankCardId) {
        this.mBankCardId.setText(bankCardId);
    }

    public void setBankCardAddress(String bankCardAddress) {
        this.mBankCardAddress.setText(bankCardAddress);
    }

    /**
     * The images list is acted on only after the user confirms; cancelling leaves it unused.
     */
    public void showBankCardDialog(List<String> images) {
        new CommentDialogFragment.Builder()
                .setContent(getResources().getString(R.string.apply_for_master_auth_sure))
                .setConfirmText("确认")
                .setCancelText("再看看")
                .setConfirmListener(() -> saveBankCards(images))
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    private void saveBankCards(List images) {

        runSaveTask(images);
    }

    /**
     * With the box unticked, nothing reaches the presenter and only a message is shown.
     */
    @OnClick public void submit() {
        if(mConditionCheck.isChecked()){
            presenter.submitBankInfo(mBankCardId.getText().toString().trim(), mBankCardAddress.getText().toString().trim());
        }else {
            showLoading("请勾选保证条件");
        }
    }

    /**
     * Flips the checkbox state, so a tap on the nearby check_tv text behaves like a tap on the
     * box.
     */
    @OnClick public void conditionCheck(){
        if(mConditionCheck.isChecked()){
            mConditionCheck.setChecked(false);
        }else {
            mConditionCheck.setChecked(true);
        }
    }

    @OnClick public void bankSelect() {
        presenter.showBankList();
    }

    public void showBankList(List<NamedItem> bankName) {
        // The arrow stays checked while the list is open; BankPopup's dismiss listener clears it.
        mArrow.setChecked(true);
        getBankPopup().show(mView, bankName);
    }

    ListPopup bankPopup;

    /**
     * Built on the first show and reused afterwards, so its callbacks are created once.
     */
    private ListPopup getBankPopup() {
        if (bankPopup == null) {
            bankPopup = new BankPopup();
        }
        return bankPopup;
    }

    /**
     * The bank list popup: a pick closes it and takes the bank, and closing it clears the arrow.
     */
    class BankPopup extends ListPopup {
        BankPopup() {
            super(MasterAttestationFourActivity.this);
        }

        @Override public BaseRecyclerAdapter.OnItemClickListener<NamedItem> createCallback() {
            return this::onBankSelected;
        }

        final void resetArrow() {
            mArrow.setChecked(false);
        }

        @Override public PopupWindow.OnDismissListener createDismissListener() {
            return this::resetArrow;
        }

        /**
         * 选中某个银行
         *
         * @param adapterView adapterView
         * @param namedItem   namedItem
         * @param position    position
         */
        final void onBankSelected(View adapterView, NamedItem namedItem, int position) {
            // Closes the list before recording the pick; the chosen name goes both to
            // presenter.setBankId and to the mBankCardName label.
            bankPopup.dismiss();
            presenter.setBankId(namedItem.name);
            mBankCardName.setText(namedItem.name);
        }
    }

    public void disableSubmit() {
        mSubmit.setEnabled(false);
    }

    /**
     * Confirming finishes this screen through close, and no result is set here.
     */
    public void showAuthPending() {
        new CommentDialogFragment.Builder()
                .setContent("大师认证已申请成功，请耐心等待")
                .setConfirmText("确认")
                .setConfirmListener(this::close)
                .build()
                .show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    /**
     * 关闭界面
     */
    final void close() {
        finish();
    }

    /**
     * The loading dialog is shown before the worker thread starts; the thread ends by posting
     * message 1 to handler.
     */
    public void runSaveTask(List<String> cards) {
        CardSaveTask task = new CardSaveTask(cards);
        showLoadingDialog();
        new Thread(task).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves the same way as the toolbar arrow, then the default handling finishes
        // the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            presenter.saveBankInfo(mBankCardId.getText().toString().trim(), mBankCardAddress.getText().toString().trim());
        }
        return super.onKeyDown(keyCode, event);
    }

    class CardSaveTask implements Runnable{

        private List<String> cards;

        public CardSaveTask(List<String> cards){

            this.cards = cards;
        }

        /**
         * Saves the cards one at a time in list order on this worker thread. An empty list skips
         * the loop and posts message 1 at once. obtainMessage takes a pooled Message already aimed
         * at handler.
         */
        @Override public void run() {
            for(int i = 0; i < cards.size(); i++){
                CardUtils.save(cards.get(i), MasterAttestationFourActivity.this);
            }
            Message msg = handler.obtainMessage();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
}
