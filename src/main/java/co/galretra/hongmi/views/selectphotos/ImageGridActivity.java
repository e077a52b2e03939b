/*
 * A photo-picker screen that shows its presenter's image items in a grid. start opens it for a
 * result with request code 22 and passes a list under the extra imagelist. onCreate builds a
 * PhotoGridAdapter over presenter.getImageItems(), giving it the handler for messages and a
 * listener that shows the count on the done button. Clicking done hands the adapter's
 * selectedPaths to the presenter, sets result 23 and finishes.
 */
package co.galretra.hongmi.views.selectphotos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

import java.io.Serializable;
import java.util.List;

public class ImageGridActivity extends MvpActivity<ImageGridPresenter> {

    @BindView(R.id.bt)
    Button mButton;
    @BindView(R.id.photo_list)
    GridView mGridView;

    private PhotoGridAdapter gridAdapter;

    // message 0: the selection limit was reached
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showLoading("最多选择5张图片");
                    break;
            }
        }
    };

    public static void start(Activity activity, List<PhotoItem> list) {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The cast throws ClassCastException if the list's runtime type is not Serializable.
        intent.putExtra("imagelist", (Serializable) list);
        activity.startActivityForResult(intent, 22);

    }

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
        AppBarFragment.showToolbar(this, "图片列表");
        mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridAdapter = new PhotoGridAdapter(presenter.getImageItems(), handler);
        mGridView.setAdapter(gridAdapter);
        // The adapter reports a count and the button shows it, e.g. 3 gives the label 完成(3).
        gridAdapter.setListener(this::updateCount);

    }

    final void updateCount(int defaultCount) {
        mButton.setText("完成" + "(" + defaultCount + ")");
    }

    @OnClick(R.id.bt)
    public void onClick() {
        presenter.addSelectedImages(gridAdapter.selectedPaths);
        // 23 is the result code PhotoListActivity waits for before finishing itself.
        setResult(23);
        finish();
    }

}
