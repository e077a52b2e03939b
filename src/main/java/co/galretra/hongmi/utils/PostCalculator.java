package co.galretra.hongmi.utils;

import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.BetTicket;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PostCalculator {

    static {
        // Runs on first use of this class, so the native library is loaded before calculate can be
        // called. A failed load throws from class initialisation.
        System.loadLibrary("calculator");
    }

    public static class ResultItem {

        /**
         * The constant values do not follow state order: WON is 2 and AFTER_END is 3. New items
         * start as BEFORE_END and are formatted with the normal style.
         */
        public static final int BEFORE_END = 1;    //无赛果
        public static final int AFTER_END = 3;     //有赛果, 与该项不一致
        public static final int WON = 2;    //有赛果, 与该项一致

        public String text;
        public int kind = BEFORE_END;
    }

    public native static int calculate(BetTicket ticket);

    /**
     * For every type except 4, all items drop to BEFORE_END. Only the colour text changes, from
     * "ffffff" to "888888", so each line keeps its formatted style.
     */
    public static List<ResultItem> getResults(BetSelection betSelection, String score,
            String sfc, int type) {
        List<ResultItem> results = buildResults(betSelection, score, sfc);
        if (type != 4) {
            for (int i = 0; i < results.size(); i++) {
                ResultItem item = results.get(i);
                item.kind = ResultItem.BEFORE_END;
                item.text = item.text.replaceAll("ffffff", "888888");
                results.set(i, item);
            }
        }
        return results;
    }

    /**
     * A null selection yields an empty list. Scores arrive as "home:away", so "2:1" gives 2 and 1.
     * Missing or unparsable scores stay -1, which the builders read as no result yet.
     */
    public static List<ResultItem> buildResults(BetSelection selection, String score, String sfc) {
        
        if (selection == null) {
            return new ArrayList();
        }
        int homeScore = -1, awayScore = -1, sfcHomeScore = -1, sfcAwayScore = -1;

        try {
            if (!TextUtils.isEmpty(score)) {
                String[] scores = score.split(":");
                homeScore = Integer.parseInt(scores[0]);
                awayScore = Integer.parseInt(scores[1]);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            homeScore = -1;
            awayScore = -1;
        }

        try {
            if (!TextUtils.isEmpty(sfc)) {
                String[] sfcScore = sfc.split(":");
                sfcHomeScore = Integer.parseInt(sfcScore[0]);
                sfcAwayScore = Integer.parseInt(sfcScore[1]);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Every builder checks only its home score against zero, so resetting the home value
            // here is enough to suppress result marking.
            sfcHomeScore = -1;
        }

        List<ResultItem> results = new ArrayList();
        // When selectedOdds keyed by play id is present, it replaces the per-market maps. Its
        // items never get a result state.
        if (selection.selectedOdds != null) {
            Set<Integer> playIds = selection.selectedOdds.keySet();
            for (int playId : playIds) {
                ArrayList<String> selectedOdds = selection.selectedOdds.get(playId);
                List<ResultItem> items = buildItems(selection, playId, selectedOdds);
                results.addAll(items);
            }
        } else {
            // In this path every market is scored from the sfc pair. Only bqc also receives the
            // score pair.
            if (selection.spf != null) {
                List<ResultItem> items = buildSpfItems(selection.spf, sfcHomeScore, sfcAwayScore);
                results.addAll(items);
            }
            if (selection.rqspf != null) {
                List<ResultItem> items = buildRqspfItems(selection.rqspf, sfcHomeScore, sfcAwayScore);
                results.addAll(items);
            }
            if (selection.bf != null) {
                List<ResultItem> items = buildBfItems(selection.bf, sfcHomeScore, sfcAwayScore);
                results.addAll(items);
            }
            if (selection.bqc != null) {
                List<ResultItem> items = buildBqcItems(selection.bqc, homeScore, awayScore, sfcHomeScore, sfcAwayScore);
                results.addAll(items);
            }
            if (selection.zjq != null) {
                List<ResultItem> items = buildZjqItems(selection.zjq, sfcHomeScore, sfcAwayScore);
                results.addAll(items);
            }
        }
        return results;
    }

    private static List<ResultItem> buildItems(BetSelection selection, int playId, ArrayList<String> played) {
        List<ResultItem> results = new ArrayList<>();
        for (String pState : played) {
            String letPoint = null;
            String odds = null;

            if (playId == 601) {
                odds = selection.spf.get(pState);
            }
            if (playId == 602) {
                odds = selection.rqspf.get(pState);
                letPoint = selection.rqspf.get("letPoint");
            }
            if (playId == 801) {
                odds = selection.zq_yp.get(pState);
                letPoint = selection.zq_yp.get("name");
            }
            if (playId == 802) {
                odds = selection.zq_dxq.get(pState);
                letPoint = selection.zq_dxq.get("letPoint");
            }
            if (playId == 701) {
                odds = selection.lq_sf.get(pState);
            }
            if (playId == 702) {
                odds = selection.lq_rsf.get(pState);
                letPoint = selection.lq_rsf.get("letPoint");
            }
            if (playId == 704) {
                odds = selection.lq_dxf.get(pState);
                letPoint = selection.lq_dxf.get("basePoint");
            }
            if (playId == 802) {
                odds = selection.zq_dxq.get(pState);
                letPoint = selection.zq_dxq.get("name");
            }
            ResultItem item = new ResultItem();
            // The key is the play id concatenated with the option key, so 601 and "v3" give
            // "601v3".
            String oddsName = SportOdds.oddsNames.get(playId + pState);
            // The handicap or line is shown as a prefix, for example "(-1)" followed by the option
            // name.
            if (!TextUtils.isEmpty(letPoint)) {
                oddsName = "(" + letPoint + ")" + oddsName;
            }

            item.text = formatLine(item.kind, oddsName, odds);
            if (!TextUtils.isEmpty(item.text)) {
                results.add(item);
            }
        }
        return results;
    }

    private static List<ResultItem> buildSpfItems(Map<String, String> spf, int homeScore, int awayScore) {
        List<ResultItem> spfItems = new ArrayList<>();

        // Keys are "v3" for a home win, "v1" for a draw and "v0" for an away win. They are
        // compared ignoring case.
        String factResult = null;
        if (homeScore >= 0) {
            if (homeScore > awayScore) {
                factResult = "v3";
            } else if (homeScore < awayScore) {
                factResult = "v0";
            } else {
                factResult = "v1";
            }
        }
        for (Map.Entry<String, String> entry : spf.entrySet()) {

            String pId = entry.getKey();
            String odds = entry.getValue();

            ResultItem item = new ResultItem();
            String oddsName =  SportOdds.oddsNames.get("601" + pId);
            if (!TextUtils.isEmpty(factResult)) {
                if (pId.equalsIgnoreCase(factResult)) {
                    item.kind = ResultItem.WON;
                } else {
                    item.kind = ResultItem.AFTER_END;
                }
            }
            item.text = formatLine(item.kind, oddsName, odds);

            if (!TextUtils.isEmpty(item.text)) {
                spfItems.add(item);
            }
        }
        return spfItems;
    }

    private static List<ResultItem> buildRqspfItems(Map<String, String> rqspf, int homeScore, int awayScore) {
        // The handicap is stored in the same map as the options, so the loop below skips the
        // "letPoint" entry. A plus sign is stripped, so "+1" gives 1 and "-1" gives -1. A missing
        // value counts as 0 and is shown as "+0".
        String letPoint = rqspf.get("letPoint");
        int point = 0;
        if (!TextUtils.isEmpty(letPoint)) {
            point = Integer.parseInt(letPoint.replace("+", ""));
        } else {
            letPoint = "+0";
        }
        List<ResultItem> rqspfItems = new ArrayList<>();

        String factResult = null;
        if (homeScore >= 0) {
            // The handicap is added to the home score. For example, 1:2 with +1 becomes 2 vs 2,
            // which gives "v1".
            if (homeScore + point > awayScore) {
                factResult = "v3";
            } else if (homeScore + point < awayScore) {
                factResult = "v0";
            } else {
                factResult = "v1";
            }
        }
        for (Map.Entry<String, String> entry : rqspf.entrySet()) {
            String pId = entry.getKey();
            String odds = entry.getValue();
            if ("letPoint".equalsIgnoreCase(pId)) {
                continue;
            }
            ResultItem item = new ResultItem();

            String oddsName = SportOdds.oddsNames.get("602" + pId);
            oddsName = "(" + letPoint + ")" + oddsName;
            if (!TextUtils.isEmpty(factResult)) {
                if (pId.equalsIgnoreCase(factResult)) {
                    item.kind = ResultItem.WON;
                } else {
                    item.kind = ResultItem.AFTER_END;
                }
            }
            item.text = formatLine(item.kind, oddsName, odds);

            if (!TextUtils.isEmpty(item.text)) {
                rqspfItems.add(item);
            }
        }
        return rqspfItems;
    }

    private static List<ResultItem> buildBfItems(Map<String, String> bf, int homeScore, int awayScore) {
        List<ResultItem> bfItems = new ArrayList<>();

        String factResult = null;
        // The key is "v" followed by the home and away digits. Home wins up to 5:2 and away wins
        // up to 2:5 are exact. Other wins become "v90" or "v09". Draws above 3:3 become "v99". For
        // example, 2:1 gives "v21" and 6:1 gives "v90".
        if (homeScore >= 0) {
            if (homeScore > awayScore) {
                if (homeScore <= 5 && awayScore <= 2) {
                    factResult = "v" + homeScore + awayScore;
                } else {
                    factResult = "v90";
                }
            } else if (homeScore < awayScore) {
                if (homeScore <= 2 && awayScore <= 5) {
                    factResult = "v" + homeScore + awayScore;
                } else {
                    factResult = "v09";
                }
            } else {
                if (homeScore <= 3) {
                    factResult = "v" + homeScore + awayScore;
                } else {
                    factResult = "v99";
                }
            }
        }

        for (Map.Entry<String, String> entry : bf.entrySet()) {
            String pId = entry.getKey();
            String odds = entry.getValue();

            ResultItem item = new ResultItem();


            // Keys need at least three characters. Digit 9 marks the "other" buckets, and every
            // other key is shown as home:away.
            char home = pId.charAt(1);
            char away = pId.charAt(2);
            String oddsName;
            if (home == '9' && away == '9') {
                oddsName = "平其他";
            } else if (home == '9' && away == '0') {
                oddsName = "胜其他";
            } else if (home == '0' && away == '9') {
                oddsName = "负其他";
            } else {
                oddsName = home + ":" + away;
            }
            if (!TextUtils.isEmpty(factResult)) {
                if (pId.equalsIgnoreCase(factResult)) {
                    item.kind = ResultItem.WON;
                } else {
                    item.kind = ResultItem.AFTER_END;
                }
            }
            item.text = formatLine(item.kind, oddsName, odds);
            if (!TextUtils.isEmpty(item.text)) {
                bfItems.add(item);
            }
        }
        return bfItems;
    }

    private static List<ResultItem> buildBqcItems(Map<String, String> bqc,
            int sfcHomeScore, int sfcAwayScore, int homeScore, int awayScore) {

        List<ResultItem> bqcItems = new ArrayList<>();

        String factResult = null;
        // Result marking depends only on the last home score argument being non-negative.
        if (homeScore >= 0) {
            // The first digit comes from the first score pair passed and the second from the other
            // pair, each 3, 1 or 0. For example, 1:0 then 1:1 gives "v31".
            if (sfcHomeScore > sfcAwayScore) {
                factResult = "v" + "3";
            } else if (sfcHomeScore < sfcAwayScore) {
                factResult = "v" + "0";
            } else {
                factResult = "v" + "1";
            }
            if (homeScore > awayScore) {
                factResult += "3";
            } else if (homeScore < awayScore) {
                factResult += "0";
            } else {
                factResult += "1";
            }
        }

        for (Map.Entry<String, String> entry : bqc.entrySet()) {

            String pId = entry.getKey();
            String odds = entry.getValue();

            ResultItem item = new ResultItem();

            String oddsName;
            oddsName = SportOdds.oddsNames.get("605" + pId);

            if (!TextUtils.isEmpty(factResult)) {
                if (pId.equalsIgnoreCase(factResult)) {
                    item.kind = ResultItem.WON;
                } else {
                    item.kind = ResultItem.AFTER_END;
                }
            }
            item.text = formatLine(item.kind, oddsName, odds);
            if (!TextUtils.isEmpty(item.text)) {
                bqcItems.add(item);
            }
        }
        return bqcItems;
    }

    private static List<ResultItem> buildZjqItems(Map<String, String> zjq, int homeScore, int awayScore) {
        List<ResultItem> zjqItems = new ArrayList<>();

        String factResult = null;
        if (homeScore >= 0) {
            // Total goals are capped at 7, so 3:5 (8 goals) gives "v7".
            factResult = "v" + ((homeScore + awayScore) <= 7 ? (homeScore + awayScore) : 7);
        }

        for (Map.Entry<String, String> entry : zjq.entrySet()) {
            String pId = entry.getKey();
            String odds = entry.getValue();

            ResultItem item = new ResultItem();

            String oddsName;
            oddsName = SportOdds.oddsNames.get("604" + pId);

            if (!TextUtils.isEmpty(factResult)) {
                if (pId.equalsIgnoreCase(factResult)) { // 预测正确
                    item.kind = ResultItem.WON;
                } else {
                    item.kind = ResultItem.AFTER_END; // 预测错误
                }
            }

            item.text = formatLine(item.kind, oddsName, odds);
            if (!TextUtils.isEmpty(item.text)) {
                zjqItems.add(item);
            }
        }
        return zjqItems;
    }

    /**
     * A won item uses the white format and a settled loss the black one. Anything else uses the
     * normal format. Each format receives the name, then the odds.
     */
    private static String formatLine(int kind, String oddsName, String odds) {
        String format;
        switch (kind) {
            case ResultItem.WON:
                format = String.format(Locale.getDefault(), AppState.oddsWhite, oddsName, odds);
                break;
            case ResultItem.AFTER_END:
                format = String.format(Locale.getDefault(), AppState.oddsBlack, oddsName, odds);
                break;
            default:
                format = String.format(Locale.getDefault(), AppState.oddsNormal, oddsName, odds);
                break;
        }
        return format;
    }
}
