package co.galretra.hongmi.views.transform;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Scales the picture to fill the view and crops what overflows.
 */
public class GlideCenterCropTransform extends CenterCrop {

    public GlideCenterCropTransform(Context context) {
        super();
    }
}
