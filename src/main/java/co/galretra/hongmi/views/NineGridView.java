package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;

import co.galretra.hongmi.ui.bbs.richedit.ImageViewDetailActivity;

import java.util.ArrayList;

/**
 * NineGridView2 for post pictures: loads each with Glide, and a tap opens the picture viewer on
 * the tapped picture. A single picture always takes the full width.
 */
public class NineGridView extends NineGridView2 {

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onImageClick(View view, int i, String picUrl, ArrayList<String> pairUrl) {
        ImageViewDetailActivity.start(getContext(), i, pairUrl);
    }

    @Override
    protected void loadImage(RatioImageView iv, String picUrl) {
        Glide.with(getContext()).load(picUrl).into(iv);
    }

    @Override
    protected boolean isLargeImage(RatioImageView iv, String picUrl, int parentWidth) {
        loadImage(iv, picUrl);
        return false;
    }
}
