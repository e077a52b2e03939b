/*
 * Works out bet counts and the payout range for a multi-match ticket, and builds the text lines
 * that show each picked option against a final score. calculate parses per-match odds from
 * betContent, expands each pass in seriesType into match combinations through PASS_SIZES and
 * combinations, and writes count, min and max back onto the ticket. getResults calls buildResults,
 * which either lists picks per play id without judging them or runs one builder per market map.
 * Each of those builders derives the winning key from parsed scores and marks items WON or
 * AFTER_END. formatLine turns each item into text with a template chosen by its kind.
 */
package co.galretra.hongmi.utils;

import android.text.TextUtils;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.BetTicket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PostCalculator {

    /**
     * One display line per picked option; kind stays BEFORE_END unless a builder has a parsed
     * score to compare against.
     */
    public static class ResultItem {

        public static final int BEFORE_END = 1;    //无赛果
        public static final int AFTER_END = 3;     //有赛果, 与该项不一致
        public static final int WON = 2;    //有赛果, 与该项一致

        public String text;
        public int kind = BEFORE_END;
    }

    /**
     * The match counts each "m*n" pass bets on: m*1 all m-match combinations of the picked
     * matches, the others a fixed set of sizes over exactly m matches (3*4 = three 2*1 and one 3*1).
     */
    private static final Map<String, int[]> PASS_SIZES = new HashMap<>();

    static {
        // Each row is "pass:sizes", and the loop keys on the part before the colon. For 4*11 the
        // sizes 2,3,4 give C(4,2)+C(4,3)+C(4,4) = 6+4+1 = 11 combinations, matching n.
        String[] table = {"3*3:2", "3*4:2,3", "4*4:3", "4*5:3,4", "4*6:2", "4*11:2,3,4",
                "5*5:4", "5*6:4,5", "5*10:2", "5*16:3,4,5", "5*20:2,3", "5*26:2,3,4,5",
                "6*6:5", "6*7:5,6", "6*15:2", "6*20:3", "6*22:4,5,6", "6*35:2,3", "6*42:3,4,5,6",
                "6*50:2,3,4", "6*57:2,3,4,5,6", "7*7:6", "7*8:6,7", "7*21:5", "7*35:4",
                "7*120:2,3,4,5,6,7", "8*8:7", "8*9:7,8", "8*28:6", "8*56:5", "8*70:4",
                "8*247:2,3,4,5,6,7,8"};
        for (String row : table) {
            String[] parts = row.split(":");
            String[] sizes = parts[1].split(",");
            int[] values = new int[sizes.length];
            for (int i = 0; i < sizes.length; i++) {
                values[i] = Integer.parseInt(sizes[i]);
            }
            PASS_SIZES.put(parts[0], values);
        }
    }

    /**
     * Fills the ticket's betCount (2 yuan a bet), min (the smallest single winning bet) and max
     * (every bet won at the highest odds of each match) from its seriesType ("2*1;3*4;") and
     * betContent ("num|letPoint|0|354#3#2.10/354#1#3.20;..."). Returns 0, or -1 when there is no
     * pick, a pick without odds, no known pass or too few matches for a pass (the ticket is then
     * left as it was).
     */
    public static int calculate(BetTicket ticket) {
        if (TextUtils.isEmpty(ticket.seriesType) || TextUtils.isEmpty(ticket.betContent)) {
            return -1;
        }
        // One odds array per match, in betContent order; a match with fewer than four '|' fields
        // is skipped rather than rejected.
        List<double[]> matches = new ArrayList<>();
        for (String match : ticket.betContent.split(";")) {
            String[] fields = match.split("\\|");
            if (fields.length < 4) {
                continue;
            }
            String[] picks = fields[3].split("/");
            double[] odds = new double[picks.length];
            for (int i = 0; i < picks.length; i++) {
                String[] pick = picks[i].split("#");
                try {
                    // The odds are the last '#' part of a pick, so "354#1#3.20" yields 3.20. The
                    // number of picks in a match is how many ways that match can be bet.
                    odds[i] = Double.parseDouble(pick[pick.length - 1]);
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
            matches.add(odds);
        }
        long count = 0;
        // min starts at Double.MAX_VALUE so the first combination sets it; max accumulates across
        // every combination of every pass.
        double min = Double.MAX_VALUE;
        double max = 0;
        for (String pass : ticket.seriesType.split(";")) {
            if (TextUtils.isEmpty(pass)) {
                continue;
            }
            String[] mn = pass.split("\\*");
            int m = Integer.parseInt(mn[0]);
            // An m*1 pass uses only size m, taken over all picked matches. Other passes take their
            // sizes from the table and need exactly m matches, so 4*11 with five matches returns
            // -1.
            int[] sizes = "1".equals(mn[1]) ? new int[]{m} : PASS_SIZES.get(pass);
            if (sizes == null || matches.size() < m || (!"1".equals(mn[1]) && matches.size() != m)) {
                return -1;
            }
            for (int size : sizes) {
                // Worked example: 2*1 over matches with odds {2.10, 3.20} and {1.50} gives one
                // combination: bets 2*1 = 2, lowest 2*2.10*1.50 = 6.30, highest 2*3.20*1.50 =
                // 9.60.
                for (int[] combination : combinations(matches.size(), size)) {
                    long bets = 1;
                    // Both start at 2, the stake per bet, and are multiplied by one odds value per
                    // match in the combination.
                    double lowest = 2;
                    double highest = 2;
                    for (int index : combination) {
                        double[] odds = matches.get(index);
                        bets *= odds.length;
                        lowest *= minOf(odds);
                        highest *= maxOf(odds);
                    }
                    count += bets;
                    min = Math.min(min, lowest);
                    max += highest;
                }
            }
        }
        // If nothing was counted, for example when seriesType holds only separators, the ticket
        // stays unchanged.
        if (count == 0) {
            return -1;
        }
        ticket.betCount = count;
        ticket.min = round(min);
        ticket.max = round(max);
        return 0;
    }

    /**
     * Returns every ascending k-element index set from 0..n-1 in lexicographic order, each as a
     * fresh copy; k of 0 gives an empty list. Precondition: 0 ≤ k ≤ n, which calculate ensures
     * through its match-count check.
     */
    private static List<int[]> combinations(int n, int k) {
        List<int[]> result = new ArrayList<>();
        int[] current = new int[k];
        for (int i = 0; i < k; i++) {
            current[i] = i;
        }
        while (k > 0) {
            result.add(current.clone());
            // Finds the rightmost slot that can still grow, where slot i peaks at n-k+i. For n=4
            // and k=2, [0,3] has slot 1 at its peak, so slot 0 goes to 1 and slot 1 resets to 2,
            // giving [1,2].
            int i = k - 1;
            while (i >= 0 && current[i] == n - k + i) {
                i--;
            }
            if (i < 0) {
                break;
            }
            current[i]++;
            for (int j = i + 1; j < k; j++) {
                current[j] = current[j - 1] + 1;
            }
        }
        return result;
    }

    /**
     * values[0] needs a non-empty array, which calculate guarantees because split yields at least
     * one pick per match.
     */
    private static double minOf(double[] values) {
        double min = values[0];
        for (double v : values) {
            min = Math.min(min, v);
        }
        return min;
    }

    private static double maxOf(double[] values) {
        double max = values[0];
        for (double v : values) {
            max = Math.max(max, v);
        }
        return max;
    }

    /**
     * Rounds to two decimals: 6.304 becomes 630.4, then 630, then 6.3.
     */
    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /**
     * Only type 4 keeps the WON/AFTER_END marking. Any other type resets every item to BEFORE_END
     * and replaces the substring "ffffff" with "888888" in its text.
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

    public static List<ResultItem> buildResults(BetSelection selection, String score, String sfc) {
        
        // A null selection yields an empty list rather than null.
        if (selection == null) {
            return new ArrayList();
        }
        int homeScore = -1, awayScore = -1, sfcHomeScore = -1, sfcAwayScore = -1;

        // score and sfc are "home:away". A missing, malformed or one-sided value leaves the home
        // value at -1, and every builder checks that value before judging.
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
            sfcHomeScore = -1;
        }

        List<ResultItem> results = new ArrayList();
        // When selectedOdds is present, items come per play id from buildItems and are never
        // judged. Otherwise, each market map present adds its items in the fixed order spf, rqspf,
        // bf, bqc, zjq, judged against the sfc score; bqc also receives score.
        if (selection.selectedOdds != null) {
            Set<Integer> playIds = selection.selectedOdds.keySet();
            for (int playId : playIds) {
                ArrayList<String> selectedOdds = selection.selectedOdds.get(playId);
                List<ResultItem> items = buildItems(selection, playId, selectedOdds);
                results.addAll(items);
            }
        } else {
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
                // The first pair passed here is the score values and the second the sfc values;
                // buildBqcItems uses its first pair for the first digit and its second pair for
                // the second digit and the result check.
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

    /**
     * For each picked state key, reads the odds and an optional handicap label from the play's own
     * map; play ids not listed leave both null. The lookup key joins the int id to the state, so
     * 602 and "v3" give "602v3", and a label such as "-1" prefixes the name as "(-1)".
     */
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
            String oddsName = SportOdds.oddsNames.get(playId + pState);
            if (!TextUtils.isEmpty(letPoint)) {
                oddsName = "(" + letPoint + ")" + oddsName;
            }

            // kind is still BEFORE_END here, so these lines always use the normal template.
            item.text = formatLine(item.kind, oddsName, odds);
            if (!TextUtils.isEmpty(item.text)) {
                results.add(item);
            }
        }
        return results;
    }

    private static List<ResultItem> buildSpfItems(Map<String, String> spf, int homeScore, int awayScore) {
        List<ResultItem> spfItems = new ArrayList<>();

        String factResult = null;
        // Keys are v3 for a home win, v0 for an away win and v1 for a draw, so 2:1 gives v3. A
        // home value of -1 leaves factResult null and every item at BEFORE_END.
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
        // letPoint is a signed string such as "+1" or "-1"; the plus sign is stripped before
        // parsing. A missing value shows as (+0) with no adjustment.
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
            // The handicap is added to the home score: 1:2 with +1 compares 2 with 2 and gives v1.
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
            // The letPoint entry shares the map with the options, so it is skipped instead of
            // shown.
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
        // Exact scores map to "v"+home+away only inside the listed grid: wins up to 5:2, losses up
        // to 2:5, draws up to 3:3. Beyond it a win becomes v90, a loss v09 and a draw v99, so 6:0
        // gives v90 and 4:4 gives v99.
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


            // Labels come from the key's second and third characters, so keys need at least three
            // characters. "v21" reads 2:1, and the three catch-all keys get fixed labels.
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
        // Keys are v plus two digits from 3/1/0, taken from the first parameter pair and then the
        // second, and the check needs the second pair's home value. With the caller's order, score
        // 1:0 and sfc 1:1 give v31.
        if (homeScore >= 0) {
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
            // Total goals are capped at 7, so 2:1 gives v3 and 4:4 gives v7.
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
     * Chooses a template from AppState by kind and fills it with the name and odds in that order.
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
