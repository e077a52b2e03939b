/*
 * Groups the per-company CompanyOdds from the JSON list with the average_origin_odds and
 * average_current_odds OddsStat blocks.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OddsSummary {
	@Expose
	@SerializedName("list")
	public List<CompanyOdds> companies;
	
	@Expose
	@SerializedName("average_origin_odds")
	public OddsStat averageOriginOdds;
	
	@Expose
	@SerializedName("average_current_odds")
	public OddsStat averageCurrentOdds;
}
