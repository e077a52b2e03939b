/*
 * Item click listener for an AdapterView that passes each click's parent, view, position and id
 * unchanged to the activity's onPhotoItemClick; instances come only from create.
 */
package co.galretra.hongmi.views.selectphotos;

import android.view.View;
import android.widget.AdapterView;

final class PhotoListItemClickListener implements AdapterView.OnItemClickListener {
    private final PhotoListActivity activity;

    private PhotoListItemClickListener(PhotoListActivity activity) {
        this.activity = activity;
    }

    public static AdapterView.OnItemClickListener create(PhotoListActivity activity) {
        return new PhotoListItemClickListener(activity);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.onPhotoItemClick(parent, view, position, id);
    }
}
