/*
 * Builds the pull-to-refresh header. It inflates header_view and starts the load_img_gif animation
 * on its image with a linear interpolator, so the animation runs at a constant rate. It then
 * installs that view as the frame's header, and each call inflates a fresh header.
 */
package com.hwangjr.a.a.mvp.refresh;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PtrHeaderHelper {
    public static void setupHeader(PtrFrameLayout ptrFrame) {
        View header = View.inflate(ptrFrame.getContext(), R.layout.header_view, null);
        ImageView imageView = (ImageView) header.findViewById(R.id.image_view);
        TextView textView = (TextView) header.findViewById(R.id.refresh_head_tv);
        Animation operatingAnim = AnimationUtils.loadAnimation(ptrFrame.getContext(), R.anim.load_img_gif);
        operatingAnim.setInterpolator(new LinearInterpolator());
        imageView.startAnimation(operatingAnim);
        ptrFrame.setHeaderView(header);

    }
}
