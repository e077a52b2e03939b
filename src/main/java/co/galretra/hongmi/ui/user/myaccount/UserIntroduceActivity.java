/*
 * Edits the user's introduction in one text field with a countdown of the 200 characters allowed.
 * The binder wires text changes to OnTextChanged, which updates the remaining count. It wires the
 * save button to saveSigna, which hides the keyboard, asks the presenter to save and closes the
 * screen. getSignature, setSignature and setSignatureHint let callers read the field, fill it, or
 * set its hint.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.utils.KeyboardUtils;

public class UserIntroduceActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<IntroducePresenter> {
    @BindView(R.id.save_signature) Button mSaveSignature;
    @BindView(R.id.edi_signature) EditText mEdiSignature;
    @BindView(R.id.length) TextView mLength;


    @Override protected int getLayoutId() {
        return R.layout.activity_my_signature;
    }

    /**
     * The text travels under the extra key introduce, and whatever reads it must use the same key.
     */
    public static void start(Context context, String introduce) {
        Intent intent = new Intent(context, UserIntroduceActivity.class);
        intent.putExtra("introduce", introduce);
        context.startActivity(intent);
    }

    /**
     * Injection happens in initViews, so the presenter is set only after that step runs.
     */
    @Override protected void initViews() {
        // inject this activity's dependencies
        getComponent().inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "个人介绍");
        // The remaining count is 200 minus the current length; for example, 35 characters shows
        // 165.
        mLength.setText((200 - mEdiSignature.getText().length()) + "");
    }


    @OnTextChanged(R.id.edi_signature)
    public void OnTextChanged() {
        // Above 200 characters a message is shown and the counter keeps its last value; at exactly
        // 200 it reads 0.
        if (200 < mEdiSignature.getText().length()) {
            showLoading("最多只能输入200个字");
        } else {
            mLength.setText((200 - mEdiSignature.getText().length()) + "");
        }
    }

    @OnClick(R.id.save_signature)
    public void saveSigna() {
        // The keyboard is hidden while the field is still attached, before finish closes the
        // screen.
        KeyboardUtils.hideKeyboard(mEdiSignature);
        presenter.saveIntroduce();
        finish();
    }

    public void setSignatureHint() {
        mEdiSignature.setHint("一句话介绍自己的购彩经历。");
    }

    public void setSignature(String signature) {
        // Blank or whitespace-only text leaves the field untouched, so any hint set earlier stays
        // visible.
        if (signature.trim().length() > 0) {
            mEdiSignature.setText(signature);
        }
    }

    public String getSignature() {
        return mEdiSignature.getText().toString();
    }
}
