package co.galretra.hongmi.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import co.galretra.hongmi.entity.BannerEntity;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * Banner page of a BannerEntity (the quiz feed's banner): its image, cropped to fill the page.
 */
public class BannerHolder implements Holder<BannerEntity> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerEntity data) {
        Glide.with(context).load(data.thumb).into(imageView);
    }
}
