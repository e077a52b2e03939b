/*
 * Stateless shared callback that sends each bitmap loaded for the album list to
 * ImageBucketAdapter.applyLoadedBitmap, which sets it only while the view still carries the same
 * image path.
 */
package co.galretra.hongmi.views.selectphotos;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class BucketImageSetter implements AsyncImageLoader.LoadCallback {
    private static final BucketImageSetter INSTANCE = new BucketImageSetter();

    private BucketImageSetter() {
    }

    public static AsyncImageLoader.LoadCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap loadedBitmap, Object... args) {
        ImageBucketAdapter.applyLoadedBitmap(imageView, loadedBitmap, args);
    }
}
