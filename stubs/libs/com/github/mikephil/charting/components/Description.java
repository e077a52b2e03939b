// Stand-in for MPAndroidChart's Description (library not served): the chart's caption, which callers only switch off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
