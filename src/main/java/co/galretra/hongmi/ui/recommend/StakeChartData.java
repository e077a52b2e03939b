/*
 * Serializable holder for chart values: a list of series strings, a stake count, and maximum and
 * minimum values, all public fields with no logic.
 */
package co.galretra.hongmi.ui.recommend;

import java.io.Serializable;
import java.util.ArrayList;

public class StakeChartData implements Serializable{
    public ArrayList<String> mSeriesList;
    public long mStakeCount;
    public double mMax;
    public double mMin;

}
