/*
 * Holds one activity and forwards each selected-count callback to it unchanged. Instances come
 * only from create, since the constructor is private.
 */
package co.galretra.hongmi.views.selectphotos;

/**
 * Passes selection count changes from PhotoGridAdapter to ImageGridActivity.updateCount.
 */
final class ImageGridItemListener implements PhotoGridAdapter.OnSelectionChangedListener {

    /**
     * A strong reference, so the activity stays reachable as long as this listener is.
     */
    private final ImageGridActivity activity;

    private ImageGridItemListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    public static PhotoGridAdapter.OnSelectionChangedListener create(ImageGridActivity imageGridActivity) {
        return new ImageGridItemListener(imageGridActivity);
    }

    @Override
    public void onSelectedCountChanged(int count) {
        activity.updateCount(count);
    }
}
