package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * SegmentTabLayout whose tabs switch fragments kept by a fragment's child fragment manager
 * (setTabData(titles, fragmentManager, containerId, fragments)).
 */
public class FixSegmentTabLayout extends SegmentTabLayout {

    public FixSegmentTabLayout(Context context) {
        super(context);
    }

    public FixSegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds the tab views, so they show the current tab and colours again.
     */
    public void updateTabs() {
        notifyDataSetChanged();
    }
}
