/*
 * Presenter for CreateLectureActivity that loads schedule details for display and then submits a
 * priced lecture with an optional image. restoreState reads the schedule id and starts
 * loadLecture. onSubmit checks login, a non-negative price and a 20-character text minimum, then
 * either saves at once or copies images with CardUtils.save, signals a Handler and uploads them in
 * batches of five. Batch results reach onBatchUploaded through CreateLectureResultAction, which
 * chains further batches and finally calls saveLecture with the first uploaded URL.
 * lectureScheduleId, lectureText, imageUrls, uploadedUrls and price carry state between these
 * steps.
 */
package co.galretra.hongmi.ui.schedule.lecture;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.ImageUrls2;
import co.galretra.hongmi.entity.MatchDetail;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiEndpoints;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.api.ScheduleApi;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.CardUtils;
import co.galretra.hongmi.utils.ImageUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observer;

public class CreateLecturePresenter extends com.hwangjr.a.a.base.BasePresenter<CreateLectureActivity> {
    /**
     * Set from the key_schedule_id extra (0 if absent); used both to load details and in every
     * save.
     */
    private int lectureScheduleId;
    private String lectureText;
    private List<String> imageUrls;
    private List<String> uploadedUrls = new ArrayList<>();
    private int price;
    private AppState account;

    private ScheduleApi scheduleService;
    private ApiService2 lectureService;
    private ApiEndpoints uploadService;

    public CreateLecturePresenter(ScheduleApi scheduleService, ApiService2 lectureService,ApiEndpoints uploadService,AppState account){
        this.scheduleService = scheduleService;
        this.lectureService = lectureService;
        this.uploadService = uploadService;
        this.account = account;
    }

    public void onImagesSelected(HashMap<String, Object> stringObjectHashMap) {
        // A selection that already holds an image shows a message instead of opening the picker,
        // so at most one image is attached.
        if(((List<String>) stringObjectHashMap.get("image")).size()>= 1){
            view.showLoading("图片最多只能上传1张");
        }else{
            view.openImagePicker();
        }

    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        lectureScheduleId = view.getIntent().getIntExtra("key_schedule_id", 0);
        // Details are requested every time state is restored.
        loadLecture(lectureScheduleId);
    }
    public void onImagePicked(Uri uri) {
        view.insertImage(ImageUtils.getPathFromUri(view, uri));
    }

