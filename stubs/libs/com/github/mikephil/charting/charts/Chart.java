// Stand-in for MPAndroidChart's Chart (library not served): what every chart here shares: caption, legend, viewport, touch settings, selection listener, marker, the x/y build-up animation and the no-data text.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";

    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mTouchEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected boolean mHighlightPerDragEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected MarkerView mMarker;
    /** Share of the points (x) and of each value (y) drawn, raised from 0 to 1 by the animations. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final Paint mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNoDataPaint.setColor(Color.rgb(247, 189, 51));
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);
        mNoDataPaint.setTextSize(dp(12f));
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /** How much of a fling's speed is kept per frame (0 stops at once, 1 never slows). */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    /** With dragging off, a drag moves the selection along with the finger. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** Drawn over the selected point. */
    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    /** Draws the points in from left to right over the given time. */
    public void animateX(int durationMillis) {
        animatePhase(true, durationMillis, new LinearInterpolator());
    }

    /** Draws the points in and grows the values from 0, each over its own time and curve. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX,
                          Easing.EasingOption easingY) {
        animatePhase(true, durationMillisX, easingX);
        animatePhase(false, durationMillisY, easingY);
    }

    private void animatePhase(final boolean x, int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (x) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    protected abstract boolean hasData();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mNoDataPaint);
        }
    }

    protected float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
