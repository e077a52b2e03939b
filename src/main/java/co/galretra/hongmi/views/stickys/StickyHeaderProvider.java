package co.galretra.hongmi.views.stickys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Adapter of a {@link StickyHeader} list: rows with the same header id form a section, shown
 * under one header view.
 */
public interface StickyHeaderProvider extends ListAdapter {

    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
