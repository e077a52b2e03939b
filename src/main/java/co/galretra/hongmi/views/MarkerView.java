/*
 * Chart marker whose single text view is refilled for each highlighted entry before the chart
 * draws it.
 */
package co.galretra.hongmi.views;

import android.content.Context;
import android.widget.TextView;

import co.galretra.hongmi.R;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Chart marker of the earning curve: shows the selected point's term and its earning rate.
 */
public class MarkerView extends com.github.mikephil.charting.components.MarkerView {
    private final TextView content;

    public MarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        content = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is cut to a whole number for the term, while the y value goes in as a float.
        // The base refreshContent then measures and lays out the marker with the new text.
        content.setText(getContext().getString(R.string.chart_marker_text, (int) e.getX(), e.getY()));
        super.refreshContent(e, highlight);
    }
}
