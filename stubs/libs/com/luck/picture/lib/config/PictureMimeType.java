// Stand-in for PictureSelector's PictureMimeType (library not served): the kinds of media a pick can ask for (here: images).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
