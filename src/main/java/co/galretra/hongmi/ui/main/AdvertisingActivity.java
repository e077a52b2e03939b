/*
 * Shows a single advertisement image, started with a ShareContent extra stored under "data". The
 * presenter reads that extra in restoreState and calls loadImage to display the thumbnail. Tapping
 * the image asks the presenter for the advertisement, which comes back through showAdvertisement
 * and is navigated with ActionHandler before the screen closes. Every exit goes through finish,
 * which posts a "sign_in" event with an empty UserInfo when the session is logged in and then
 * fades out.
 */
package co.galretra.hongmi.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ShareContent;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.navigation.ActionHandler;
import co.galretra.hongmi.utils.ScreenUtils;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.a.a.mvp.activity.MvpActivity;

public class AdvertisingActivity extends MvpActivity<AdvertisingPresenter> {
    /**
     * The "data" key must match the key AdvertisingPresenter reads with getSerializableExtra.
     */
    public static void start(Context context, ShareContent shareContent) {
        Intent intent = new Intent(context, AdvertisingActivity.class);
        intent.putExtra("data", shareContent);
        context.startActivity(intent);
    }

    @BindView(R.id.image)
    GlideImageView mImageView;

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the base activity's toolbar, so only the image and the close control are shown.
        setToolbarVisible(false);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    /**
     * Called by the presenter from restoreState. It sets corner radius and source first, then
     * sizes the view.
     */
    public void loadImage(String url) {
        mImageView.setRadius(8);
        mImageView.load(url, R.color.transparent);
        // The image takes 4/5 of the screen width with a fixed aspect ratio
        int x = ScreenUtils.getScreenSize(this)[0] * 4 / 5;
        // Example: on a screen 1080 px wide, x = 864 and the height is (int)(864 * 1.35) = 1166.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(x, (int) (x * 1.35));
        mImageView.setLayoutParams(layoutParams);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public void finish() {
        // The event is posted before super.finish, so subscribers receive it whether the screen
        // closes through close or through the image tap.
        if (presenter.isLoggedIn()) {
            RxBus.get().post("sign_in", new UserInfo());
        }
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @OnClick(R.id.close)
    public void close() {
        finish();
    }

    @OnClick(R.id.image)
    public void imageClick() {
        // The presenter calls straight back into showAdvertisement, so navigation starts before
        // this screen finishes.
        presenter.showAdvertisement();
        finish();
    }

    public void showAdvertisement(ShareContent advertisement) {
        // A null advertisement is skipped, and the screen still finishes.
        if (advertisement != null) {
            ActionHandler actionHandler = new ActionHandler(this, advertisement);
            actionHandler.navigate();
        }
    }
}
