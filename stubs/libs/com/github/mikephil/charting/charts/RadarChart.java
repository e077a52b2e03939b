// Stand-in for MPAndroidChart's RadarChart (library not served): keeps its web settings and value axis; the code gives it no data, so like any chart without data it draws the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;

public class RadarChart extends Chart {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Width in dp of the spokes. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    /** Width in dp of the rings between the spokes. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    /** Alpha (0..255) of the web lines. */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    @Override
    protected boolean hasData() {
        return false;
    }
}
