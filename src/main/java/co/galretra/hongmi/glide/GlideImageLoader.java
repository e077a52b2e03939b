/*
 * Wraps one ImageView and builds Glide 4 requests for it. requestOptions uses one resource as both
 * the placeholder and the error image. load attaches a listener that reports the end of a request
 * through notifyDone. That listener fires only when the request's model, as a string, matches the
 * url given to setProgressListener. The url and listener can be swapped at any time, because
 * notifyDone reads them when the callback runs.
 */
package co.galretra.hongmi.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import co.galretra.hongmi.glide.progress.ProgressListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into one ImageView with Glide 4 and tells a ProgressListener when the load of its
 * url has finished (100, done) or failed (done, with the GlideException).
 */
public class GlideImageLoader {

    private final ImageView imageView;
    /**
     * The value is compared with String.valueOf(model), so a non-String model matches only through
     * its toString form.
     */
    private String progressUrl;
    private ProgressListener progressListener;

    private GlideImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    public RequestOptions requestOptions(int placeholderRes) {
        // The same resource is shown while loading and after a failure.
        return new RequestOptions().placeholder(placeholderRes).error(placeholderRes);
    }

    public RequestBuilder<Drawable> load(Object model, RequestOptions options) {
        // The caller still has to finish the returned builder, for example with into(), before
        // anything loads.
        return Glide.with(imageView.getContext()).load(model).apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                        notifyDone(m, 0, e);
                        // Returning false lets Glide go on with its normal failure handling, so
                        // the error drawable is still set on the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the resource on the target as usual.
                        notifyDone(m, 100, null);
                        return false;
                    }
                });
    }

    public void setProgressListener(String url, ProgressListener listener) {
        this.progressUrl = url;
        this.progressListener = listener;
    }

    private void notifyDone(Object model, int progress, GlideException e) {
        // For example, progressUrl "a.jpg" with model "a.jpg" notifies the listener. A different
        // model, or no listener set, does nothing, and a null progressUrl never matches.
        if (progressListener != null && progressUrl != null && progressUrl.equals(String.valueOf(model))) {
            progressListener.onProgress(progress, true, e);
        }
    }
}
