/*
 * Handles the identity step of the expert application. restoreState takes the ExpertApplication
 * from the intent extra "params" and pre-fills the name, ID number and chat account when they are
 * not empty. onSubmit validates the three inputs, stores them and opens the fourth step.
 * saveAttestation stores them without checks and hands the object back through setResultInfo.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.utils.ValidationUtils;

import com.hwangjr.a.a.base.BasePresenter;

public class MasterAttestationThreePresenter extends BasePresenter<MasterAttestationThreeActivity> {

    private ExpertApplication attestation;

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // getSerializableExtra returns null when this extra is missing, and the next line would
        // then throw NullPointerException.
        attestation = (ExpertApplication) view.getIntent().getSerializableExtra("params");

        if (!TextUtils.isEmpty(attestation.name))
            view.setPersonName(attestation.name);
        if (!TextUtils.isEmpty(attestation.personalId))
            view.setPersonId(attestation.personalId);
        if (!TextUtils.isEmpty(attestation.wetChat))
            view.setWeChatNumber(attestation.wetChat);
    }

    public void onSubmit(String pName, String pId, String pWT) {
        if (vaild(pName, pId, pWT)) {
            // Fields are written only after every check has passed, so a rejected submit leaves
            // the application unchanged.
            attestation.name = pName;
            attestation.personalId = pId;
            attestation.wetChat = pWT;
            view.openFourStep(attestation);
        }
    }

    public void saveAttestation(String pName, String pId, String pWT) {
        attestation.name = pName;
        attestation.personalId = pId;
        attestation.wetChat = pWT;

        view.setResultInfo(attestation);
    }

    public void setAttestation(ExpertApplication attestation) {
        this.attestation = attestation;
    }

    /**
     * Checks run in order and stop at the first failure, whose message is shown: an empty name, an
     * empty ID, an ID rejected by ValidationUtils.isValidIdCard, then an empty chat account.
     */
    private boolean vaild(String pName, String pId, String pWT) {
        boolean isOk = false;

        if (TextUtils.isEmpty(pName)) {
            view.showLoading("真实姓名不能为空");
        } else if (TextUtils.isEmpty(pId)) {
            view.showLoading("请输入身份证号");
        } else if (!ValidationUtils.isValidIdCard(pId)) {
            view.showLoading("身份证信息错误，请认真填写！！");
        } else if (TextUtils.isEmpty(pWT)) {
            view.showLoading("请输入微信号");
        } else
            isOk = true;

        return isOk;
    }
}
