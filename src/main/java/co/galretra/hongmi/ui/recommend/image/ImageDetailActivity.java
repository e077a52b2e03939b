/*
 * Shows a grid of photos from one album and lets the user tick some of them, with the button label
 * tracking how many are ticked. The presenter supplies the photo list from the launch intent. The
 * adapter reports count changes through SelectCountListener and posts notices through the handler.
 * Pressing the button saves the selection into PhotoSelection.selectedPaths through the presenter
 * and returns result code 23 to the caller, which started this screen with request code 22.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.recommend.adapter.SelectPhotosAdapter;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.selectphotos.PhotoItem;
import co.galretra.hongmi.views.selectphotos.PhotoSelection;

import java.io.Serializable;
import java.util.List;

import com.hwangjr.a.a.mvp.activity.MvpActivity;


public class ImageDetailActivity extends MvpActivity<ImageDetailPresenter> {

    /**
     * photos must be a Serializable list, or the cast throws ClassCastException. The caller gets
     * onActivityResult with request code 22.
     */
    public static void start(Activity context, List<PhotoItem> photos) {
        Intent starter = new Intent(context, ImageDetailActivity.class);
        starter.putExtra("imagelist", (Serializable) photos);
        context.startActivityForResult(starter, 22);
    }

    @BindView(R.id.photo_list)
    GridView mGridView;
    @BindView(R.id.bt)
    Button mButton;

    private SelectPhotosAdapter adapter;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_grid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate because this line and the lines below need the bound
        // views and the presenter's photo list to be ready.
        AppBarFragment.showToolbar(this, "图片列表");
        // A fully transparent drawable (color 0) removes the grid's pressed-item highlight.
        mGridView.setSelector(new ColorDrawable(0));
        // Starts from the selection saved by an earlier visit; for example, two saved paths give
        // 完成(2). The adapter's listener updates the label after that.
        mButton.setText("完成(" + PhotoSelection.selectedPaths.size() + ")");
        // The adapter gets the handler so it can post messages that handleMessage turns into
        // on-screen notices.
        adapter = new SelectPhotosAdapter(presenter.getPhotos(), handler);
        mGridView.setAdapter(adapter);
        adapter.setSelectionListener(SelectCountListener.create(this));
    }

    final void updateSelectedCount(int selected) {
        mButton.setText("完成(" + selected + ")");
    }

    @OnClick(R.id.bt)
    public void onClick() {
        // Only a result code is set. The chosen paths travel through the shared
        // PhotoSelection.selectedPaths, which setSelectedPhotos caps at three.
        presenter.setSelectedPhotos(adapter.selectedPaths);
        setResult(23);
        finish();
    }

    /**
     * Created during construction, before onCreate hands it to the adapter, and tied to the looper
     * of the constructing thread. Only what == 0 is handled; other messages are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showLoading("最多选择3张图片");
                    break;
            }
        }
    };


}
