package co.galretra.hongmi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the user centre page, under its see-through title bar.
 */
public class AlphaTitleScrollView extends ScrollView {

    public AlphaTitleScrollView(Context context) {
        super(context);
    }

    public AlphaTitleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