    public void loadLecture(int shceduleId) {
        // Raw Observer: onNext casts each item to MatchDetail and shows it, and onCompleted does
        // nothing.
        addSubscription(scheduleService.fetchScheduleQtDetail(shceduleId,0).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable err) {
                if (err instanceof ApiException) {
                    ApiException e = (ApiException) err;
                    ResultCode resultCode = ResultCode.getError(e.getCode());
                    // API errors are reported only when the user is logged in, so logged-out
                    // failures stay silent. Other errors only print a stack trace.
                    if (account.isLoggedIn()) {
                        view.showLoading("获取数据失败！ "+ResultCode.getErrorMsg(resultCode));
                    }
                } else {
                    err.printStackTrace();
                }
            }

            @Override
            public void onNext(Object detail) {
                onDetailLoaded((MatchDetail) detail);

            }

            public void onDetailLoaded(MatchDetail detail) {
                view.showMatchInfo(detail);
            }
        }));
    }

    public void onSubmit(final HashMap<String, Object> data, final int price) {
        // The text is not trimmed here, so surrounding whitespace counts toward the 20-character
        // minimum. A missing entry becomes the string "null".
        lectureText = String.valueOf(data.get("text"));
        imageUrls = (List<String>) data.get("image");
        // Stored before the login check because saveLecture later reads the price from this field.
        this.price = price;
        if (!account.isLoggedIn()) {
            view.gotoLogin();
            return;
        }

        // Only negative prices are rejected here; a price of 0 passes.
        if (price < 0) {
            view.showLoading("价格不能为0");
            return;
        }
        if (lectureText.length() < 20) {
            view.showLoading("内容不能少于20个字");
            return;
        }
        // With no images, the lecture is saved at once with an empty image URL.
        if (imageUrls != null && imageUrls.size() > 0) {
            new LectureImageCopyTask().run();
        } else {
            view.showLoadingMessage("讲堂上传中...");
            saveLecture(lectureText,"");
        }
    }

    // Starts the upload once the image copies are ready.
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only message 1, sent by LectureImageCopyTask, starts the upload of the stored
            // imageUrls.
            if(msg.what == 1){
                uploadImages(imageUrls);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * onSubmit calls run() directly, so the copies finish before the message is queued. The upload
     * then runs when the handler's looper delivers that message.
     */
    class LectureImageCopyTask implements Runnable {
        @Override
        public void run() {
            view.showLoadingMessage("讲堂上传中...");

            for(int i =0;i< imageUrls.size();i++){
                CardUtils.save(imageUrls.get(i), view);
            }
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
        };
    }

    private void uploadImages(List<String> images) {
        uploadedUrls.clear();
        // Clearing first keeps URLs from an earlier attempt out of this save. 12 images give
        // batches of 5, 5 and 2, starting at index 0.
        uploadBatch(splitIntoBatches(images, 5), 0, true);
    }

    public void saveLecture(String text, String imageUrl) {
        // Sends the schedule id, stored price, text and image URL (empty when there is no image).
        // The result goes to onSaveSuccess through LectureSaveAction.
        addSubscription(uploadService.submitBooking(lectureScheduleId,price,text,imageUrl)
            .subscribe(LectureSaveAction.create(this), CreateLectureErrorAction.create(this)));
    }

    void onSaveSuccess(ApiResponse response) {
        // Posts has_show_add_lecture with an empty payload so subscribers can react before the
        // screen finishes.
        RxBus.get().post("has_show_add_lecture", "");
        view.hideLoadingDialog();
        view.finish();
    }


    /**
     * Maps an ApiException code through ResultCode to its message. Otherwise it shows an
     * image-upload failure message and prints the trace. The loading dialog is hidden after the
     * message is shown.
     */
    final void onUploadError(Throwable err) {
        if (err instanceof ApiException) {
            ApiException e = (ApiException) err;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            view.showLoading("图片上传失败");
            err.printStackTrace();
        }
        view.hideLoadingDialog();
    }

    private void uploadBatch(List<List<String>> batches, final int i, final boolean showProgressDialog) {
        // SportOdds.enabled stays false while a batch uploads; onBatchUploaded and onSaveError set
        // it back to true.
        SportOdds.enabled = false;
        // The result action is built with this batch's index and the full list, which
        // onBatchUploaded needs to choose its next step.
        addSubscription(lectureService.uploadImages(batches.get(i))
            .subscribe(CreateLectureResultAction.create(this, i, batches),
                    CreateLectureFailureAction.create(this),
                    CreateLectureCompleteAction.create(this)));
    }

    void onBatchUploaded(int index, List batches, ImageUrls2 imageUrls2) {
        SportOdds.enabled = true;
        // With three batches, indexes 0 and 1 chain to the next batch, and index 2 saves using the
        // first collected URL.
        if (index == batches.size() - 1) {
            uploadedUrls.addAll(imageUrls2.urls);
            saveLecture(lectureText,uploadedUrls.get(0));

        } else {
            uploadedUrls.addAll(imageUrls2.urls);
            uploadBatch(batches, index + 1, false);
        }

    }

    void onSaveError(Throwable err) {
        view.hideLoadingDialog();
        // Sets the flag back to true here as well, because the save can follow the upload chain.
        SportOdds.enabled = true;
        if (err instanceof ApiException) {
            ApiException e = (ApiException) err;
            ResultCode resultCode = ResultCode.getError(e.getCode());
            view.showLoading(ResultCode.getErrorMsg(resultCode));
        } else {
            view.showLoading("讲堂上传失败");
            err.printStackTrace();
        }
    }

    /**
     * Package-private so action classes in this package can hide the dialog.
     */
    final void hideLoading() {
        view.hideLoadingDialog();
    }

    // Splits the list into consecutive batches of at most batchSize items.
    public List<List<String>> splitIntoBatches(List<String> source, int batchSize) {
        List<List<String>> result = new ArrayList<>();
        // Ceiling division: 12 items with batchSize 5 give 3 batches, and an empty list gives
        // none.
        int length = source.size() % batchSize == 0 ? source.size() / batchSize : source.size() / batchSize + 1;
        for (int i = 0; i < length; i++) {
            List<String> lsit = new ArrayList<>();
            // j covers a full window of batchSize slots and the check drops slots past the end, so
            // the last batch of 12 holds only items 10 and 11.
            for (int j = i * batchSize; j <= (i + 1) * batchSize - 1; j++) {
                if (j <= source.size() - 1) {
                    lsit.add(source.get(j));
                }
            }
            result.add(lsit);
        }
        return  result;
    }

    /**
     * Lets the activity check login state without holding AppState itself.
     */
    public boolean isLoggedIn() {
        return account.isLoggedIn();
    }
}
