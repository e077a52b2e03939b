/*
 * Runs the bank-card step of an expert application. It reads an ExpertApplication from the view's
 * launching intent, prefills the form from it, and fetches the bank list for the picker. The bank
 * id chosen through setBankId is merged with the typed card number and bandAddress into the shared
 * params object. saveBankInfo hands params straight back to the view; submitBankInfo validates
 * first and then opens a confirm dialog. uploadImage uploads params.imagePath, stores the returned
 * URLs as JSON in params.images, and then submits the whole application through applyExpert.
 */
package co.galretra.hongmi.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.entity.ImageUrls2;
import co.galretra.hongmi.entity.NamedItem;

import com.google.gson.Gson;
import com.hwangjr.a.a.base.BasePresenter;

import java.util.List;

public class BankCardPresenter extends BasePresenter<MasterAttestationFourActivity> {
    /**
     * Filled asynchronously by loadBankList. It stays null until that request succeeds, and a
     * failed request never sets it.
     */
    private List<NamedItem> bankList;
    /**
     * Selected bank id, seeded from params in restoreState and changed by setBankId. It is copied
     * into params only by saveBankInfo or submitBankInfo.
     */
    private String bankId;

    private Gson gson;
    /**
     * One ExpertApplication read from the intent and changed in place by the save, submit and
     * upload steps. This same instance is what applyExpert sends.
     */
    private ExpertApplication params;
    private ApiService2 repository;

    public BankCardPresenter(ApiService2 repository, Gson gson) {
        this.repository = repository;
        this.gson = gson;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // The launching intent must carry a Serializable ExpertApplication under the key "params",
        // because the checks below dereference it at once. Each prefill runs only for a non-empty
        // field, so a blank field leaves its view untouched.
        params = (ExpertApplication) view.getIntent().getSerializableExtra("params");
        if (!TextUtils.isEmpty(params.bankId)) {
            bankId = params.bankId;
            view.setBankCardName(params.bankId);
        }
        if (!TextUtils.isEmpty(params.bankCardId)) {
            view.setBankCardId(params.bankCardId);
        }
        if (!TextUtils.isEmpty(params.bandAddress)) {
            view.setBankCardAddress(params.bandAddress);
        }

        loadBankList();
    }

    public void saveBankInfo(String bankCardId, String bandAddress) {
        // No validation happens here. Empty values are copied as they are, and the updated params
        // go back through setResultInfo.
        params.bankId = bankId;
        params.bankCardId = bankCardId;
        params.bandAddress = bandAddress;
        view.setResultInfo(params);
    }

    public void showBankList() {
        // Passes whatever setBankList last stored, which is null before the request completes or
        // after it fails.
        view.showBankList(bankList);
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    private void loadBankList() {
        // Errors from this request go to logError, not to the view, so the user sees nothing when
        // the list cannot be loaded.
        addSubscription(
                repository.getBannerList()
                        .subscribe(
                                this::setBankList,
                                BankCardPresenter::logError
                        )
        );
    }

    void setBankList(List bankList) {
        this.bankList = bankList;
    }

    /**
     * An ApiException is dropped silently, and any other throwable is only printed.
     */
    static void logError(Throwable e) {
        if (!(e instanceof ApiException)) {
            e.printStackTrace();
        }
    }

    public void submitBankInfo(String bankCardId, String bandAddress) {
        // params changes only after all three checks pass. The confirm dialog receives
        // params.imagePath.
        if (validateBankInfo(bankCardId, bandAddress)) {
            params.bankId = bankId;
            params.bankCardId = bankCardId;
            params.bandAddress = bandAddress;
            view.showBankCardDialog(params.imagePath);
        }
    }

    /**
     * Checks run in a fixed order, and only the first missing value is reported through
     * view.showLoading. For example, an empty bankId is reported even when the card id and
     * bandAddress are also empty. TextUtils.isEmpty treats null and "" alike.
     */
    private boolean validateBankInfo(String bankCardId, String bandAddress) {
        boolean valid;
        if (TextUtils.isEmpty(bankId)) {
            view.showLoading("请选择银行");
            valid = false;
        } else if (TextUtils.isEmpty(bankCardId)) {
            view.showLoading("请输入银行卡号");
            valid = false;
        } else if (TextUtils.isEmpty(bandAddress)) {
            view.showLoading("请输入开户网点");
            valid = false;

        } else {
            valid = true;
        }
        return valid;
    }

    public void uploadImage() {
        // Cleared while the image upload is in flight, restored on success or error.
        SportOdds.enabled = false;
        // Upload success chains into submitAttestation, so the application is sent only after the
        // image URLs are known.
        addSubscription(repository.uploadImages(params.imagePath)
                .subscribe(
                        this::onUploadSuccess,
                        this::onUploadError
                )
        );
    }

    void onUploadSuccess(ImageUrls2 image) {
        SportOdds.enabled = true;
        // The URL list becomes a JSON string in params.images, and it must be set before
        // submitAttestation sends params.
        params.images = gson.toJson(image.urls);
        submitAttestation();
    }

    /**
     * SportOdds.enabled is restored before either branch, so a failed upload never leaves it
     * false.
     */
    final void onUploadError(Throwable throwable) {
        view.hideLoadingDialog();
        SportOdds.enabled = true;
        if (throwable instanceof ApiException) {
            // The numeric code is mapped through ResultCode.getError and getErrorMsg, and the
            // resulting message is shown through showLoading.
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }

    private void submitAttestation() {
        addSubscription(repository.applyExpert(params)
                .subscribe(
                        this::onSubmitSuccess,
                        this::onSubmitError
                )
        );
    }

    void onSubmitSuccess(ApiResponse response) {
        // Closes the loading dialog, disables submit and shows the pending state, then sets result
        // code 57 on the activity for its caller.
        view.hideLoadingDialog();
        view.disableSubmit();
        view.showAuthPending();
        view.setResult(57);
    }

    /**
     * Handles errors like onUploadError but leaves SportOdds alone, because onUploadSuccess
     * already restored it before this request started.
     */
    final void onSubmitError(Throwable throwable) {
        view.hideLoadingDialog();
        if (throwable instanceof ApiException) {
            ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
            view.showLoading(ResultCode.getErrorMsg(error));
        } else {
            throwable.printStackTrace();
        }
    }
}
