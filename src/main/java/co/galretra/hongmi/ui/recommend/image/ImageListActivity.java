/*
 * Lists photo albums in a grid built from the presenter's bucket list. Tapping an album opens
 * ImageDetailActivity with that album's images. When the detail screen finishes with result 23,
 * this screen also returns 23 and closes, so the result reaches the screen that opened the album
 * list.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.selectphotos.ImageBucketAdapter;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


public class ImageListActivity extends MvpActivity<ImageListPresenter> {

    public static void start(Activity context) {
        Intent starter = new Intent(context, ImageListActivity.class);
        context.startActivityForResult(starter, 22);
    }

    @BindView(R.id.photo_list)
    GridView mPhotoList;

    private ImageBucketAdapter adapter;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppBarFragment.showToolbar(this, "图片");
        setupAdapter();
    }

    private void setupAdapter() {
        // The adapter and the click handler both read presenter.getPhotos(), so a grid position
        // indexes that same list.
        adapter = new ImageBucketAdapter(presenter.getPhotos());
        mPhotoList.setAdapter(adapter);
        mPhotoList.setOnItemClickListener(ImageListItemClickListener.create(this));
    }

    final void onPhotoSelected(AdapterView<?> parent, View view, int position, long id) {
        // Uses request code 22, the code that onActivityResult checks below.
        ImageDetailActivity.start(this, presenter.getPhotos().get(position).images);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other pair of codes, such as a back press from the detail screen, leaves this screen
        // open.
        if (requestCode == 22 && resultCode == 23) {
            setResult(23);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


}
