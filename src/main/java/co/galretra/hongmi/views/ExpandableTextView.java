package co.galretra.hongmi.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Post text shown folded to its first lines, ending in an ellipsis when there is more.
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 6;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
