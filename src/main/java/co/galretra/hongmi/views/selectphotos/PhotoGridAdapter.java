/*
 * Grid adapter that shows photos as thumbnails with a check mark and tracks which ones the user
 * picks. getView reuses cell views through a ViewHolder tag, tags each thumbnail with its image
 * path and asks AsyncImageLoader to load it with the shared ThumbnailCallback. Taps go through
 * GridItemClickListener to toggleSelection, which flips PhotoItem.mIsSelected, keeps selectedCount
 * and the selectedPaths map in step and notifies the OnSelectionChangedListener. The cap of five
 * also counts PhotoSelection's earlier paths; a tap past it sends message 0 to the handler given
 * at construction.
 */
package co.galretra.hongmi.views.selectphotos;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoGridAdapter extends BaseAdapter {
    /**
     * Keyed and valued by image path, so the same path is held once; deselecting removes it.
     */
    Map<String, String> selectedPaths = new HashMap<String, String>();

    List<PhotoItem> photos;
    AsyncImageLoader imageLoader;
    private Handler handler;

    /**
     * Counts only photos selected in this grid; PhotoSelection.selectedPaths is added to it when
     * checking the cap of five.
     */
    private int selectedCount = 0;


    private AsyncImageLoader.LoadCallback callback = ThumbnailCallback.getInstance();

    public PhotoGridAdapter(List<PhotoItem> photos,Handler handler) {
        this.photos = photos;
        imageLoader = new AsyncImageLoader();
        this.handler = handler;
    }

    // Only sets the bitmap if the (possibly recycled) view still shows the same image path
    static void setThumbnailIfTagMatches(ImageView imageView, Bitmap bitmap, Object[] params) {
        if (imageView != null && bitmap != null) {
            String imagePath = (String) params[0];
            if (imagePath != null && imagePath.equals(imageView.getTag())) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectedCountChanged(int count);
    }

    /**
     * May stay null; toggleSelection checks it before each notify.
     */
    private OnSelectionChangedListener listener = null;

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null photo list shows an empty grid instead of throwing.
        return photos != null ? photos.size() : 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new cell is inflated and its child views are looked up once and stored as the view's
        // tag; a recycled cell reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);

            holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
            holder.checkMark = (ImageView) convertView.findViewById(R.id.isselected);
            holder.label = (TextView) convertView.findViewById(R.id.item_image_grid_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PhotoItem photo = photos.get(position);
        // Redrawn on every bind because a recycled cell still shows its previous photo's check
        // mark.
        showSelection(holder, photo.mIsSelected);
        // Must be set before loadBitmap: the callback compares this tag with the loaded path, so a
        // late bitmap for the cell's old photo is dropped.
        holder.thumbnail.setTag(photo.mImagePath);
        imageLoader.loadBitmap(holder.thumbnail, photo.mThumbnailPath, photo.mImagePath, callback);
        // A new listener per bind so the click carries this position and photo, not the ones the
        // recycled cell showed before.
        holder.thumbnail.setOnClickListener(GridItemClickListener.create(this, position, photo, holder));

        return convertView;
    }

    /** Draws a cell's check mark and label for the photo's selected state. */
    private static void showSelection(ViewHolder holder, boolean selected) {
        if (selected) {
            holder.checkMark.setVisibility(View.VISIBLE);
            holder.checkMark.setImageResource(R.drawable.icon_data_select);
            holder.label.setBackgroundResource(R.drawable.bgd_relatly_line);
        } else {
            holder.checkMark.setVisibility(View.GONE);
            // Fully transparent, clearing the selected background.
            holder.label.setBackgroundColor(0x00000000);
        }
    }

    final void toggleSelection(int position, PhotoItem photo, ViewHolder holder, View view) {
        String path = photos.get(position).mImagePath;

        // at most 5 photos in total, counting those already chosen before
        if (PhotoSelection.selectedPaths.size() + selectedCount < 5) {
            // Below the cap either direction is allowed. Example: 2 earlier picks plus 2 here is
            // 4, under 5, so a tap selects a fifth photo or deselects one.
            photo.mIsSelected = !photo.mIsSelected;
            showSelection(holder, photo.mIsSelected);
            if (photo.mIsSelected) {
                selectedCount++;
                if (listener != null) {
                    listener.onSelectedCountChanged(selectedCount);
                }

                selectedPaths.put(path, path);
            } else if (!photo.mIsSelected) {
                selectedCount--;
                if (listener != null) {
                    listener.onSelectedCountChanged(selectedCount);
                }

                selectedPaths.remove(path);
            }
        } else if ((PhotoSelection.selectedPaths.size() + selectedCount) >= 5) {
            if (photo.mIsSelected) {
                // mIsSelected is true in this branch, so this expression sets it to false.
                photo.mIsSelected = !photo.mIsSelected == true ? true : false;
                showSelection(holder, false);

                selectedCount--;
                if (listener != null) {
                    listener.onSelectedCountChanged(selectedCount);
                }

                selectedPaths.remove(path);
            } else {
                Message.obtain(handler, 0).sendToTarget();
            }
        }
    }

    /**
     * Cached child views of one grid cell, kept as the cell view's tag.
     */
    static class ViewHolder {
        private ImageView thumbnail;
        private ImageView checkMark;
        private TextView label;
    }

}
