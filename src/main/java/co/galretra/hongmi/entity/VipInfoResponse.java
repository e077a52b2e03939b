/*
 * Gson-mapped VIP response holding a text message, a single VipLevel in vipInfo and a list of them
 * in vipList. Each VipLevel carries its own list of VipPrize entries.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipInfoResponse {
    @Expose
    @SerializedName(value = "text")
    public String text ;

    @Expose
    @SerializedName(value = "vip_info")
    public VipLevel vipInfo ;

    @Expose
    @SerializedName(value = "vip_list")
    public List<VipLevel> vipList ;

    /**
     * One level shape serves both vipInfo and every vipList element. It is a non-static inner
     * class, so Java code that constructs one needs a VipInfoResponse instance.
     */
    public class VipLevel {
        @Expose
        @SerializedName(value = "vid")
        public int vipId;

        @Expose
        @SerializedName(value = "vip_name")
        public String vipName ;

        @Expose
        @SerializedName(value = "vip_icon")
        public String vipIcon ;

        @Expose
        @SerializedName(value = "vip_small_icon")
        public String vipSmallIcon;

        @Expose
        @SerializedName(value = "vip_price")
        public int vipPrice ;

        /**
         * vipDays and showUpgradeBtn are strings while the price and deductible amount are ints,
         * so a fractional JSON value for either int fails to parse.
         */
        @Expose
        @SerializedName(value = "vip_vdays")
        public String vipDays;

        @Expose
        @SerializedName(value = "is_full_lv")
        public int isFullLevel ;

        @Expose
        @SerializedName(value = "show_upgrade_btn")
        public String  showUpgradeBtn;

        @Expose
        @SerializedName(value = "expire")
        public String  expire;

        @Expose
        @SerializedName(value = "deductible_amount")
        public int  deductibleAmount;

        @Expose
        @SerializedName(value = "vip_prize_list")
        public List<VipPrize> vipPrizeList ;
    }

    public class VipPrize {

        @Expose
        @SerializedName(value = "prize_title")
        public String prizeTitle ;

        @Expose
        @SerializedName(value = "prize_icon")
        public String prizeIcon ;
    }
}
