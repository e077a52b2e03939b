package co.galretra.hongmi.ui.bbs.richedit;

import android.view.View;

/**
 * Forwards clicks to the activity's onCloseClicked and keeps a strong reference to that activity.
 */
final class ImageDeleteClickListener implements View.OnClickListener {

    private final ImageViewDetailActivity activity;

    private ImageDeleteClickListener(ImageViewDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ImageViewDetailActivity activity) {
        return new ImageDeleteClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClicked(v);
    }
}
