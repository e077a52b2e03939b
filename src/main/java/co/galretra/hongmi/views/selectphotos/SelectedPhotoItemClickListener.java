/*
 * Item click listener for an AdapterView that forwards each click's parent, view, position and id
 * unchanged to the fragment's onItemClick; instances come only from create.
 */
package co.galretra.hongmi.views.selectphotos;

import android.view.View;
import android.widget.AdapterView;

final class SelectedPhotoItemClickListener implements AdapterView.OnItemClickListener {
  private final SelectedPhotoFragment fragment;

  private SelectedPhotoItemClickListener(SelectedPhotoFragment fragment) {
    this.fragment = fragment;
  }

  public static AdapterView.OnItemClickListener create(SelectedPhotoFragment fragment) {
    return new SelectedPhotoItemClickListener(fragment);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    fragment.onItemClick(parent, view, position, id);
  }
}
