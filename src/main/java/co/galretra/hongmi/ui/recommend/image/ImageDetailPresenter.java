/*
 * Loads the photo list passed to ImageDetailActivity and marks each photo as ticked when its path
 * is in the shared PhotoSelection.selectedPaths. restoreState must run before getPhotos returns
 * anything but null. setSelectedPhotos later writes the user's choice back to that shared list.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.os.Bundle;

import co.galretra.hongmi.views.selectphotos.AlbumHelper;
import co.galretra.hongmi.views.selectphotos.PhotoItem;
import co.galretra.hongmi.views.selectphotos.PhotoSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.hwangjr.a.a.base.BasePresenter;


public class ImageDetailPresenter extends BasePresenter<ImageDetailActivity> {
    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        photoSelector = AlbumHelper.getInstance();
        photoSelector.init(view.getApplicationContext());
        selectedPhotos = (List<PhotoItem>) view.getIntent().getSerializableExtra("imagelist");


        // A photo ends up ticked if any saved path equals its mImagePath: the break keeps true
        // once matched, and each mismatch before that sets false. For example, with paths [a, b]
        // and photo b, a sets false, then b sets true and the loop stops.
        for (int i = 0; i < selectedPhotos.size(); i++) {
            for (String item : PhotoSelection.selectedPaths) {
                if (selectedPhotos.get(i).mImagePath.equals(item)) {
                    selectedPhotos.get(i).mIsSelected = true;
                    break;
                } else {
                    selectedPhotos.get(i).mIsSelected = false;
                }
            }
        }

    }


    private AlbumHelper photoSelector;

    private List<PhotoItem> selectedPhotos;

    /**
     * Replaces the saved selection with the map's values, in the order values() yields them, and
     * keeps only the first three. For example, five values keep the first three and drop two. maps
     * must not be null.
     */
    public void setSelectedPhotos(Map<String, String> maps) {
        PhotoSelection.selectedPaths.clear();
        List<String> maplist = new ArrayList<>();
        for (String s : maps.values()) {
            maplist.add(s);
        }
        // At most three paths are kept
        for (int i = 0; i < maplist.size(); i++) {
            if (PhotoSelection.selectedPaths.size() < 3) {
                PhotoSelection.selectedPaths.add(maplist.get(i));
            }
        }
    }

    public List<PhotoItem> getPhotos() {
        return selectedPhotos;
    }
}
