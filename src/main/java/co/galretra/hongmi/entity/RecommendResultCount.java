/*
 * Tallies plan results: the right and wrong counts, plus five counts read from the keys yp_1 to
 * yp_5. It holds counts only and computes no totals or rates.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendResultCount {


    @Expose
    @SerializedName("right")
    public int rightCount;  //对

    @Expose
    @SerializedName("wrong")
    public int wrongCount;

    @Expose
    @SerializedName("yp_1")
    public int  yp1;

    @Expose
    @SerializedName("yp_2")
    public int yp2;

    @Expose
    @SerializedName("yp_3")
    public int yp3;

    @Expose
    @SerializedName("yp_4")
    public int yp4;

    @Expose
    @SerializedName("yp_5")
    public int yp5;


}
