package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Current odds of a match per play (op_spf: the European odds), each an option-to-odds map ("v3",
 * "v1", "v0", plus "letPoint", "basePoint", "name" or "option" where the play has one). A play not
 * on sale is null.
 */
public class Odds extends BaseEntity {

    @Expose
    @SerializedName("op_spf")
    public Map<String, String> op_spf;

    @Expose
    @SerializedName("zq_spf")
    public Map<String, String> zq_spf;

    @Expose
    @SerializedName("zq_rspf")
    public Map<String, String> zq_rspf;

    @Expose
    @SerializedName("zq_yp")
    public Map<String, String> zq_yp;

    @Expose
    @SerializedName("zq_dxq")
    public Map<String, String> zq_dxq;

    @Expose
    @SerializedName("lq_sf")
    public Map<String, String> lq_sf;

    @Expose
    @SerializedName("lq_rsf")
    public Map<String, String> lq_rsf;

    @Expose
    @SerializedName("lq_dxf")
    public Map<String, String> lq_dxf;
}
