/*
 * A Glide bitmap transformation that center-crops the source to the requested size and then rounds
 * the corners. Instances with the same radius are equal and write the same disk cache key, so
 * Glide can reuse results between them.
 */
package co.galretra.hongmi.views.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Center-crops the picture to the view, then rounds its corners by the given radius in pixels.
 */
public class GlideRoundedTransform extends BitmapTransformation {
    /**
     * This class name string is mixed into the hash and the disk cache key, keeping these keys
     * apart from other transformations' keys.
     */
    private static final String ID = "co.galretra.hongmi.views.transform.GlideRoundedTransform";
    private final float radius;

    public GlideRoundedTransform(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The radius is truncated to whole pixels here: 7.8 becomes 7.
        return TransformationUtils.roundedCorners(pool, cropped, (int) radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedTransform && ((GlideRoundedTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius's four float bytes go into the key, so different radii are cached separately.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
