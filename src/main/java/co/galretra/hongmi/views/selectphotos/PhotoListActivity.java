package co.galretra.hongmi.views.selectphotos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

/**
 * Album list. Tapping an album opens ImageGridActivity with that album's images.
 */
public class PhotoListActivity extends MvpActivity<PhotoListPresenter> {

    @BindView(R.id.photo_list)
    GridView mPhotoList;

    private ImageBucketAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoListActivity.class);
        activity.startActivityForResult(intent, 22);

    }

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
        setupList();

    }

    private void setupList() {
        adapter = new ImageBucketAdapter(presenter.getAlbums());
        mPhotoList.setAdapter(adapter);
        // The click index i is used against presenter.getAlbums(), the same list that fed the adapter,
        // so both must keep the same order.
        mPhotoList.setOnItemClickListener(this::onPhotoItemClick);

    }

    final void onPhotoItemClick(AdapterView adapterView, View view, int i, long l) {
        ImageGridActivity.start(this, presenter.getAlbums().get(i).images);

    }


    // 22: request code used to open the picker screens, 23: result code when a selection is done
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When a child picker screen finishes with 23, this screen passes 23 on and closes. The
        // whole picker chain then returns to the caller, and other results fall through to super.
        if (requestCode == 22
                && resultCode == 23) {
            setResult(23);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
