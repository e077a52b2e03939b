/*
 * Shows a name, phone number and address form, keeps the save button enabled only while all three
 * fields hold text, and passes the trimmed values to the presenter on save. Text changes and save
 * clicks reach OnTextChanged and saveAddr through the Butter Knife bindings on the annotated
 * fields.
 */
package co.galretra.hongmi.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class AddressActivity extends MvpActivity<AddressPresenter> {

    @BindView(R.id.name_edi)
    EditText mNameEdi;
    @BindView(R.id.phone_num_edi)
    EditText mPhoneNumEdi;
    @BindView(R.id.addr_edi)
    EditText mAddrEdi;
    @BindView(R.id.save_addr)
    Button mSaveAddr;


    public static void start(Context context) {
        Intent intent = new Intent(context, AddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppBarFragment.showToolbar(this, "收货地址");
    }

    @OnTextChanged({
            R.id.name_edi,
            R.id.phone_num_edi,
            R.id.addr_edi})
    public void OnTextChanged() {
        // Lengths are of the raw text: with name "A", phone empty and address "x" the button is
        // disabled, and a field holding only spaces counts as filled even though saveAddr trims it
        // to an empty string.
        if (mNameEdi.getText().length() > 0 && mPhoneNumEdi.getText().length() > 0 && mAddrEdi.getText().length() > 0) {
            mSaveAddr.setEnabled(true);
        } else {
            mSaveAddr.setEnabled(false);
        }
    }

    @OnClick(R.id.save_addr)
    public void saveAddr(){
        // When the presenter reports no login, a loading message is shown instead of saving.
        if (presenter.isLoggedIn()) {
            presenter.saveAddress(mNameEdi.getText().toString().trim(), mPhoneNumEdi.getText().toString().trim(), mAddrEdi.getText().toString().trim(),1);
        }else {
            showLoading("还未登录");
        }
        // The keyboard is hidden for each field whether or not the save went through.
        KeyboardUtils.hideKeyboard(mNameEdi);
        KeyboardUtils.hideKeyboard(mPhoneNumEdi);
        KeyboardUtils.hideKeyboard(mAddrEdi);
    }

    /**
     * Parameters come as name, address, phone number, in a different order from the fields;
     * setText fires the text watchers, so the save button state is recomputed after filling.
     */
    public void fillForm(String name , String addr ,String phoneNum){
        mNameEdi.setText(name);
        mPhoneNumEdi.setText(phoneNum);
        mAddrEdi.setText(addr);
    }
}
