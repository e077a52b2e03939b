/*
 * Shows a full-screen bottom sheet with camera, album and cancel choices as soon as it is
 * constructed. Each button routes through its own listener class back to a method here, and every
 * choice dismisses the popup. The camera choice asks a camera app to save a picture under
 * storageDir and records the file path in the static lastImagePath, so the activity can find it
 * when request code 0 returns. The album choice starts ImageListActivity.
 */
package co.galretra.hongmi.ui.recommend.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.selectphotos.FileUtils;

import java.io.File;

public class ImagePopupWindow extends PopupWindow {
    /**
     * Shared across instances and overwritten by each capturePhoto call, so only the latest target
     * path is kept.
     */
    public static String lastImagePath;
    private Activity activity;
    private String storageDir = Environment.getExternalStorageDirectory() + "/myimage/";  /*图片保存地址*/

    public ImagePopupWindow(final Activity activity, final View view) {
        super();
        this.activity = activity;
        View popupWindow = View.inflate(activity, R.layout.item_image_popup, null);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_ins);
        popupWindow.startAnimation(fadeInAnimation);
        LinearLayout linearLayout = (LinearLayout) popupWindow.findViewById(R.id.select_photo_item);
        Animation pushBottomInAnimation = AnimationUtils.loadAnimation(activity, R.anim.push_bottom_in_2);
        linearLayout.startAnimation(pushBottomInAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popupWindow);
        // Constructing the popup also shows it, anchored to the bottom of view's window. The
        // buttons are wired just after.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        update();
        Button btn_take_photo = (Button) popupWindow.findViewById(R.id.item_popupwindows_camera);
        Button btn_pick_photo = (Button) popupWindow.findViewById(R.id.item_popupwindows_Photo);
        Button btn_cancel = (Button) popupWindow.findViewById(R.id.item_popupwindows_cancel);
        btn_take_photo.setOnClickListener(ImagePopupCameraListener.create(this));
        btn_pick_photo.setOnClickListener(ImagePopupPhotoListener.create(this, activity));
        btn_cancel.setOnClickListener(ImagePopupCancelListener.create(this));
    }

    /**
     * The capture intent is started before the popup is dismissed.
     */
    final void onCameraClick(View v) {
        capturePhoto();
        dismiss();
    }

    final void onPhotoClick(Activity activity, View v) {
        ImageListActivity.start(activity);
        dismiss();
    }

    final void onCancelClick(View v) {
        dismiss();
    }

    //拍照
    public void capturePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
        FileUtils.makeDir(storageDir);
        // The current time in milliseconds names the file, so captures made in different
        // milliseconds get different names.
        File vFile = new File(storageDir, System.currentTimeMillis() + ".jpg");
        lastImagePath = vFile.getPath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(vFile));
        // Request code 0 is what the caller's onActivityResult sees when the camera returns.
        activity.startActivityForResult(intent, 0);
    }

}
