package co.galretra.hongmi.utils;

import android.content.Context;

import co.galretra.hongmi.ui.user.myaccount.AccountPersonalPageActivity;

/**
 * Lottery ids and their tabs. Football: 1 and 601/602 (win-draw-lose, single match), 3 (combined),
 * 801 (Asian handicap), 802 (over/under); basketball: 2 and 701/702 (win-lose), 704 (total
 * points), 705. Recommend types (levelByCode values) are 1 = 601, 6 = 3, 4 = 801, 5 = 802,
 * 2 = 701, 3 = 704.
 */
public class LotteryUtils {

    /** The recommend tabs per sport (RecommendBallFragment, BoleGroupFragment, the order screens). */
    private static final int[][] PLAY_TABS = {{601, 3, 801, 802}, {701, 704}};

    /** The lottery schedule tabs per sport (ScheduleGroupActivity). */
    private static final int[][] SCHEDULE_TABS = {{1, 801, 802}, {2, 704}};

    /** Recommend type -> lottery id of its tab. */
    private static final int[] TYPE_LOTTERY = {0, 601, 701, 704, 801, 802, 3};

    /**
     * 1 for a football lottery id (or the sport flag 1), 2 for basketball.
     */
    public static int getLotteryType(int lotteryId) {
        switch (lotteryId) {
            case 2:
            case 701:
            case 702:
            case 704:
            case 705:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * The lottery id of a recommend tab: sport 1 or 2, tab index as in PLAY_TABS.
     */
    public static int getGroupType(int sport, int index) {
        return PLAY_TABS[sport == 2 ? 1 : 0][index];
    }

    /**
     * The lottery id of a schedule tab of the sport.
     */
    public static int resolveLotteryId(int sport, int selection) {
        return SCHEDULE_TABS[sport == 2 ? 1 : 0][selection];
    }

    /**
     * The schedule tab that shows a lottery id.
     */
    public static int getDefaultSelection(int lotteryId) {
        switch (lotteryId) {
            case 801:
            case 704:
                return 1;
            case 802:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * The lottery id whose recommend tab shows a recommend type (0 for an unknown type).
     */
    public static int getTabPosition(int recommendType) {
        return recommendType > 0 && recommendType < TYPE_LOTTERY.length ? TYPE_LOTTERY[recommendType] : 0;
    }

    /**
     * The tab index of a recommend type within its sport's tabs (0 for an unknown type).
     */
    public static int getPlayType(int recommendType) {
        int lotteryId = getTabPosition(recommendType);
        int[] tabs = PLAY_TABS[getLotteryType(lotteryId) - 1];
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == lotteryId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Opens a user's page; lotteryId picks the page's lottery.
     */
    public static void openUserPage(Context context, int userId, int lotteryId) {
        AccountPersonalPageActivity.launch(context, userId, lotteryId);
    }
}
