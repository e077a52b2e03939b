/*
 * Shows an image path in a list cell by loading its bitmap through the AsyncImageLoader passed in.
 * bind tags the view with the path and starts a load. The load's callback applies the bitmap only
 * while the path in its first tag still equals the view's tag, so a recycled cell does not show an
 * image from an older bind.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.selectphotos.AsyncImageLoader;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class ImageItemViewHolder extends BaseViewHolder<String> {

    private AsyncImageLoader imageLoader;
    private AsyncImageLoader.LoadCallback imageOptions;

    @BindView(R.id.image)
    ImageView mImageView;

    public ImageItemViewHolder(View itemView, AsyncImageLoader imageLoader) {
        super(itemView);
        // One callback per holder; it is a static method reference, so it holds no reference to
        // the holder.
        imageOptions = ImageItemViewHolder::setImageIfTagMatches;
        this.imageLoader = imageLoader;
    }

    // Only applies the bitmap if the view has not been rebound to another path meanwhile
    static void setImageIfTagMatches(ImageView imageView, Bitmap bitmap, Object[] tags) {
        if (imageView != null && bitmap != null) {
            String imagePath = (String) tags[0];
            if (imagePath != null && imagePath.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void bind(String imagePath) {
        mImageView.setTag(imagePath);
        imageLoader.loadBitmap(mImageView, imagePath, imagePath, imageOptions);
    }

}
