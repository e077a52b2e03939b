/*
 * Caches a row's label and selection icon, so MatchPopAdapter looks them up only once per inflated
 * row.
 */
package co.galretra.hongmi.views.dialog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MatchPopViewHolder {
    public TextView label;
    public ImageView selectIcon;
}
