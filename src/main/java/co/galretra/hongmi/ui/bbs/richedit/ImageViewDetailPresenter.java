package co.galretra.hongmi.ui.bbs.richedit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ImageViewDetailPresenter extends com.hwangjr.a.a.b.a_2<ImageViewDetailActivity> {

    public List<String> paths = new ArrayList<>();

    private int photoNum;

    @Override
    public void a(Bundle state) {
        super.a(state);
        // photo_num is a zero-based start index; the counter shows it plus one, so 0 with three
        // paths shows "1/3". A missing "path" extra gives null, and addAll(null) throws.
        photoNum = d_3.getIntent().getIntExtra("photo_num", 0);
        paths.addAll(d_3.getIntent().getStringArrayListExtra("path"));
        d_3.setCount((photoNum + 1) + "/" + paths.size());
        for(String path : paths){
            d_3.addImage(path);
        }
        d_3.setCurrentPage(photoNum);
    }

    public void updateCounter(int currentIndex) {
        // Unlike the first count, no 1 is added here; currentIndex is shown as passed.
        d_3.setCount(currentIndex + "/" + paths.size());
    }
}
