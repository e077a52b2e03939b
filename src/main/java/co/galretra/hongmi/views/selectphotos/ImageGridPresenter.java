/*
 * Presenter for the image grid. restoreState sets up the shared AlbumHelper and takes the photo
 * list passed in under the imagelist extra. addSelectedImages copies chosen paths into the shared
 * selection.
 */
package co.galretra.hongmi.views.selectphotos;

import android.os.Bundle;

import com.hwangjr.a.a.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageGridPresenter extends BasePresenter<ImageGridActivity> {

    private AlbumHelper albumHelper;
    private List<PhotoItem> imageItems;
    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        albumHelper = AlbumHelper.getInstance();
        albumHelper.init(view.getApplicationContext());
        imageItems = (List<PhotoItem>) view.getIntent().getSerializableExtra("imagelist");
        // Each incoming item starts unselected, whatever flag it carried.
        for (int i = 0; i < imageItems.size(); i++) {
            imageItems.get(i).mIsSelected = false;
        }
    }

    /**
     * 添加选择图片
     * @param map
     */
    public void addSelectedImages(Map<String, String> map) {
        ArrayList<String> urls = new ArrayList<String>();

        for (String url : map.values()) {
            urls.add(url);
        }
        for(int i = 0; i<urls.size(); i++) {
            // Caps the shared list at 5. With 3 already selected and 4 values in the map, only the
            // first 2 in the map's iteration order are added. Duplicates are not checked.
            if(PhotoSelection.selectedPaths.size() < 5){
                PhotoSelection.selectedPaths.add(urls.get(i));
            }
        }
    }

    public List<PhotoItem> getImageItems() {
        return imageItems;
    }
}
