/*
 * Supplies the pages of a ConvenientBanner. createView builds one center-cropped ImageView and
 * keeps it in a field, and UpdateUI has Glide load the item's thumb into that same view, so
 * createView must run first.
 */
package co.galretra.hongmi.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import co.galretra.hongmi.entity.ShareContent;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/** 首页Banner广告位的加载holder */
public class HomeBannerHolder implements Holder<ShareContent> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // 加载独立布局, 仅仅是图片
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ShareContent data) {
        Glide.with(context).load(data.thumb).into(imageView);
    }
}
