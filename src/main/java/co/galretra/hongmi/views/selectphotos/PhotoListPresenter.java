package co.galretra.hongmi.views.selectphotos;

import android.os.Bundle;

import java.util.List;

public class PhotoListPresenter extends com.hwangjr.a.a.b.a_2<PhotoListActivity> {
    private AlbumHelper photoScanner;
    private List<ImageBucket> albums;


    @Override
    public void a(Bundle savedState) {
        super.a(savedState);

        photoScanner = AlbumHelper.getInstance();
        // The scanner is initialized with the application context before buckets are queried.
        photoScanner.init(d_3.getApplicationContext());
        albums = photoScanner.getImageBuckets(false);
    }

    /**
     * Returns null until a(Bundle) has run.
     */
    public List<ImageBucket> getAlbums() {
        return albums;
    }
}
