/*
 * Presenter for the photo detail screen that edits a local copy of the shared PhotoSelection
 * state. restoreState reads the photo_number extra, copies PhotoSelection's paths and count, and
 * decodes each path into a bitmap for the view. The view calls setCurrentIndex before
 * removeCurrent, which drops that path, records its file name and lowers photoCount. saveSelection
 * writes the list and count back to PhotoSelection and deletes each recorded name plus ".JPEG"
 * through FileUtils.
 */
package co.galretra.hongmi.views.selectphotos;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoDetailPresenter extends BasePresenter<PhotoDetailActivity> {

    public List<String> selectedPaths = new ArrayList<String>();
    public List<String> photoNames = new ArrayList<String>();

    public int photoCount;

    private int photoNumber;//记录当前图片数量
    private int currentIndex;//记录当前图片位置


    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        photoNumber = view.getIntent().getIntExtra("photo_number", 0);

        for (int i = 0; i < PhotoSelection.selectedPaths.size(); i++) {
            selectedPaths.add(PhotoSelection.selectedPaths.get(i));
        }

        photoCount = PhotoSelection.selectedCount;

        // A path whose decode throws IOException is logged and skipped, so the view can hold fewer
        // bitmaps than selectedPaths has entries.
        for (int i = 0; i < selectedPaths.size(); i++) {
            try {
                view.addPhoto(PhotoSelection.decodeSampledBitmap(selectedPaths.get(i)));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除当前图片
     */
    public void removeCurrent() {
        // Takes the text between the last '/' and the last '.', e.g. /sdcard/pics/IMG_1.jpg gives
        // IMG_1.
        String fileName = selectedPaths.get(currentIndex).substring(selectedPaths.get(currentIndex).lastIndexOf("/") + 1,
                selectedPaths.get(currentIndex).lastIndexOf("."));

        selectedPaths.remove(currentIndex);

        photoNames.add(fileName);

        photoCount--;
    }

    /**
     * 暂存上传图片
     */
    public void saveSelection() {
        // Assigns this list itself, not a copy, so later edits to selectedPaths here also change
        // PhotoSelection's list.
        PhotoSelection.selectedPaths = selectedPaths;
        PhotoSelection.selectedCount = photoCount;

        for (int i = 0; i < photoNames.size(); i++) {
            FileUtils.deleteFile(photoNames.get(i) + ".JPEG");
        }
    }

    /**
     * 设置当前图片集合位置
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getPhotoNumber() {
        return photoNumber;
    }

}
