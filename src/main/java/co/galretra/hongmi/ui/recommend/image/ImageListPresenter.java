package co.galretra.hongmi.ui.recommend.image;

import android.os.Bundle;

import co.galretra.hongmi.views.selectphotos.AlbumHelper;
import co.galretra.hongmi.views.selectphotos.ImageBucket;

import java.util.List;

import com.hwangjr.a.a.base.BasePresenter;

public class ImageListPresenter extends BasePresenter<ImageListActivity> {
    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        photoSelector = AlbumHelper.getInstance();
        photoSelector.init(view.getApplicationContext());
        photos = photoSelector.getImageBuckets(false);
    }

    private List<ImageBucket> photos;
    private AlbumHelper photoSelector;
    /**
     * Returns null until restoreState() has run. After that it returns the buckets loaded at that moment,
     * without refreshing.
     */
    public List<ImageBucket> getPhotos() {
        return photos;
    }
}
