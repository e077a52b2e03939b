/*
 * Shows a forum's icon, name, post count and description, which the presenter supplies through
 * bindBbsInfo. The toolbar starts transparent with a white title and turns opaque once the page
 * has scrolled a short distance. onCreate sets up the toolbar and the scroll listener that
 * switches its color.
 */
package co.galretra.hongmi.ui.bbs;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.a.a.mvp.activity.MvpActivity;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PostCategory;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.AdapterConflictsScrollView;

import timber.log.Timber;

@Deprecated
public class BbsInformationActivity extends MvpActivity<BbsInformationPresenter> {

    @BindView(R.id.info_scroll)
    AdapterConflictsScrollView mScroll;
    @BindView(R.id.info_content)
    TextView mContent;
    @BindView(R.id.bbs_photo)
    GlideImageView mBbsPhoto;
    @BindView(R.id.bbs_name)
    TextView mBbsName;
    @BindView(R.id.bbs_count)
    TextView mBbsCount;
    @BindView(R.id.appbar_container)
    FrameLayout mAppBar;

    private AppBarFragment appBar;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupAppBar();
    }

    public void bindBbsInfo(PostCategory info) {
        mBbsPhoto.setRadius(8);
        mBbsPhoto.loadImage(info.icon, R.color.placeholder_color);
        mContent.setText("" + info.desc);
        mBbsCount.setText("帖子：" + info.postNum);
        mBbsName.setText(info.name);
    }

    public void setupAppBar() {
        appBar = AppBarFragment.showToolbarAt(this, 2, "论坛资料")
                .setTitleColor(R.color.white);
        appBar.setBackgroundColor(R.color.transparent);
        mScroll.setScrollConflictsViewListener(this::onScrollChanged);
    }

    /**
     * alpha = t / (toolbar top + measured height) × 255, so only the vertical scroll t matters.
     * With top 0 and height 168, t = 5 gives about 7.6 and the toolbar stays transparent. t = 7
     * gives about 10.6, which makes the toolbar fully opaque. Only these two states are applied,
     * never an intermediate fade.
     */
    final void onScrollChanged(AdapterConflictsScrollView view, int l, int t,
            int oldl, int oldt) {
        float alpha = 1 * t * 1.0f  /  (appBar.getView().getTop()
                + appBar.getView().getMeasuredHeight()) * 255;
        Timber.d("alpha:" + alpha);
        if (alpha <= 10) {
            appBar.setToolbarColor(0.0F, 255, 255, 255);
        } else {
            appBar.setToolbarColor(255.0F, 255, 255, 255);
        }
    }
}
