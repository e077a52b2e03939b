package co.galretra.hongmi.views.selectphotos;

/**
 * Passes selection count changes from ImageGridAdapter to ImageGridActivity.updateCount.
 */
final class ImageGridItemListener implements ImageGridAdapter.OnSelectionChangedListener {

    private final ImageGridActivity activity;

    private ImageGridItemListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    public static ImageGridAdapter.OnSelectionChangedListener create(ImageGridActivity imageGridActivity) {
        return new ImageGridItemListener(imageGridActivity);
    }

    @Override
    public void onSelectedCountChanged(int count) {
        activity.updateCount(count);
    }
}
