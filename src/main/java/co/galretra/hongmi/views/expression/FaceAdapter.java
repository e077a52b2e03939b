/*
 * Feeds one picker page's FaceItem list to a GridView, one image cell per item, and reuses cells
 * through a ViewHolder kept in each view's tag. The item count is fixed when the adapter is built.
 */
package co.galretra.hongmi.views.expression;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import co.galretra.hongmi.R;

import java.util.List;

public class FaceAdapter extends BaseAdapter {
    static class ViewHolder {
        public ImageView faceImage;
    }

    private LayoutInflater inflater;
    private List<FaceItem> faces;
    private int count = 0;

    public FaceAdapter(Context context, List<FaceItem> faces) {
        inflater = LayoutInflater.from(context);
        this.faces = faces;
        // The count is read only once, so later changes to the list's size do not reach getCount.
        count = faces.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return faces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FaceItem face = faces.get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_face, null);
            holder.faceImage = (ImageView) convertView.findViewById(R.id.item_iv_face);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Blank filler items (no character and not the delete key) get their image cleared,
        // because a reused cell may still show an earlier face.
        if (TextUtils.isEmpty(face.getCharacter()) && face.getResId() != R.drawable.face_del_icon) {
            holder.faceImage.setImageDrawable(null);
        } else {
            holder.faceImage.setImageResource(face.getResId());
        }
        return convertView;
    }
}
