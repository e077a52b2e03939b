/*
 * Pairs a company name with two OddsStat snapshots that Gson reads from origin_odds and
 * current_odds.
 */
package co.galretra.hongmi.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyOdds {
	@Expose
	@SerializedName("company_name")
	public String companyName;
	
	@Expose
	@SerializedName("origin_odds")
	public OddsStat originOdds;
	
	@Expose
	@SerializedName("current_odds")
	public OddsStat currentOdds;
}
