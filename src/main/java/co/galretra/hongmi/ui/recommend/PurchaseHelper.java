/*
 * Decides whether a bet post opens without payment and reports the outcome through
 * PurchaseCallback. handleClick asks isAccessible, which picks one of two checks by whether the
 * record has betContent. The callback gets either the post id alone or the share price plus the
 * id.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;

public class PurchaseHelper {
    private AppState userSession;
    private PurchaseCallback callback;

    public PurchaseHelper(AppState userSession, PurchaseCallback callback) {
        this.userSession = userSession;
        this.callback = callback;
    }

    /**
     * True, meaning open without paying, when the session user wrote the post, already bought it,
     * its price is 0, or the schedule's matchStatus is 1, 2, 3, 4, 9 or 10. record.user,
     * record.schedule and the session user must be non-null.
     */
    private boolean isContentLocked(BetPostRecord record) {
        return record.user.id == userSession.getUser().id
                || record.isBought == 1
                || record.price == 0
                || record.schedule.matchStatus == 1
                || record.schedule.matchStatus == 2
                || record.schedule.matchStatus == 3
                || record.schedule.matchStatus == 4
                || record.schedule.matchStatus == 9
                || record.schedule.matchStatus == 10;
    }

    /**
     * Same author, bought and zero-price tests as above, but the last test is showOption == 1
     * instead of the match status.
     */
    private boolean isOptionLocked(BetPostRecord record) {
        return record.user.id == userSession.getUser().id
                || record.isBought == 1
                || record.price == 0
                || record.showOption == 1;
    }

    public boolean isAccessible(BetPostRecord record) {
        return record.betContent == null ? isOptionLocked(record) : isContentLocked(record);
    }

    /**
     * Example: betContent set, another user's unbought post with price 5 and matchStatus 0 fails
     * every test, so onUnlockWithPrice receives sharePrice, not price, and the id.
     */
    public void handleClick(BetPostRecord record) {
        if (isAccessible(record)) {
            callback.onUnlock(record.id);
        } else {
            callback.onUnlockWithPrice(record.sharePrice, record.id);
        }
    }

    public interface PurchaseCallback {
        void onUnlock(int postId);

        void onUnlockWithPrice(int price, int postId);
    }
}
