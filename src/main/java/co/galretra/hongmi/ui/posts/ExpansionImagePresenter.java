package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import co.galretra.hongmi.entity.ImageUrls;

import java.util.ArrayList;

public class ExpansionImagePresenter extends com.hwangjr.a.a.b.a_2<ExpansionImageActivity> {

    private ArrayList<ImageUrls> images;
    private int currentPage=0;

    @Override
    public void a(Bundle savedState) {
        super.a(savedState);
        // At runtime only the ArrayList type is checked, not its elements. A missing extra leaves
        // images null.
        images = (ArrayList<ImageUrls>) d_3.getIntent().getSerializableExtra("images");
        // currentPage falls back to 0 when the extra is absent.
        currentPage = d_3.getIntent().getIntExtra("currentPage", 0);
    }

    public ArrayList<ImageUrls> getImages() {
        return images;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
