/*
 * Request body for creating a bet, serialized by Gson under the keys shown. Callers fill the
 * totals, series, play type, multiple, stake count, lottery id, bonus range and per-match BetOrder
 * lines through setters, and then call computeSign. computeSign reads lotteryId, series and
 * bonusRange, so those three must be set first.
 */
package co.galretra.hongmi.entity;

import co.galretra.hongmi.utils.DigestUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * 请求创建下注任务
 *
 */
public class BetOrderRequest extends BaseEntity {

    @Expose
    @SerializedName("schedule_orders")
    ArrayList<BetOrder> scheduleOrders;

    @Expose
    @SerializedName("total_amount")
    private int totalAmount; // 全部赛程场次下注的顿数;
    @Expose
    @SerializedName("series")
    private String series; // 601:3,1,0|601:3,1,0 601 3,1,0是赔率
    @Expose
    @SerializedName("play_type")
    private int playType; // 用来标注竞足下注，还是竞蓝下注
    @Expose
    @SerializedName("multiple")
    private int multiple;
    @Expose
    @SerializedName("stake_count")
    private int stakeCount; // 选中比赛场次的个数
    @Expose
    @SerializedName("lottery_id")
    private int lotteryId; // 下注场次的彩票id
    @Expose
    @SerializedName("bonus_range")
    private String bonusRange; // 下注时下的大致范围
    @Expose
    @SerializedName("sign")
    private String sign;

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }


    /**
     * Only a setter exists; playType is written to the JSON but never read back here.
     */
    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getStakeCount() {
        return stakeCount;
    }

    public void setStakeCount(int stakeCount) {
        this.stakeCount = stakeCount;
    }

    public int getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    /**
     * Equal bounds give a single number, otherwise both are joined by a tilde: 2.0 and 2.0 give
     * "2.0", while 1.5 and 8.0 give "1.5~8.0".
     */
    public void setBonusRange(double start, double end) {
        if (start == end){
            this.bonusRange = String.valueOf(start);
        }
        else {
            this.bonusRange = String.valueOf(start + "~" + end);
        }
    }

    public String getBonusRange() {
        return bonusRange;
    }

    public ArrayList<BetOrder> getScheduleOrders() {
        return scheduleOrders;
    }

    public void setScheduleOrders(ArrayList<BetOrder> scheduleOrders) {
        this.scheduleOrders = scheduleOrders;
    }

    public String getSign() {
        return sign;
    }

    /**
     * 生成签名串（lotteryId series bonusRange countGameRecordId）
     *
     * @param countGameRecordId 参与签名的记录号
     */
    public void computeSign(String countGameRecordId) {
        // The int lotteryId followed by the String series makes this string concatenation, not
        // addition: 12, "601:3,1", "1.5~8.0" and "99" digest "12601:3,11.5~8.099". A null part
        // appears as the text null. If the digest algorithm is unavailable, the sign is left
        // empty.
        try {
            this.sign = DigestUtil.digest(lotteryId + series + bonusRange + countGameRecordId);
        } catch (NoSuchAlgorithmException e) {
            this.sign = "";
            e.printStackTrace();
        }
    }
}
