/*
 * Static lookup tables, filled by static initializers when the class loads. oddsNames gives
 * display labels for option codes and combination codes; levelByCode, oddsIndex and resultNames
 * map codes to a level string, a column position and a result label. OddsGroups arranges the
 * combination codes into rows. The maps are public, mutable and unsynchronized.
 */
package co.galretra.hongmi;

import java.util.HashMap;

public class SportOdds {
    public static boolean enabled = true;
    /**
     * Keys take two forms: "<code>v<outcome>", such as "601v3", and bare codes from "101" to
     * "140". Keys "3" to "8" hold another key rather than a label.
     */
    public static final HashMap<String, String> oddsNames = new HashMap<>();
    static {
        oddsNames.put("601v0", "主负");
        oddsNames.put("601v1", "平");
        oddsNames.put("601v3", "主胜");
        oddsNames.put("602v0", "主负");
        oddsNames.put("602v1", "平");
        oddsNames.put("602v3", "主胜");

        oddsNames.put("801v0", "客");
        oddsNames.put("801v3", "主");
        oddsNames.put("802v1", "大");
        oddsNames.put("802v2", "小");

        oddsNames.put("605v33", "胜胜");
        oddsNames.put("605v31", "胜平");
        oddsNames.put("605v30", "胜负");
        oddsNames.put("605v13", "平胜");
        oddsNames.put("605v11", "平平");
        oddsNames.put("605v10", "平负");
        oddsNames.put("605v03", "负胜");
        oddsNames.put("605v01", "负平");
        oddsNames.put("605v00", "负负");

        oddsNames.put("604v0", "进球0");
        oddsNames.put("604v1", "进球1");
        oddsNames.put("604v2", "进球2");
        oddsNames.put("604v3", "进球3");
        oddsNames.put("604v4", "进球4");
        oddsNames.put("604v5", "进球5");
        oddsNames.put("604v6", "进球6");
        oddsNames.put("604v7", "进球7");

        oddsNames.put("701v0", "客胜");
        oddsNames.put("701v3", "主胜");
        oddsNames.put("702v0", "客胜");
        oddsNames.put("702v3", "主胜");
        oddsNames.put("704v1", "大分");
        oddsNames.put("704v2", "小分");
        oddsNames.put("704v2", "小分");

        oddsNames.put("101", "单关");
        oddsNames.put("102", "2串1");
        oddsNames.put("103", "3串1");
        oddsNames.put("104", "3串3");
        oddsNames.put("105", "3串4");
        oddsNames.put("106", "4串1");
        oddsNames.put("107", "4串4");
        oddsNames.put("108", "4串5");
        oddsNames.put("109", "4串6");
        oddsNames.put("110", "4串11");
        oddsNames.put("111", "5串1");
        oddsNames.put("112", "5串5");
        oddsNames.put("113", "5串6");
        oddsNames.put("114", "5串10");
        oddsNames.put("115", "5串16");
        oddsNames.put("116", "5串20");
        oddsNames.put("117", "5串26");
        oddsNames.put("118", "6串1");
        oddsNames.put("119", "6串6");
        oddsNames.put("120", "6串7");
        oddsNames.put("121", "6串15");
        oddsNames.put("122", "6串20");
        oddsNames.put("123", "6串22");
        oddsNames.put("124", "6串35");
        oddsNames.put("125", "6串42");
        oddsNames.put("126", "6串50");
        oddsNames.put("127", "6串57");
        oddsNames.put("128", "7串1");
        oddsNames.put("129", "7串7");
        oddsNames.put("130", "7串8");
        oddsNames.put("131", "7串21");
        oddsNames.put("132", "7串35");
        oddsNames.put("133", "7串120");
        oddsNames.put("134", "8串1");
        oddsNames.put("135", "8串8");
        oddsNames.put("136", "8串9");
        oddsNames.put("137", "8串28");
        oddsNames.put("138", "8串56");
        oddsNames.put("139", "8串70");
        oddsNames.put("140", "8串247");

        // Lookup takes two steps: oddsNames.get("5") gives "111", and oddsNames.get("111") gives
        // "5串1". Each such value equals the first code in OddsGroups.groups[n-1]; for example, "4"
        // gives "106", which is groups[3][0].
        oddsNames.put("3", "103");
        oddsNames.put("4", "106");
        oddsNames.put("5", "111");
        oddsNames.put("6", "118");
        oddsNames.put("7", "128");
        oddsNames.put("8", "134");
    }

    /**
     * Keys are Integers, so a lookup must use 601 rather than "601"; unknown codes return null.
     */
    public static final HashMap<Integer, String> levelByCode;
    static {
        levelByCode = new HashMap<>();
        levelByCode.put(1, "1");
        levelByCode.put(601, "1");
        levelByCode.put(602, "1");
        levelByCode.put(801, "4");
        levelByCode.put(802, "5");
        levelByCode.put(3, "6");

        levelByCode.put(2, "2");
        levelByCode.put(701, "2");
        levelByCode.put(702, "2");
        levelByCode.put(704, "3");
    }

    /**
     * The position is not the outcome digit: for 601 and 602, "v3" maps to 0, "v1" to 1 and "v0"
     * to 2, while for 701 and 702, "v0" comes first. The 604 and 605 keys are absent, so get
     * returns null, and unboxing that into an int throws NullPointerException.
     */
    public static final HashMap<String, Integer> oddsIndex;
    static {
        oddsIndex = new HashMap<>();
        oddsIndex.put("601v3", 0);
        oddsIndex.put("601v1", 1);
        oddsIndex.put("601v0", 2);
        oddsIndex.put("602v3", 0);
        oddsIndex.put("602v1", 1);
        oddsIndex.put("602v0", 2);
        oddsIndex.put("801v3", 0);
        oddsIndex.put("801v0", 1);
        oddsIndex.put("802v1", 0);
        oddsIndex.put("802v2", 1);
        oddsIndex.put("701v0", 0);
        oddsIndex.put("701v3", 1);
        oddsIndex.put("702v0", 0);
        oddsIndex.put("702v3", 1);
        oddsIndex.put("704v2", 0);
        oddsIndex.put("704v1", 1);
    }

    /**
     * Result labels for codes 1 to 5; any other code returns null.
     */
    public static final HashMap<Integer, String> resultNames;
    static {
        resultNames = new HashMap<>();
        resultNames.put(1, "赢");
        resultNames.put(2, "赢半");
        resultNames.put(3, "走");
        resultNames.put(4, "输");
        resultNames.put(5, "输半");
    }

    /**
     * Row i, for i from 1, holds the codes whose oddsNames labels begin with "(i+1)串". For
     * example, groups[3] is 106 to 110, labelled "4串1" to "4串11". Row 0 holds only "101". Row
     * lengths differ, from one to ten codes.
     */
    public static final class OddsGroups {
        public static final String[][] groups = {
                {"101"},
                {"102"},
                {"103", "104","105"},
                {"106","107","108","109","110"},
                {"111","112","113","114","115","116","117"},
                {"118","119","120","121","122","123","124","125","126","127"},
                {"128","129","130","131","132","133"},
                {"134","135","136","137","138","139","140"}
        };
    }
}
