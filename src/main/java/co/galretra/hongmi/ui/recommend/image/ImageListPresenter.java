package co.galretra.hongmi.ui.recommend.image;

import android.os.Bundle;

import co.galretra.hongmi.views.selectphotos.AlbumHelper;
import co.galretra.hongmi.views.selectphotos.ImageBucket;

import java.util.List;

public class ImageListPresenter extends com.hwangjr.a.a.b.a_2<ImageListActivity> {
    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
        photoSelector = AlbumHelper.getInstance();
        photoSelector.init(d_3.getApplicationContext());
        photos = photoSelector.getImageBuckets(false);
    }

    private List<ImageBucket> photos;
    private AlbumHelper photoSelector;
    /**
     * Returns null until a() has run. After that it returns the buckets loaded at that moment,
     * without refreshing.
     */
    public List<ImageBucket> getPhotos() {
        return photos;
    }
}
