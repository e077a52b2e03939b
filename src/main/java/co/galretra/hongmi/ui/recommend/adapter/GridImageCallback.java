/*
 * Single shared load callback for the photo grid: every finished thumbnail load is forwarded
 * unchanged to SelectPhotosAdapter.applyLoadedBitmap, which decides whether the bitmap still
 * belongs to that ImageView.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import co.galretra.hongmi.views.selectphotos.AsyncImageLoader;

final class GridImageCallback implements AsyncImageLoader.LoadCallback {

    private static final GridImageCallback INSTANCE = new GridImageCallback();

    private GridImageCallback() {
    }

    public static AsyncImageLoader.LoadCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onImageLoaded(ImageView thumb, Bitmap bitmap, Object[] params) {
        SelectPhotosAdapter.applyLoadedBitmap(thumb, bitmap, params);
    }
}
