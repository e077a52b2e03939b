/*
 * Handles the profile step of the expert application, which holds an introduction text and a list
 * of image paths. Paths live in two places: the shared static PhotoSelection.selectedPaths and the
 * presenter's selectedImages copy. onPhotoResult and refreshPhotos copy the shared list into
 * selectedImages before showing it. submitIntroduce checks the text and requires at least three
 * images before moving to step three, while saveDraft writes the same fields without checks.
 */
package co.galretra.hongmi.ui.recommend;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import co.galretra.hongmi.entity.ExpertApplication;
import co.galretra.hongmi.views.selectphotos.PhotoSelection;
import co.galretra.hongmi.ui.recommend.image.ImagePopupWindow;

import java.util.ArrayList;
import java.util.List;

import com.hwangjr.a.a.base.BasePresenter;

public class MasterAttestationTwoPresenter extends BasePresenter<MasterAttestationTwoActivity> {

    private List<String> selectedImages = new ArrayList<>();

    private ExpertApplication attestation;

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        // Without a "params" extra this is null, and the field reads below throw
        // NullPointerException.
        attestation = (ExpertApplication) view.getIntent().getSerializableExtra("params");

        if (!TextUtils.isEmpty(attestation.introduce)) {
            view.setIntroduce(attestation.introduce);
        }
        if (attestation.imagePath != null && attestation.imagePath.size() > 0) {
            // The shared selection is pointed at the application's own list, so later changes to
            // PhotoSelection.selectedPaths also change attestation.imagePath.
            PhotoSelection.selectedPaths = attestation.imagePath;
            selectedImages.addAll(attestation.imagePath);
            view.showImages(attestation.imagePath);
        }

    }

    /**
     * 图片至少三张
     */
    private boolean vaild(String pIntroduceText) {

        boolean isOk = false;

        // The introduction is checked before the image count, so an empty text hides the photo
        // message.
        if (TextUtils.isEmpty(pIntroduceText)) {
            view.showLoading("个人简介不能为空");
        } else if (selectedImages.size() < 3) {
            view.showLoading("请上传3张照片");
        } else
            isOk = true;

        return isOk;
    }

    public void saveDraft(String pIntroduceText) {

        attestation.introduce = pIntroduceText;
        // The presenter's own list is stored, not a copy, so later photo updates also reach the
        // saved application.
        attestation.imagePath = selectedImages;

        view.setResultEntity(attestation);
    }

    public void submitIntroduce(String pIntroduceText) {
        if (vaild(pIntroduceText)) {
            attestation.introduce = pIntroduceText;
            attestation.imagePath = selectedImages;
            view.navigateToThree(attestation);
        }
    }

    public void setAttestation(ExpertApplication attestation) {
        this.attestation = attestation;
    }

    public void onPhotoResult(int pResultCode) {
        if (pResultCode == Activity.RESULT_OK) {
            // Keeps at most three paths: below three the new path is appended; otherwise index 2
            // is removed first, so [a, b, c] plus d becomes [a, b, d].
            if (PhotoSelection.selectedPaths.size() < 3) {
                PhotoSelection.selectedPaths.add(ImagePopupWindow.lastImagePath);
            } else {
                //更新第三个图片
                PhotoSelection.selectedPaths.remove(2);
                PhotoSelection.selectedPaths.add(ImagePopupWindow.lastImagePath);
            }

            selectedImages.clear();
            selectedImages.addAll(PhotoSelection.selectedPaths);
            view.showImages(PhotoSelection.selectedPaths);
        }
    }

    public void refreshPhotos() {
        // Brings the copy back in line after the shared selection has changed somewhere else.
        selectedImages.clear();
        selectedImages.addAll(PhotoSelection.selectedPaths);
        view.showImages(selectedImages);

    }
}
