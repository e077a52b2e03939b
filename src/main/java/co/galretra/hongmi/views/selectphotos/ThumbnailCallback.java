/*
 * Stateless singleton load callback for AsyncImageLoader: every loaded bitmap, with its image view
 * and params, goes to PhotoGridAdapter.setThumbnailIfTagMatches, so one shared instance serves all
 * grid cells.
 */
package co.galretra.hongmi.views.selectphotos;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ThumbnailCallback implements AsyncImageLoader.LoadCallback {
    private static final ThumbnailCallback INSTANCE = new ThumbnailCallback();

    private ThumbnailCallback() {
    }

    public static AsyncImageLoader.LoadCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Bitmap bitmap, Object[] params) {
        PhotoGridAdapter.setThumbnailIfTagMatches(imageView, bitmap, params);
    }
}
