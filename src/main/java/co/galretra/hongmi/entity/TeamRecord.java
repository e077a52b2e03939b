/*
 * Gson-mapped record row tagged by home_guest_desc, holding win, loss and total counts, goal
 * totals, and comma-separated display strings.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * total, lost and win are Integer and stay null when absent, while score and lossScore are floats
 * that read as 0. goal and winScale stay raw comma-separated strings that this class does not
 * split.
 */
public class TeamRecord {

    /**
     * “1”表示主队，“2”表示客队，“3”表示历史
     */
    @Expose
    @SerializedName("home_guest_desc")
    public String homeGuestDesc;

    /**
     * 历史战绩表示：如：10 历史表示：(10)
     */
    @Expose
    @SerializedName("total")
    public Integer total;

    /**
     * 主客，如：2 历史表示：空
     */
    @Expose
    @SerializedName("lost")
    public Integer lost;

    /**
     * 进球数
     */
    @Expose
    @SerializedName("score")
    public float score;

    /**
     * 失球数
     */
    @Expose
    @SerializedName("loss_score")
    public float lossScore;

    /**
     * 比较结果用颜色表示： 1=红 2=黑 0=空，如：1,2 或1 
     */
    @Expose
    @SerializedName("goal")
    public String goal;

    /**
     * 胜、负、平字，如：平,平 或平 ,平
     */
    @Expose
    @SerializedName("win_scale")
    public String winScale;

    /**
     * 胜场 显示，如：3胜 历史表示：详：3胜4平3负 2胜5平3负
     */
    @Expose
    @SerializedName("win")
    public Integer win;
}
