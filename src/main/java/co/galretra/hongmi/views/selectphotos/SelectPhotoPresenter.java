/*
 * Holds the folder for camera shots and, in the static photoPath, the file the last camera request
 * writes to.
 */
package co.galretra.hongmi.views.selectphotos;

import android.os.Environment;

import com.hwangjr.a.a.base.BasePresenterLite;

public class SelectPhotoPresenter extends BasePresenterLite<SelectedPhotoFragment> {

    private String imageDir = Environment.getExternalStorageDirectory() + "/myimage/";
    public static String photoPath;



    public String getImageDir() {
        return imageDir;
    }
}
