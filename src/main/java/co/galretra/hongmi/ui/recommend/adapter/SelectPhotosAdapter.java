/*
 * Grid adapter that shows photo thumbnails and lets the user add selections only while fewer than
 * three are selected. getView binds a recycled cell, starts an asynchronous thumbnail load and
 * attaches an ItemClickListener that calls toggleSelection; GridImageCallback routes each loaded
 * bitmap to applyLoadedBitmap. Selection state lives in three places kept in step: each
 * PhotoItem's mIsSelected flag, selectedCount and the selectedPaths map, the last two seeded from
 * PhotoSelection.selectedPaths. A tap on an unselected photo at the limit sends message 0 to the
 * handler instead of selecting.
 */
package co.galretra.hongmi.ui.recommend.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.selectphotos.AsyncImageLoader;
import co.galretra.hongmi.views.selectphotos.PhotoItem;
import co.galretra.hongmi.views.selectphotos.PhotoSelection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPhotosAdapter extends BaseAdapter {

    static class GridViewHolder {
        private ImageView thumbnail;
        private ImageView selectedIcon;
        private TextView label;
    }

    public interface SelectionListener {
        void onSelectionCountChanged(int count);
    }

    private SelectionListener selectionListener = null;
    /**
     * Key and value are both the image path, so lookups by path act like a set.
     */
    public Map<String, String> selectedPaths = new HashMap<String, String>();
    /**
     * Compared against 3 in toggleSelection and reported to selectionListener after every change.
     */
    private int selectedCount = 0;
    private AsyncImageLoader.LoadCallback imageCallback = GridImageCallback.getInstance();
    public List<PhotoItem> photos;
    AsyncImageLoader imageLoader;
    private Handler handler;

    public SelectPhotosAdapter(List<PhotoItem> data, Handler handler) {
        // 选中的图片路径 转为视图层对应的map类型
        photos = data;
        imageLoader = new AsyncImageLoader();
        this.handler = handler;
        // getView draws ticks from each PhotoItem's mIsSelected, not from this map, so those flags
        // need to agree with the saved paths.
        for (String temp : PhotoSelection.selectedPaths) {
            selectedPaths.put(temp, temp);
        }
        selectedCount = PhotoSelection.selectedPaths.size();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public int getCount() {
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

        GridViewHolder holder;

        if (convertView == null) {

            holder = new GridViewHolder();

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid, parent, false);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.isselected);
            holder.label = (TextView) convertView.findViewById(R.id.item_image_grid_text);
            convertView.setTag(holder);

        } else {
            holder = (GridViewHolder) convertView.getTag();
        }

        PhotoItem photo = photos.get(position);
        // Tagging the thumbnail with the image path before loading lets applyLoadedBitmap drop a
        // bitmap whose path no longer matches, such as one finishing after this recycled cell was
        // rebound to another photo.
        holder.thumbnail.setTag(photo.mImagePath);
        imageLoader.loadBitmap(holder.thumbnail, photo.mThumbnailPath, photo.mImagePath, imageCallback);

        // Both branches set the overlay and label background, because a recycled cell may still
        // show the previous photo's state.
        if (photo.mIsSelected) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.selectedIcon.setImageResource(R.drawable.icon_data_select);
            holder.label.setBackgroundResource(R.drawable.bgd_relatly_line);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
            holder.label.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.thumbnail.setOnClickListener(ItemClickListener.create(this,  position,photo,holder));

        return convertView;
    }

    /**
     * The limit check comes before the flip: below three a tap toggles freely, at three or more
     * only a deselect goes through. With 2 selected, tapping an unselected photo makes 3; tapping
     * another unselected one then changes nothing and sends the message, while tapping a selected
     * one drops the count to 2.
     */
    final void toggleSelection(int position, PhotoItem photo, GridViewHolder holder, View imageView) {
        String path = photos.get(position).mImagePath;

        if (selectedCount < 3) {
            photo.mIsSelected = !photo.mIsSelected;
            if (photo.mIsSelected) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.selectedIcon.setImageResource(R.drawable.icon_data_select);
                holder.label.setBackgroundResource(R.drawable.bgd_relatly_line);
                selectedCount++;
                // The listener is told before selectedPaths is updated, so during the callback the
                // map does not yet reflect this change.
                if (selectionListener != null) {
                    selectionListener.onSelectionCountChanged(selectedCount);
                }
                selectedPaths.put(path, path);
            } else if (!photo.mIsSelected) {
                holder.selectedIcon.setVisibility(View.GONE);
                holder.label.setBackgroundColor(Color.TRANSPARENT);
                selectedCount--;
                if (selectionListener != null) {
                    selectionListener.onSelectionCountChanged(selectedCount);
                }
                selectedPaths.remove(path);
            }
        } else if (selectedCount >= 3) { //图片到3张 不能再选择 但是在已经选择基础上 可以取消选择
            if (photo.mIsSelected) {
                photo.mIsSelected = !photo.mIsSelected;
                holder.selectedIcon.setVisibility(View.GONE);
                holder.label.setBackgroundColor(Color.TRANSPARENT);
                selectedCount--;
                if (selectionListener != null) {
                    selectionListener.onSelectionCountChanged(selectedCount);
                }
                selectedPaths.remove(path);
            } else {
                // The handler receives a bare message with what 0 and no data.
                Message.obtain(handler, 0).sendToTarget();
            }
        }
    }

    static void applyLoadedBitmap(ImageView thumb, Bitmap bitmap, Object[] params) {
        // A null view or bitmap is ignored; params[0] is cast to String and compared with the
        // image-path tag, so the loader has to put the image path first.
        if (thumb != null && bitmap != null) {

            String path = (String) params[0];
            if (path != null && path.equals(thumb.getTag())) {
                thumb.setImageBitmap(bitmap);
            }
        }
    }

}
