/*
 * Shows one attachment's thumbnail with a corner radius of 8 and a loading placeholder, using the
 * GlideImageView bound by ImageViewHolder$$ViewBinder.
 */
package co.galretra.hongmi.ui.posts.adapter;

import android.view.View;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ImageUrls;
import co.galretra.hongmi.glide.GlideImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ImageViewHolder extends BaseViewHolder<ImageUrls> {

    @BindView(R.id.image)
    GlideImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
    }

    @Override
    protected void bind(ImageUrls model) {
        imageView.setRadius(8);
        // Only thumbUrl is loaded in this cell; the image_loading drawable shows until the load
        // finishes.
        imageView.loadImage(model.thumbUrl, R.drawable.image_loading);
    }

}
