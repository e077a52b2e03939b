package co.galretra.hongmi.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists inside a scrollable header layout: the list sizes
 * itself to its content (auto-measure) so the outer layout can scroll it as a whole.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
        setAutoMeasureEnabled(true);
    }
}
