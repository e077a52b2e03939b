/*
 * Replaces an EditText's background box with a grey line, one density pixel thick, drawn along its
 * bottom edge.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText drawn with a single underline along its bottom instead of a box.
 */
public class LineEditText extends EditText {
    private final Paint linePaint = new Paint();

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFCCCCCC);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // Drops the default background so only the drawn line marks the field.
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is in scrolled coordinates, so adding the scroll offsets keeps the line on
        // the visible bottom edge when the text scrolls.
        float y = getHeight() - 1 + getScrollY();
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
