/*
 * Draws a grey full ring, then a round-capped arc running clockwise from the top with a sweep
 * taken from sweepAngle, then the percentage and an optional hint in the centre. Each setter only
 * stores its value and invalidates, so onDraw reads the current progress, maximum, colour and hint
 * on the next frame. Both strokes are 4dp wide, fixed in the constructor.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing progress out of maxProgress (100 unless set): the arc is drawn in the set colour,
 * full once progress reaches the maximum; the centre shows "progress%" over a hint line.
 */
public class CircleProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private int maxProgress = 100;
    private int color = Color.RED;
    private String txtHint;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(0xFFE5E5E5);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setTxtHint(String txtHint) {
        this.txtHint = txtHint;
        invalidate();
    }

    /**
     * The arc's sweep in degrees: progress over maxProgress of the full circle, 0 to 360.
     */
    float sweepAngle() {
        if (maxProgress <= 0 || progress <= 0) {
            return 0;
        }
        // Progress above the maximum is capped: 30 of 120 gives 90 degrees and 150 of 100 gives
        // 360, while a zero or negative progress or maximum gives 0.
        return 360f * Math.min(progress, maxProgress) / maxProgress;
    }

    /**
     * A 56dp circle under wrap_content (View's own measure gives it no size there); a set size is kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        // resolveSize keeps an exact size and caps the 56dp at an at-most limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The circle fits the shorter side, centred, and is inset by one stroke width on each
        // side: with density 2 (stroke 8) in a 200 by 100 view, size is 100 and the oval runs from
        // 58,8 to 142,92.
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        arcPaint.setColor(color);
        // A start angle of -90 degrees begins the arc at twelve o'clock.
        canvas.drawArc(oval, -90, sweepAngle(), false, arcPaint);

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        textPaint.setColor(color);
        textPaint.setTextSize(size / 5);
        // Prints progress as given, followed by %. drawText's y is the baseline, so the text sits
        // just above the vertical centre.
        canvas.drawText(progress + "%", cx, cy, textPaint);
        if (txtHint != null) {
            textPaint.setColor(Color.GRAY);
            textPaint.setTextSize(size / 9);
            // The hint is drawn smaller, with its baseline a sixth of the size below the centre.
            canvas.drawText(txtHint, cx, cy + size / 6, textPaint);
        }
    }
}
