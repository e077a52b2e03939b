/*
 * An ImageView that loads images from URLs through Glide and clips everything it draws to a
 * rounded rectangle. The attribute-set constructor reads the corner radius and placeholder from
 * styled attributes, and setRadius can change the radius later. loadImage(url) and
 * loadRoundedImage both go through loadImageWithTransforms, which adds center-crop, the
 * placeholder and a cross-fade. loadImage(url, placeholderRes) goes through load(url, options)
 * instead. onDraw applies the corner clip on every frame, whichever load path filled the view.
 */
package co.galretra.hongmi.glide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.utils.ScreenUtils;
import co.galretra.hongmi.views.transform.GlideCenterCropTransform;
import co.galretra.hongmi.views.transform.GlideRoundedTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageView extends ImageView {
    /**
     * Radius in pixels, used by the onDraw clip and passed by value to the rounded transform; 8 px
     * when the attribute is absent.
     */
    private float cornerRadius;
    private int placeholderId;

    /**
     * This constructor leaves cornerRadius and placeholderId at 0, so the clip has square corners.
     */
    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index 0 and 1; recycle must come after both reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView);
        cornerRadius = a.getDimension(0, 8F);
        placeholderId = a.getResourceId(1, R.drawable.load_img);
        a.recycle();

    }

    public void loadImage(String url) {

        loadImageWithTransforms(url, new GlideCenterCropTransform(getContext()));
    }

    public void loadImageWithTransforms(String url,
                                        BitmapTransformation... transformations) {
        // The transformations arrive as varargs and are handed to transforms after centerCrop; the
        // cross-fade runs when the image replaces the placeholder.
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(placeholderId)
                        .transforms(transformations))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this);
    }

    public void loadRoundedImage(String url) {
        // The radius is copied when the request is built, so a later setRadius changes the clip
        // but not an image that is already transformed.
        loadImageWithTransforms(url, new GlideRoundedTransform(getContext(), cornerRadius));
    }

    /**
     * Loads url with placeholderRes shown while loading and on failure. Returns this view.
     */
    public GlideImageView loadImage(String url, int placeholderRes) {
        // This call goes to the RequestOptions overload, so the chain load(String,int) →
        // loadImage(String,int) → load(String,RequestOptions) ends without recursing.
        load(url, requestOptions(placeholderRes));
        return this;
    }

    public void load(String url, int placeholderRes) {
        loadImage(url, placeholderRes);
    }

    public void load(String url, RequestOptions options) {
        // No transition or transforms are applied here, only what options carries.
        Glide.with(getContext()).load(url).apply(options).into(this);
    }

    public RequestOptions requestOptions(int placeholderRes) {
        // The same resource serves as both placeholder and error image.
        return new RequestOptions().placeholder(placeholderRes).error(placeholderRes);
    }

    /**
     * Rounds the corners by radius dp.
     */
    public void setRadius(int radius) {
        cornerRadius = ScreenUtils.dpToPx(getContext(), radius);
        // invalidate makes onDraw run again with the new radius.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current width and height, so the clip follows
        // resizes; it must be set before super.onDraw so the drawable is drawn inside it.
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();
        path.addRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
