package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.utils.ValidationUtils;
import com.hwangjr.a.a.base.a_2;

public class MasterAttestationThreePresenter extends a_2<MasterAttestationThreeActivity> {

    private ExpertApplication attestation;

    @Override
    public void a(Bundle savedState) {
        super.a(savedState);

        // Requires a "params" extra holding an ExpertApplication, because the lines below
        // dereference it.
        attestation = (ExpertApplication) d_3.getIntent().getSerializableExtra("params");

        // Only non-empty stored values are pushed to the screen, so empty ones leave the inputs
        // untouched.
        if (!TextUtils.isEmpty(attestation.name))
            d_3.setPersonName(attestation.name);
        if (!TextUtils.isEmpty(attestation.personalId))
            d_3.setPersonId(attestation.personalId);
        if (!TextUtils.isEmpty(attestation.wetChat))
            d_3.setWeChatNumber(attestation.wetChat);
    }

    /**
     * The fields are written and the fourth step opened only after vaild passes.
     */
    public void onSubmit(String pName, String pId, String pWT) {
        if (vaild(pName, pId, pWT)) {
            attestation.name = pName;
            attestation.personalId = pId;
            attestation.wetChat = pWT;
            d_3.openFourStep(attestation);
        }
    }

    /**
     * Stores the inputs without validation, including empty values.
     */
    public void saveAttestation(String pName, String pId, String pWT) {
        attestation.name = pName;
        attestation.personalId = pId;
        attestation.wetChat = pWT;

        d_3.setResultInfo(attestation);
    }

    public void setAttestation(ExpertApplication attestation) {
        this.attestation = attestation;
    }

    /**
     * Checks run in order: name, ID present, ID format, WeChat. Only the first failure shows a
     * message.
     */
    private boolean vaild(String pName, String pId, String pWT) {
        boolean isOk = false;

        if (TextUtils.isEmpty(pName)) {
            d_3.showLoading("真实姓名不能为空");
        } else if (TextUtils.isEmpty(pId)) {
            d_3.showLoading("请输入身份证号");
        } else if (!ValidationUtils.isValidIdCard(pId)) {
            d_3.showLoading("身份证信息错误，请认真填写！！");
        } else if (TextUtils.isEmpty(pWT)) {
            d_3.showLoading("请输入微信号");
        } else
            isOk = true;

        return isOk;
    }
}
