/*
 * Presenter for the image detail screen. In restoreState it reads the starting index and the path
 * list from the view's launching intent, adds one image per path to the view and selects the
 * starting page.
 */
package co.galretra.hongmi.ui.bbs.richedit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ImageViewDetailPresenter extends com.hwangjr.a.a.base.BasePresenter<ImageViewDetailActivity> {

    public List<String> paths = new ArrayList<>();

    private int photoNum;

    @Override
    public void restoreState(Bundle state) {
        super.restoreState(state);
        photoNum = view.getIntent().getIntExtra("photo_num", 0);
        paths.addAll(view.getIntent().getStringArrayListExtra("path"));
        // The counter adds one to photo_num, so photo_num 2 with five paths shows "3/5".
        view.setCount((photoNum + 1) + "/" + paths.size());
        for(String path : paths){
            view.addImage(path);
        }
        view.setCurrentPage(photoNum);
    }

    public void updateCounter(int currentIndex) {
        // currentIndex is shown as given, without the +1 used in restoreState.
        view.setCount(currentIndex + "/" + paths.size());
    }
}
