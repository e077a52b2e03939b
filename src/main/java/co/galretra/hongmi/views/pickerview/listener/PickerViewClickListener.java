package co.galretra.hongmi.views.pickerview.listener;

import android.view.View;

/**
 * Gets a picker's own layout once it is inflated, to wire up its buttons.
 */
public interface PickerViewClickListener {
    void onViewSelected(View v);
}
