/*
 * Holds the image list and the selected page for an ExpansionImageActivity. It fills both from the
 * activity's launch Intent when state is restored, and lets the activity read and update the page
 * afterwards.
 */
package co.galretra.hongmi.ui.posts;

import android.os.Bundle;

import co.galretra.hongmi.entity.ImageUrls;

import java.util.ArrayList;

public class ExpansionImagePresenter extends com.hwangjr.a.a.base.BasePresenter<ExpansionImageActivity> {

    private ArrayList<ImageUrls> images;
    private int currentPage=0;

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Both values come from the launch Intent, not from savedState. If the "images" extra is
        // missing, images becomes null; if "currentPage" is missing, the page falls back to 0.
        images = (ArrayList<ImageUrls>) view.getIntent().getSerializableExtra("images");
        currentPage = view.getIntent().getIntExtra("currentPage", 0);
    }

    public ArrayList<ImageUrls> getImages() {
        return images;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * This only records the page in memory. A later restoreState sets it again from the Intent.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
