/*
 * Presenter for the album list: restoreState gets the AlbumHelper instance, initialises it with
 * the application context and stores the buckets returned by getImageBuckets(false), which
 * getAlbums then hands out.
 */
package co.galretra.hongmi.views.selectphotos;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenter;

import java.util.List;

public class PhotoListPresenter extends BasePresenter<PhotoListActivity> {
    private AlbumHelper photoScanner;
    private List<ImageBucket> albums;


    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);

        photoScanner = AlbumHelper.getInstance();
        // The application context is passed rather than the activity itself.
        photoScanner.init(view.getApplicationContext());
        albums = photoScanner.getImageBuckets(false);
    }

    /**
     * Returns null until restoreState(Bundle) has run.
     */
    public List<ImageBucket> getAlbums() {
        return albums;
    }
}
