/*
 * Fragment that shows the selected photos in a grid, followed by one add cell. The grid reads the
 * shared PhotoSelection.selectedPaths list each time it renders. Tapping the add cell opens a
 * bottom popup, and tapping a photo opens PhotoDetailActivity. From the popup, the camera route
 * creates the image folder, records the target file in SelectPhotoPresenter.photoPath and starts
 * the camera for a result on the host activity. The gallery route starts PhotoListActivity.
 */
package co.galretra.hongmi.views.selectphotos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import co.galretra.hongmi.R;

import com.hwangjr.a.a.mvp.supportfragment.MvpSupportFragment;

import java.io.File;

public class SelectedPhotoFragment
        extends MvpSupportFragment<SelectPhotoPresenter> {

    @BindView(R.id.selected_photo_grid_view)
    GridView mPhotoSelectedGridView;

    public PhotoGridAdapter adapter;


    @Override
    protected void prepare() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected void initViews() {
        mPhotoSelectedGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // The adapter survives view recreation, so the grid rebinds to the same instance.
        if (adapter == null) {
            adapter = new PhotoGridAdapter(getActivity());
        }
        mPhotoSelectedGridView.setAdapter(adapter);
        mPhotoSelectedGridView.setOnItemClickListener(SelectedPhotoItemClickListener.create(this));
    }

    final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position equal to the list size is the add cell that getCount appends after the
        // photos; any other position is a photo.
        if (position == PhotoSelection.selectedPaths.size()) {
            // The popup shows itself in its constructor, so no reference is kept.
            new PhotoPopupWindow(getActivity(), mPhotoSelectedGridView);
        } else {
            PhotoDetailActivity.start(getActivity());
        }
    }


    /**
     * 拍照
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The folder is created first so the camera has somewhere to write the file.
        FileUtils.makeDir(presenter.getImageDir());
        File out = new File(presenter.getImageDir(), System.currentTimeMillis() + ".jpg");
        // The path is kept in a static field because the photo arrives only after this method has
        // returned.
        SelectPhotoPresenter.photoPath = out.getPath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));
        // Started on the host activity, so the result goes to the activity's onActivityResult with
        // request code 0, not to this fragment.
        getActivity().startActivityForResult(intent, 0);
    }

    /**
     * Static nested adapter over the shared selection list. It keeps no list of its own, so after
     * that list changes, notifyDataSetChanged is enough.
     */
    public static class PhotoGridAdapter extends BaseAdapter {

        AsyncImageLoader.LoadCallback imageLoadCallback = PhotoGridImageSetter.getInstance();

        AsyncImageLoader imageLoader;

        private LayoutInflater inflater;

        public PhotoGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            imageLoader = new AsyncImageLoader();
        }

        /**
         * args[0] is the url echoed by the loader, which here is the photo path. The view is
         * updated only if its tag still holds that path.
         */
        static void applyLoadedBitmap(ImageView imageView, Bitmap loadedBitmap, Object[] args) {
            if (imageView != null && loadedBitmap != null) {
                String path = (String) args[0];
                if (path != null && path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(loadedBitmap);
                }
            }
        }

        @Override
        public int getCount() {
            // Adds one cell for adding photos: 3 selected paths give 4 cells.
            return PhotoSelection.selectedPaths.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            PhotoViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_photo, parent, false);
                holder = new PhotoViewHolder();
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.item_grid_image);
                convertView.setTag(holder);
            } else {
                holder = (PhotoViewHolder) convertView.getTag();
            }
            holder.thumbnail.setVisibility(View.VISIBLE);
            if (position == PhotoSelection.selectedPaths.size()) {
                // Clearing the tag makes applyLoadedBitmap drop any bitmap still loading for the
                // photo this recycled view showed before.
                holder.thumbnail.setTag(null);
                // With 5 photos selected, the add cell still counts but is hidden, matching the
                // limit of 5 in ImageGridPresenter.
                if (position == 5) {
                    holder.thumbnail.setVisibility(View.GONE);
                } else {
                    holder.thumbnail.setImageResource(R.drawable.icon_addpic_unfocused);
                }
            } else {
                // The tag is set before loading because a cached bitmap is delivered synchronously
                // inside loadBitmap.
                holder.thumbnail.setTag(PhotoSelection.selectedPaths.get(position));
                // The same path is passed as both path and url. It is therefore the cache key, and
                // if the first decode yields nothing it is decoded again as the fallback.
                imageLoader.loadBitmap(holder.thumbnail, PhotoSelection.selectedPaths.get(position), PhotoSelection.selectedPaths.get(position), imageLoadCallback);
            }

            return convertView;
        }

        static class PhotoViewHolder {
            public ImageView thumbnail;
        }
    }

    /**
     * 底部弹窗
     *
     */
    public class PhotoPopupWindow extends PopupWindow {
        /**
         * Building the popup also shows it full-screen and focusable, anchored at the bottom of
         * parent, with the content and panel animations already started.
         */
        public PhotoPopupWindow(Context context, View parent) {
            View view = View.inflate(context, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.select_photo_item);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));

            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button takePhotoButton = (Button) view
                    .findViewById(R.id.item_popupwindows_camera);
            Button galleryButton = (Button) view
                    .findViewById(R.id.item_popupwindows_Photo);
            Button cancelButton = (Button) view
                    .findViewById(R.id.item_popupwindows_cancel);
            takePhotoButton.setOnClickListener(RemovePhotoClickListener.create(this));
            galleryButton.setOnClickListener(PreviewClickListener.create(this));
            cancelButton.setOnClickListener(ConfirmClickListener.create(this));
        }

        /**
         * Calls the enclosing fragment's takePhoto, which this inner class can reach because it is
         * not static.
         */
        final void onTakePhotoClick(View v){// 拍照
            takePhoto();
            dismiss();
        }

         final void onGalleryClick(View v) {// 相册选择图片
            PhotoListActivity.start(getActivity());
            dismiss();
        }

        final void onCancelClick(View v) {//取消
            dismiss();
        }
    }
}
