package co.galretra.hongmi.views.selectphotos;

import android.os.Environment;

public class SelectPhotoPresenter extends com.hwangjr.a.a.b.c<SelectedPhotoFragment> {

    private String imageDir = Environment.getExternalStorageDirectory() + "/myimage/";
    /**
     * Set by takePhoto before the camera starts. It holds the file path the camera should write.
     */
    public static String photoPath;



    public String getImageDir() {
        return imageDir;
    }
}
