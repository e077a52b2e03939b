/*
 * Single shared load callback that forwards each finished image load, with its view, bitmap and
 * params, to the static ImageItemViewHolder.setImageIfTagMatches. It keeps no state, so one
 * instance serves every load.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import co.galretra.hongmi.views.selectphotos.AsyncImageLoader;

final class ViewHolderImageCallback implements AsyncImageLoader.LoadCallback {

    private static final ViewHolderImageCallback INSTANCE = new ViewHolderImageCallback();

    private ViewHolderImageCallback() {
    }

    public static AsyncImageLoader.LoadCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onImageLoaded(ImageView thumb, Bitmap bitmap, Object[] params) {
        ImageItemViewHolder.setImageIfTagMatches(thumb, bitmap, params);
    }
}
