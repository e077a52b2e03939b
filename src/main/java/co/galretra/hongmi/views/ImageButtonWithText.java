/*
 * Paints an optional text label over an ImageButton's own image. setText stores the label and
 * invalidates, and onDraw draws it after the image so the label lands on top; a null label leaves
 * a plain image button.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * ImageButton with a short label drawn centred over its image.
 */
public class ImageButtonWithText extends ImageButton {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public ImageButtonWithText(Context context) {
        this(context, null);
    }

    public ImageButtonWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Eleven scaled pixels, so the label follows the user's font-size setting.
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            // Baseline that centres the glyphs vertically. Ascent is negative, so with ascent -30
            // and descent 8 on a 100 px button, y is 50 - (-22 / 2) = 61.
            float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, textPaint);
        }
    }
}
