/*
 * Glide bitmap transformation that takes the centred square of the source and paints it as an
 * anti-aliased circle onto a bitmap from the pool. outWidth and outHeight are not used, so each
 * side of the output equals the shorter side of the source.
 */
package co.galretra.hongmi.glide.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 裁剪为圆形
 */

public class CircleCropTransformation extends BitmapTransformation {

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return cropToCircle(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private static Bitmap cropToCircle(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle 200x200 block is
        // used.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // ARGB_8888 keeps an alpha channel for the pixels outside the circle.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader starts at the canvas origin with the same size as the square, so the circle
        // below samples the square one to one. CLAMP only matters outside those bounds.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // A float radius keeps half pixels: a size of 201 gives a centre and radius of 100.5.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }
}
