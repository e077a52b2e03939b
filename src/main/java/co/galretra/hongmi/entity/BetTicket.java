/*
 * Builds the text of a bet slip from chosen series options and match schedules. setPredictions
 * turns option codes into a semicolon-separated seriesType through the shared static optionNames
 * table. It then asks buildBetText for each schedule's picks and appends a num|letPoint|0|picks;
 * record to betContent. buildBetText joins segments from formatSelections and
 * formatScoreSelections, and getLetPoint supplies the second field. The instance initializer fills
 * optionNames before any method can run.
 */
package co.galretra.hongmi.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投注详单信息
 */
public class BetTicket implements Serializable {

	/**
	 * 竞彩足球
	 */
	public final static int PLAY_TYPE_JCZQ = 46;
	/**
	 * 竞彩篮球
	 */
	public final static int PLAY_TYPE_JCLQ = 47;

	/**
	 * Static and shared by every instance; init fills it once and it is only read afterwards.
	 */
	private static Map<String, String> optionNames;
	public int playType;// 玩法类型
	public int isMix;// 是否混投
	public int isDupl;// 是否复投
	public String seriesType; // 投注串
	public long betCount;// 总注数
	public double min;// 最小中奖
	public double max;// 最大中奖
	public String betContent;// 投注详单

	{
		// Defaults for a new ticket. setPredictions later replaces playType with its argument,
		// while isMix and isDupl stay 1 unless changed through their public fields.
		playType = PLAY_TYPE_JCZQ;
		isMix = 1;
		isDupl = 1;
		init();
	}

	public void init() {
		// Fills the table only when it is null or empty, so constructing more tickets does not
		// rebuild it.
		if (BetTicket.optionNames == null || BetTicket.optionNames.size() <= 0) {
			BetTicket.optionNames = new HashMap<String, String>();
		} else {
			return;
		}
		BetTicket.optionNames.put("101", "1*1");
		BetTicket.optionNames.put("102", "2*1");
		BetTicket.optionNames.put("103", "3*1");
		BetTicket.optionNames.put("104", "3*3");
		BetTicket.optionNames.put("105", "3*4");
		BetTicket.optionNames.put("106", "4*1");
		BetTicket.optionNames.put("107", "4*4");
		BetTicket.optionNames.put("108", "4*5");
		BetTicket.optionNames.put("109", "4*6");
		BetTicket.optionNames.put("110", "4*11");
		BetTicket.optionNames.put("111", "5*1");
		BetTicket.optionNames.put("112", "5*5");
		BetTicket.optionNames.put("113", "5*6");
		BetTicket.optionNames.put("114", "5*10");
		BetTicket.optionNames.put("115", "5*16");
		BetTicket.optionNames.put("116", "5*20");
		BetTicket.optionNames.put("117", "5*26");
		BetTicket.optionNames.put("118", "6*1");
		BetTicket.optionNames.put("119", "6*6");
		BetTicket.optionNames.put("120", "6*7");
		BetTicket.optionNames.put("121", "6*15");
		BetTicket.optionNames.put("122", "6*20");
		BetTicket.optionNames.put("123", "6*22");
		BetTicket.optionNames.put("124", "6*35");
		BetTicket.optionNames.put("125", "6*42");
		BetTicket.optionNames.put("126", "6*50");
		BetTicket.optionNames.put("127", "6*57");
		BetTicket.optionNames.put("128", "7*1");
		BetTicket.optionNames.put("129", "7*7");
		BetTicket.optionNames.put("130", "7*8");
		BetTicket.optionNames.put("131", "7*21");
		BetTicket.optionNames.put("132", "7*35");
		BetTicket.optionNames.put("133", "7*120");
		BetTicket.optionNames.put("134", "8*1");
		BetTicket.optionNames.put("135", "8*8");
		BetTicket.optionNames.put("136", "8*9");
		BetTicket.optionNames.put("137", "8*28");
		BetTicket.optionNames.put("138", "8*56");
		BetTicket.optionNames.put("139", "8*70");
		BetTicket.optionNames.put("140", "8*247");
	}

	/**
	 * Overwrites seriesType and betContent on each call. Option codes missing from optionNames are
	 * skipped; for example ["102", "100"] yields "2*1;". schedules must be non-null, and each
	 * schedule's lottery must be non-null because buildBetText reads its fields directly.
	 */
	public void setPredictions(List<String> selectedOptions,
			List<MatchSchedule2> schedules, int playType) {
		this.playType = playType;
		seriesType = "";
		if (selectedOptions != null && selectedOptions.size() > 0) {
			for (String option : selectedOptions) {
				if (!TextUtils.isEmpty(BetTicket.optionNames.get(option))) {
					seriesType += BetTicket.optionNames.get(option) + ";";
				}
			}
		}
		betContent = "";
		for (MatchSchedule2 schedule : schedules) {
			String selectBetOption = buildBetText(schedule.lottery);
			// Schedules with no picks add nothing, so betContent can end up empty.
			if (!TextUtils.isEmpty(selectBetOption)) {
				betContent += schedule.num // 场次
						+ "|" + getLetPoint(schedule) // 让球
						+ "|" + "0" // 分数
						+ "|" + selectBetOption + ";";// 投注
			}
		}
	}

