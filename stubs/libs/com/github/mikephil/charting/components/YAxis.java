// Stand-in for MPAndroidChart's YAxis (library not served): a vertical axis (left or right of a chart, or a radar's value axis).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private boolean mStartAtZero;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** With true the axis always includes 0. */
    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    @Override
    public float resolveMinimum(float dataMin) {
        float min = super.resolveMinimum(dataMin);
        return mStartAtZero ? Math.min(0f, min) : min;
    }
}
