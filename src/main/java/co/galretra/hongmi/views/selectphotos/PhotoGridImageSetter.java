/*
 * Stateless shared callback for the selected-photo grid that sends each loaded bitmap to
 * PhotoGridAdapter.applyLoadedBitmap, which sets it only while the view's tag still matches the
 * path.
 */
package co.galretra.hongmi.views.selectphotos;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class PhotoGridImageSetter implements AsyncImageLoader.LoadCallback {

    private static final PhotoGridImageSetter INSTANCE = new PhotoGridImageSetter();

    private PhotoGridImageSetter() {
    }

    public static AsyncImageLoader.LoadCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap loadedBitmap, Object... args) {
        SelectedPhotoFragment.PhotoGridAdapter.applyLoadedBitmap(imageView, loadedBitmap, args);
    }
}
