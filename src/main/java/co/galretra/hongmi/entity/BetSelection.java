/*
 * Holds one match's odds and the user's picks on them. Gson fills the ten odds maps from JSON
 * objects whose keys are numeric play codes. The selected lists are filled on the client.
 * BetTicket.buildBetText looks up each picked key in the matching odds map to write its odds.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BetSelection extends BaseEntity implements Serializable {
	@Expose
	@SerializedName("601")
	public Map<String, String> spf; // 足球 - 胜平负
	@Expose
	@SerializedName("604")
	public Map<String, String> zjq; // 足球 - 总进球数
	@Expose
	@SerializedName("605")
	public Map<String, String> bqc; // 足球 - 半全场
	@Expose
	@SerializedName("602")
	public Map<String, String> rqspf; // 足球 - 让球胜平负
	@Expose
	@SerializedName("603")
	public Map<String, String> bf; // 足球 - 比分
	@Expose
	@SerializedName("701")
	public Map<String, String> lq_sf;// 篮球 - 胜负
	@Expose
	@SerializedName("702")
	public Map<String, String> lq_rsf; // 篮球 - 让分胜负
	@Expose
	@SerializedName("704")
	public Map<String, String> lq_dxf; // 篮球 - 大小分
	@Expose
	@SerializedName("801")
	public Map<String, String> zq_yp; // 足球 - 让球盘
	@Expose
	@SerializedName("802")
	public Map<String, String> zq_dxq; // 足球 - 大小球

	/**
	 * Entries are keys of the matching odds map, such as spf for this list. BetTicket drops the
	 * first character of each key when it writes the key out.
	 */
	public List<String> selectedSpfs = new ArrayList<String>();
	public List<String> selectedRqspfs = new ArrayList<String>();
	public List<String> selectedBfs = new ArrayList<String>();
	public List<String> selectedZjqs = new ArrayList<String>();
	public List<String> selectedBqcs = new ArrayList<String>();
	public HashMap<Integer, ArrayList<String>> selectedOdds;
	public HashMap<Integer, String> mainPush;
}
