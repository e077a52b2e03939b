/*
 * Presenter for the handouts form. onSubmit checks login and a 20-character minimum on the trimmed
 * text, then either saves at once with an empty image URL or first copies each picked image with
 * CardUtils.save and uploads them in batches of five. The copy task posts message 1 to a Handler,
 * which starts uploadImages. Each batch result comes back through HandoutsUploadAction into
 * onBatchUploaded, which chains the next batch or, after the last one, saves the handout with the
 * first uploaded URL. The fields text, imageUrls, uploadedUrls and lectureId carry state between
 * these steps, so restoreState and onSubmit run before the upload chain.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.ImageUrls2;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.CardUtils;
import co.galretra.hongmi.utils.ImageUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateHandoutsPresenter extends com.hwangjr.a.a.base.BasePresenter<CreateHandoutsActivity> {


    private AppState account;

    private ApiService2 lectureService;
    private ApiEndpoints uploadService;

    private String text;
    private List<String> imageUrls;
    /**
     * Collects returned URLs across batches in batch order; uploadImages empties it at the start
     * of each upload.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    /**
     * Read from the lecture_id intent extra in restoreState (0 if the extra is missing) and sent
     * with every save.
     */
    private int lectureId;


    public CreateHandoutsPresenter(ApiService2 lectureService,ApiEndpoints uploadService,AppState account){
        this.lectureService = lectureService;
        this.uploadService = uploadService;
        this.account = account;
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        lectureId = view.getIntent().getIntExtra("lecture_id",0);
        // The index extra is shown one-based: an extra of 2 shows 3, and a missing extra shows 1.
        view.showIndex(view.getIntent().getIntExtra("index",0) + 1);

    }


    public boolean isLoggedIn() {
        return account.isLoggedIn();
    }

    public void onSubmit(HashMap<String,Object> data) {
        // String.valueOf turns a missing text entry into the string "null" instead of throwing.
        // Trimming means leading and trailing spaces don't count toward the minimum.
        text = String.valueOf(data.get("text")).toString().trim();
        // Unchecked cast; a null or empty image entry leads to a text-only save.
        imageUrls = (List<String>) data.get("image");
        if (!account.isLoggedIn()) {
            view.gotoLogin();
            return;
        }

        // Length is counted in UTF-16 chars: 19 fails and 20 passes.
        if (text.length() < 20) {
            view.showLoading("内容不能少于20个字");
            return;
        }
        if (imageUrls != null && imageUrls.size() > 0) {
            new HandoutsImageCopyTask().run();
        } else {
            view.showLoadingMessage("讲义上传中...");
            saveHandouts(text,"");
        }
    }

    public void onImagePicked(Uri uri) {
        view.insertImage(ImageUtils.getPathFromUri(view, uri));
    }

    public void onImagesSelected(HashMap<String, Object> stringObjectHashMap) {
        // A selection that already holds one image shows a message instead of opening the picker,
        // so at most one image is attached.
        if(((List<String>) stringObjectHashMap.get("image")).size()>= 1){
            view.showLoading("图片最多只能上传1张");
        }else{
            view.openImagePicker();
        }
    }

    // Starts the upload once the image copies are ready.
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only message 1, which HandoutsImageCopyTask sends, starts the upload of the stored
            // imageUrls.
            if(msg.what == 1){
                uploadImages(imageUrls);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * onSubmit calls run() directly, so the copies finish on the caller's thread before the
     * message is queued. uploadImages then runs when the handler's looper delivers it.
     */
    class HandoutsImageCopyTask implements Runnable {
        @Override
        public void run() {
            view.showLoadingMessage("讲义上传中...");
            for(int i =0;i< imageUrls.size();i++){
                CardUtils.save(imageUrls.get(i), view);
            }
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        };
    }
    private void uploadImages(List<String> images ) {
        uploadedUrls.clear();
        // Seven images become batches of 5 and 2, and the chain starts at index 0.
        uploadBatch(splitIntoBatches(images, 5), 0, true);
    }

    private void uploadBatch(List<List<String>> batches, int i, final boolean showProgressDialog) {
        // SportOdds.enabled stays false while a batch is in flight; onBatchUploaded or
        // onUploadError sets it back to true.
        SportOdds.enabled = false;
        // The success action is built with this batch's index and the full batch list, which
        // onBatchUploaded needs to choose between the next batch and the save. Errors go to
        // onUploadError, and completion goes to hideLoading.
        addSubscription(lectureService.uploadImages(batches.get(i)).subscribe(HandoutsUploadAction.create(this, i, batches), HandoutsUploadErrorAction.create(this), HandoutsHideLoadingAction.create(this)));
    }

    void onBatchUploaded(int index, List batches, ImageUrls2 imageUrls2) {
        SportOdds.enabled = true;
        // With two batches, index 0 uploads batch 1 next and index 1 saves. A single batch saves
        // right after index 0.
        if (index == batches.size() - 1) {
            {
                uploadedUrls.addAll(imageUrls2.urls);
                // Only the first uploaded URL is sent, which matches the one-image limit in
                // onImagesSelected.
                saveHandouts(text,uploadedUrls.get(0));
            }
        } else {
            uploadedUrls.addAll(imageUrls2.urls);
            uploadBatch(batches, index + 1, false);
        }

    }

    /**
     * An ApiException shows its mapped message. Any other error shows a generic failure message and
     * prints a stack trace after loading is hidden.
     */
    void onUploadError(Throwable err) {
        view.hideLoadingDialog();
        SportOdds.enabled = true;
        if (err instanceof ApiException) {
            ApiException e = (ApiException) err;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            view.showLoading("图片上传失败");
            err.printStackTrace();
        }
    }

    /**
     * Package-private so HandoutsHideLoadingAction can call it when a batch upload completes.
     */
    final void hideLoading() {
        view.hideLoadingDialog();
    }

    /**
     * The result goes to onSaveSuccess through HandoutsSaveAction, and any error goes to
     * onSaveError through HandoutsSaveErrorAction.
     */
    public void saveHandouts(String text, String imageUrl) {
        addSubscription(uploadService.submitLectureComment(lectureId,text,imageUrl)
                .subscribe(HandoutsSaveAction.create(this), HandoutsSaveErrorAction.create(this)));
    }

    void onSaveSuccess(ApiResponse res) {
        // Posts the add_handouts event with value 1 before closing the screen, so RxBus
        // subscribers can react to the new handout.
        RxBus.get().post("add_handouts", 1);
        view.hideLoadingDialog();
        view.finish();

    }

    /**
     * Maps an ApiException code through ResultCode to its message. Any other error shows a
     * handout-save failure message and prints the stack trace.
     */
    void onSaveError(Throwable err) {
        view.hideLoadingDialog();
        if (err instanceof ApiException) {
            ApiException e = (ApiException) err;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            view.showLoading("讲义上传失败");
            err.printStackTrace();
        }
    }

    // Splits the list into consecutive batches of at most batchSize items.
    public List<List<String>> splitIntoBatches(List<String> source, int batchSize) {
        List<List<String>> result = new ArrayList<>();
        // Ceiling division: 7 items with batchSize 5 give 2 batches, 10 give 2, and an empty list
        // gives none.
        int length = source.size() % batchSize == 0 ? source.size() / batchSize : source.size() / batchSize + 1;
        for (int i = 0; i < length; i++) {
            List<String> list = new ArrayList<>();
            // j covers a full window of batchSize slots and the bound check drops slots past the
            // end. For 7 items, the second window is 5..9, but only items 5 and 6 are added.
            for (int j = i * batchSize; j <= (i + 1) * batchSize - 1; j++) {
                if (j <= source.size() - 1) {
                    list.add(source.get(j));
                }
            }
            result.add(list);
        }
        return result;
    }
}
