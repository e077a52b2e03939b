/*
 * Third step of the expert application flow, taking a name, an ID number and an mWeChatNumber
 * value. The presenter pre-fills the fields through the setters, and after onSubmit it can open
 * step four with openFourStep. Leaving by the toolbar arrow or the back key saves the trimmed text
 * through saveAttestation. setResultInfo returns the application with result 56. Results under
 * request code 55 either update the presenter (56) or pass 57 up and finish.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class MasterAttestationThreeActivity extends MvpActivity<MasterAttestationThreePresenter>{
    @BindView(R.id.person_name) EditText mPersonName;
    @BindView(R.id.person_id) EditText mPersonId;
    @BindView(R.id.we_chat_number) EditText mWeChatNumber;
    @BindView(R.id.submit) TextView mSubmit;
    /**
     * context must be an Activity because of the cast, and request code 55 matches the check in
     * the caller's onActivityResult.
     */
    public static void start(Context context , ExpertApplication applications){
        Intent intent = new Intent(context , MasterAttestationThreeActivity.class );
        intent.putExtra("params",applications);
        ((Activity)context).startActivityForResult(intent ,55);
    }

    @Override protected void initViews() {
        getComponent().inject(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_master_attestation_three;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "个人信息（3/4）")
                .setNavigationClickListener(this::saveAndFinish);
    }

    /**
     * 保存信息并关闭界面
     *
     * @param view view
     */
    void saveAndFinish(View view) {
        presenter.saveAttestation(mPersonName.getText().toString().trim(),
                mPersonId.getText().toString().trim(),
                mWeChatNumber.getText().toString().trim());
        finish();
    }

    /**
     * 设置该界面结果到源页面
     */
    public void setResultInfo(ExpertApplication e) {
        // Reuses the launching Intent, so the caller gets back its original extras with params
        // replaced by e.
        Intent result = getIntent();
        result.putExtra("params",e);
        setResult(56, result);
    }

    public void setPersonName(String personName) {
        mPersonName.setText(personName);
    }

    public void setPersonId(String personId) {
        mPersonId.setText(personId);
    }

    public void setWeChatNumber(String weChatNumber) {
        mWeChatNumber.setText(weChatNumber);
    }

    @OnClick public void onNext(View view) {
        presenter.onSubmit(mPersonName.getText().toString().trim(), mPersonId.getText().toString().trim(), mWeChatNumber.getText().toString().trim());
    }

    public void openFourStep(ExpertApplication application) {
        MasterAttestationFourActivity.start(this , application);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MasterAttestationFourActivity.setResultInfo sends 56 with the application under params.
        if(requestCode == 55&&resultCode == 56){
            presenter.setAttestation((ExpertApplication) data.getSerializableExtra("params"));
        }
        if(requestCode == 55&&resultCode == 57){
            setResult(57);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Saves before the default back handling finishes the activity, so the presenter can pass
        // the latest values back.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            presenter.saveAttestation(mPersonName.getText().toString().trim(), mPersonId.getText().toString().trim(), mWeChatNumber.getText().toString().trim());
        }
        return super.onKeyDown(keyCode, event);
    }
}
