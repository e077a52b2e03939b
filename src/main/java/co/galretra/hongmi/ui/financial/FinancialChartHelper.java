/*
 * Sets up an MPAndroidChart LineChart and plots the total earning rate for each term. setData
 * first stores the point count. setupChart then reapplies the chart, marker and axis settings, and
 * the x-axis range depends on that count. drawChartData builds or updates the single red data set,
 * and applyViewport zooms horizontally so about labelCount + 1 terms fit on screen before
 * animating.
 */
package co.galretra.hongmi.ui.financial;

import android.graphics.Color;
import android.graphics.Matrix;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.PlanDetail.TermEarning;
import co.galretra.hongmi.views.MarkerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class FinancialChartHelper implements OnChartValueSelectedListener {

    private LineChart chart;

    /**
     * Number of terms from the last setData call, or 0 for a null list. configureXAxis and
     * applyViewport both read it, so it must be set before setupChart runs.
     */
    private int dataCount = 0;

    private int labelCount = 8;

    public FinancialChartHelper(LineChart chart) {
        this.chart = chart;
    }

    /**
     * setData calls this on every update, not just once, so each data change makes a new
     * MarkerView and recomputes the x-axis maximum.
     */
    public void setupChart() {
        // no description text
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragDecelerationFrictionCoef(0.9F);
        // enable dragging
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false); // 放大和缩小
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setOnChartValueSelectedListener(this);
        chart.setDrawBorders(false);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.getLegend().setEnabled(false);
        MarkerView mv = new MarkerView(chart.getContext(), R.layout.custom_marker_view);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv);
        configureXAxis();
        configureYAxis();
    }

    public void setData(List<TermEarning> termEarnings) {
        dataCount = termEarnings == null ? 0 : termEarnings.size();
        setupChart();

        // A null list leaves the chart configured, but it keeps whatever data it already had.
        if (termEarnings != null) {
            drawChartData(termEarnings);
            applyViewport();
        }
    }

    private void applyViewport() {
        Matrix touchmatrix = new Matrix();
        // The zoom factor is dataCount over 9. For example, 18 terms give 2.0, so half the x range
        // shows at once, while 4 terms give about 0.44.
        float xscale = (float) dataCount / (float) (labelCount + 1);
        touchmatrix.postScale(xscale, 1f);
        chart.getViewPortHandler().refresh(touchmatrix, chart, false);
        chart.animateX(1000);
    }

    private void configureXAxis() {
        XAxis xAxisRight = chart.getXAxis();
        xAxisRight.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisRight.setEnabled(true);
        xAxisRight.setTextSize(11f);
        xAxisRight.setTextColor(Color.GRAY);
        xAxisRight.setDrawAxisLine(true); // 轴
        // With fewer than 9 points the axis is pinned to end at 9, so a short series of 5 terms
        // still leaves room up to x = 9. Otherwise the maximum follows the data.
        if(dataCount < (labelCount + 1)){
            xAxisRight.setAxisMaximum(labelCount + 1);
        } else {
            xAxisRight.resetAxisMaximum();
        }
        xAxisRight.setLabelCount(labelCount);
        xAxisRight.setDrawLabels(true);
        xAxisRight.setDrawGridLines(false); // 网格
    }

    private void configureYAxis() {
        this.chart.getAxisRight().setEnabled(false);
        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setLabelCount(4, true);
        yAxisLeft.setGridColor(Color.GRAY);
        yAxisLeft.setStartAtZero(true);
        yAxisLeft.setGridLineWidth(0.4f);
        yAxisLeft.setDrawGridLines(true);
    }

    private void drawChartData(List<TermEarning> termEarnings) {
        ArrayList<Entry> entrys = new ArrayList<Entry>();
        // An empty but non-null list plots one placeholder point at x = 1, y = -1, so the data set
        // is never empty.
        if(termEarnings.size() == 0){
            entrys.add(new Entry(1, -1));
        }else{

            for (TermEarning termEarning : termEarnings) {
                entrys.add(new Entry(termEarning.planTermNo, termEarning.totalEarningRate));
            }
        }
        // After the first call the existing data set is reused. Only its values change and the
        // styling below stays. Both notify calls make the data and the chart recompute their
        // bounds.
        if (chart.getData() != null && ((LineData) chart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) chart.getData()).getDataSetByIndex(0);
            set1.setValues(entrys);
            ((LineData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            LineDataSet lineDataSet = new LineDataSet(entrys, ""); // add entries to dataset
            lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            lineDataSet.setColor(Color.RED); // line color
            lineDataSet.setCircleColor(Color.RED);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setCircleRadius(3f);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setValues(entrys);
            lineDataSet.setVisible(true);
            lineDataSet.setDrawValues(true);
            lineDataSet.setValueTextColor(Color.BLACK);
            lineDataSet.setValueTextSize(15f);
            lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
            lineDataSet.setDrawCircleHole(false);
            LineData lineData = new LineData(lineDataSet);
            // This overrides the set's own setDrawValues(true), so value labels stay hidden. The
            // text color and size above only matter if labels are turned back on.
            lineData.setDrawValues(false);
            chart.setData(lineData);
            // Scrolling to the last term happens only when the data set is first created, not on
            // later updates.
            chart.moveViewToX(dataCount - 1);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

}
