// Stand-in for PictureSelector's PictureSelectionModel (library not served): the settings of one pick, then forResult starts the picker activity.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

public class PictureSelectionModel {
    /** selectionMode value for picking several pictures (1 picks one). */
    public static final int MULTIPLE = 2;

    private final Activity mActivity;
    private final Intent mIntent;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        mActivity = activity;
        mIntent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MIME_TYPE, mimeType)
                .putExtra(PictureSelectorActivity.EXTRA_CAMERA, camera);
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_MULTIPLE, selectionMode == MULTIPLE);
        return this;
    }

    /** Columns of a picture grid; the device's picker shown here lays out its own grid. */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** In a gallery pick, also offers taking a new picture. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_OFFER_CAMERA, isCamera);
        return this;
    }

    /** Crops each picture, centred, to the aspect ratio given by withAspectRatio. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_CROP, enableCrop);
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_RATIO_X, aspectRatioX);
        mIntent.putExtra(PictureSelectorActivity.EXTRA_RATIO_Y, aspectRatioY);
        return this;
    }

    /** The crop here is always the centred one; there is no crop frame to move. */
    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    /** Hands back each picture as a scaled-down JPEG copy (LocalMedia.getCompressPath). */
    public PictureSelectionModel compress(boolean compress) {
        mIntent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** Which compressor to use; this stand-in has one, so every mode compresses the same way. */
    public PictureSelectionModel compressMode(int compressMode) {
        return this;
    }

    /** Starts the pick; the result comes to the activity's onActivityResult with this request code. */
    public void forResult(int requestCode) {
        mActivity.startActivityForResult(mIntent, requestCode);
    }
}
