// Stand-in for MPAndroidChart's LineChart (library not served): keeps its LineData and draws it as lines with circles over y grid lines and x/y labels, drags along x, selects a point on tap and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDragEnabled = true;
    private boolean mDrawGridBackground = true;
    private boolean mDrawBorders;
    // This stand-in offers no zoom gestures; these only keep what callers set (all of them switch zoom off).
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mPinchZoom;

    /** The x value at the left edge of the drawing area. */
    private float mViewLeftX = Float.NaN;
    private Highlight mHighlight;
    private Entry mHighlightEntry;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final int mTouchSlop;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    private float mFlingVelocity;
    private final Runnable mFling = new Runnable() {
        @Override
        public void run() {
            scrollByPixels(mFlingVelocity / 60f);
            mFlingVelocity *= mDragDecelerationFrictionCoef;
            if (Math.abs(mFlingVelocity) > 30f) {
                postOnAnimation(this);
            }
        }
    };

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    /** Takes up changed data (after LineData.notifyDataChanged) and redraws. */
    public void notifyDataSetChanged() {
        // Only the left edge of the view is clamped again, because axis ranges and label steps are
        // worked out anew on every draw. The library instead recomputes its axes, legend and
        // offsets in this call.
        clampViewLeft();
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Fills the drawing area light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Frames the drawing area. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Scrolls so that the given x value is at the left edge. */
    public void moveViewToX(float xValue) {
        mViewLeftX = xValue;
        clampViewLeft();
        invalidate();
    }

    @Override
    protected boolean hasData() {
        return mData != null && !mData.isEmpty();
    }

    private float xMin() {
        return mData.getXMin();
    }

    private float xMax() {
        float max = mXAxis.resolveMaximum(mData.getXMax());
        return max > xMin() ? max : xMin() + 1f;
    }

    private float visibleRange() {
        return (xMax() - xMin()) / mViewPortHandler.getScaleX();
    }

    private void clampViewLeft() {
        if (!hasData()) {
            return;
        }
        if (Float.isNaN(mViewLeftX)) {
            mViewLeftX = xMin();
        }
        mViewLeftX = Math.max(xMin(), Math.min(mViewLeftX, xMax() - visibleRange()));
    }

    private float yMin() {
        return mAxisLeft.resolveMinimum(mData.getYMin());
    }

    private float yMax() {
        float max = mAxisLeft.resolveMaximum(mData.getYMax());
        float min = yMin();
        if (max <= min) {
            max = min + 1f;
        }
        return max + (max - min) * 0.1f;
    }

    private float toPixelX(float x) {
        return mContent.left + (x - mViewLeftX) / visibleRange() * mContent.width();
    }

    private float toPixelY(float y) {
        return mContent.bottom - (y * mPhaseY - yMin()) / (yMax() - yMin()) * mContent.height();
    }

    /** Label values: exactly count evenly spread when forced, else about count at a round step. */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + range * i / (count - 1);
            }
            return values;
        }
        double step = niceStep(range / (count - 1));
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) {
            values.add((float) v);
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private static double niceStep(double raw) {
        if (raw <= 0) {
            return 1;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / magnitude;
        return (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * magnitude;
    }

    /** A label, with as many decimals as the step between labels needs. */
    private static String format(float value, float[] values) {
        return format(value, values.length > 1 ? Math.abs(values[1] - values[0]) : 1f);
    }

    private static String format(float value, float step) {
        int digits = step >= 1f || step == 0f ? 0 : (int) Math.ceil(-Math.log10(step));
        return new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    private float widest(float[] values, AxisBase axis) {
        mPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0;
        for (float v : values) {
            widest = Math.max(widest, mPaint.measureText(format(v, values)));
        }
        return widest;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Neither the legend nor the description is drawn, although the chart keeps both. The
        // library draws each of them when it is enabled.
        super.onDraw(canvas);
        if (!hasData()) {
            return;
        }
        clampViewLeft();
        // Every data set is scaled against the left axis, and the right axis repeats the left
        // axis's labels. The library scales sets bound to the right axis by that axis's own range.
        float[] yValues = labelValues(mAxisLeft, yMin(), yMax());
        float left = dp(10), top = dp(10), right = getWidth() - dp(10), bottom = getHeight() - dp(10);
        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean rightLabels = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled();
        if (leftLabels) {
            left += widest(yValues, mAxisLeft) + dp(5);
        }
        if (rightLabels) {
            right -= widest(yValues, mAxisRight) + dp(5);
        }
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float xTextHeight = dp(mXAxis.getTextSize()) + dp(5);
        if (xLabels && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= xTextHeight;
        } else if (xLabels) {
            top += xTextHeight;
        }
        mContent.set(left, top, right, bottom);
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, yValues);
        drawXAxis(canvas);

        int saveId = canvas.save();
        canvas.clipRect(mContent.left - dp(6), mContent.top - dp(20), mContent.right + dp(6), mContent.bottom + dp(6));
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i));
        }
        canvas.restoreToCount(saveId);

        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
        drawHighlight(canvas);
    }

    /**
     * Neither y axis draws a vertical axis line, unlike the library, whose y axes draw one by
     * default.
     */
    private void drawYAxis(Canvas canvas, float[] yValues) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            mPaint.setStrokeWidth(dp(mAxisLeft.getGridLineWidth()));
            for (float v : yValues) {
                float y = mContent.bottom - (v - yMin()) / (yMax() - yMin()) * mContent.height();
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
                continue;
            }
            boolean isLeft = axis == mAxisLeft;
            mPaint.setColor(axis.getTextColor());
            mPaint.setTextSize(dp(axis.getTextSize()));
            mPaint.setTypeface(axis.getTypeface());
            mPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (float v : yValues) {
                float y = mContent.bottom - (v - yMin()) / (yMax() - yMin()) * mContent.height();
                canvas.drawText(format(v, yValues), isLeft ? mContent.left - dp(5) : mContent.right + dp(5),
                        y + mPaint.getTextSize() / 3f, mPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? mContent.bottom : mContent.top;
        float[] xValues = labelValues(mXAxis, mViewLeftX, mViewLeftX + visibleRange());
        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
            for (float v : xValues) {
                canvas.drawLine(toPixelX(v), mContent.top, toPixelX(v), mContent.bottom, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(dp(1));
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mPaint);
        }
        if (mXAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTypeface(mXAxis.getTypeface());
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float v : xValues) {
                canvas.drawText(format(v, xValues), toPixelX(v),
                        bottom ? axisY + dp(4) + mPaint.getTextSize() : axisY - dp(4), mPaint);
            }
        }
    }

    /** How many of the set's points the x animation has reached. */
    private int shownCount(LineDataSet set) {
        int n = set.getValues().size();
        return Math.min(n, (int) Math.ceil(n * mPhaseX));
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        if (!set.isVisible()) {
            return;
        }
        List<Entry> values = set.getValues();
        int shown = shownCount(set);
        Path path = new Path();
        for (int i = 0; i < shown; i++) {
            Entry e = values.get(i);
            if (i == 0) {
                path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            } else {
                path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < shown; i++) {
            Entry e = values.get(i);
            float x = toPixelX(e.getX()), y = toPixelY(e.getY());
            mPaint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setTypeface(null);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(format(e.getY(), e.getY() == (int) e.getY() ? 1f : 0.01f), x, y - dp(set.getCircleRadius()) - dp(3), mPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        float x = toPixelX(mHighlightEntry.getX()), y = toPixelY(mHighlightEntry.getY());
        if (x < mContent.left || x > mContent.right) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        mPaint.setColor(set.getHighLightColor());
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        if (mMarker != null) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }

    private void scrollByPixels(float dx) {
        if (!hasData() || mContent.width() <= 0) {
            return;
        }
        mViewLeftX -= dx / mContent.width() * visibleRange();
        clampViewLeft();
        invalidate();
    }

    /** Selects the shown point nearest to the pixel x; a tap on the selected point clears the selection. */
    private void highlightAt(float px, boolean tap) {
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < shownCount(set); i++) {
                Entry e = set.getValues().get(i);
                // Only the horizontal pixel distance counts, a tie keeps the earlier set, and no
                // distance limit applies. The library chooses among the points at the nearest x by
                // full pixel distance to the touch and ignores touches beyond its maximum
                // highlight distance.
                float d = Math.abs(toPixelX(e.getX()) - px);
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        if (nearest == null || (tap && nearest == mHighlightEntry)) {
            boolean had = mHighlight != null;
            mHighlight = null;
            mHighlightEntry = null;
            if (had && mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else if (nearest != mHighlightEntry) {
            mHighlightEntry = nearest;
            mHighlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(nearest, mHighlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasData()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mFling);
                mDownX = mLastX = event.getX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging && mDragEnabled) {
                    scrollByPixels(event.getX() - mLastX);
                } else if (mDragging && mHighlightPerDragEnabled) {
                    highlightAt(event.getX(), false);
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    highlightAt(event.getX(), true);
                } else if (mDragEnabled) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    mFlingVelocity = mVelocityTracker.getXVelocity();
                    postOnAnimation(mFling);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }
}