	/**
	 * 根据选择玩法生成投注内容文本
	 */
	private String buildBetText(BetSelection selection) {
		// Segments follow a fixed order: spf, rqspf, bf, bqc, zjq, then the basketball entries of
		// selectedOdds. Each segment ends with "/" and the last one is trimmed below.
		String selectBetText = "";
		if (selection.selectedSpfs != null && selection.selectedSpfs.size() > 0) {
			selectBetText += formatSelections("354", selection.selectedSpfs,
					selection.spf);
		}
		if (selection.selectedRqspfs != null
				&& selection.selectedRqspfs.size() > 0) {
			selectBetText += formatSelections("269", selection.selectedRqspfs,
					selection.rqspf);
		}
		if (selection.selectedBfs != null && selection.selectedBfs.size() > 0) {
			selectBetText += formatScoreSelections("271",
					selection.selectedBfs, selection.bf);
		}
		if (selection.selectedBqcs != null && selection.selectedBqcs.size() > 0) {
			selectBetText += formatSelections("272", selection.selectedBqcs,
					selection.bqc);
		}
		if (selection.selectedZjqs != null && selection.selectedZjqs.size() > 0) {
			selectBetText += formatSelections("270", selection.selectedZjqs,
					selection.zjq);
		}
		if (selection.selectedOdds != null && selection.selectedOdds.size() > 0) {
			// Only keys 701, 702 and 704 produce text and other keys are ignored. The order of
			// these segments follows HashMap iteration.
			for (Integer oddsType : selection.selectedOdds.keySet()) {
				if (oddsType == 701) {
					// 篮球 - 胜负
					selectBetText += formatSelections("274",
							selection.selectedOdds.get(oddsType),
							selection.lq_sf);
				} else if (oddsType == 702) {
					// 篮球 - 让分胜负
					selectBetText += formatSelections("275",
							selection.selectedOdds.get(oddsType),
							selection.lq_rsf);
				} else if (oddsType == 704) {
					// 篮球 - 大小分
					selectBetText += formatSelections("277",
							selection.selectedOdds.get(oddsType),
							selection.lq_dxf);
				}
			}
		}
		// Drops the trailing slash; for example "354#3#1.85/" becomes "354#3#1.85".
		if (!TextUtils.isEmpty(selectBetText)) {
			selectBetText = selectBetText.substring(0,
					selectBetText.length() - 1);
		}
		return selectBetText;
	}

	/**
	 * 将选择项和赔率组成字符串
	 */
	private String formatSelections(String betType,
			List<String> selectedOptions, Map<String, String> odds) {
		// Writes betType#key-without-first-char#odds/ for each pick. A pick "v3" with odds {"v3":
		// "1.85"} gives "<betType>#3#1.85/". A key absent from odds is written as null by string
		// concatenation.
		String result = "";
		for (String data : selectedOptions) {
			result += betType + "#" + data.substring(1) + "#" + odds.get(data)
					+ "/";
		}
		return result;
	}

	private String formatScoreSelections(String betType,
			List<String> selectedOptions, Map<String, String> odds) {
		String result = "";
		for (String data : selectedOptions) {
			// The three fixed keys are written in their 999 score forms. Any other key must be
			// three characters long, so "v21" becomes "2:1"; keys of other lengths are skipped.
			if (data.equals("v90")) {
				result += betType + "#999:0#" + odds.get(data) + "/";
			} else if (data.equals("v99")) {
				result += betType + "#999:999#" + odds.get(data) + "/";
			} else if (data.equals("v09")) {
				result += betType + "#0:999#" + odds.get(data) + "/";
			} else if (data.length() == 3) {
				String score = data.substring(1, 2) + ":" + data.substring(2);
				result += betType + "#" + score + "#" + odds.get(data) + "/";
			}
		}
		return result;
	}

	private String getLetPoint(MatchSchedule2 schedule) {
		// Returns "0" when lottery, its rqspf map or the letPoint entry is missing or empty;
		// otherwise returns the entry text as stored.
		String letPoint = "0";
		if (schedule.lottery != null && schedule.lottery.rqspf != null) {
			letPoint = schedule.lottery.rqspf.get("letPoint");
			if (TextUtils.isEmpty(letPoint)) {
				letPoint = "0";
			}
		}
		return letPoint;
	}

}
