/*
 * Decides from a BetPostRecord and the login state whether a post's content may be shown and
 * whether the post counts as open. Posts with betContent and posts without it follow separate
 * rules.
 */
package co.galretra.hongmi.ui.recommend;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.BetPostRecord;

public class BetVisibilityChecker {

    public boolean isZero(int price) {
        return price == 0;
    }

    public boolean canViewContent(BetPostRecord post, AppState appState) {
        return post.betContent == null ? canViewShowOption(post, appState) : canViewBetContent(post, appState);
    }

    public boolean canViewBetContent(BetPostRecord post, AppState appState) {
        // The login test comes first, so getUser() is read only for a logged-in user. schedule is
        // dereferenced only when no earlier clause passed; for example, an unbought paid post with
        // matchStatus 9 is viewable.
        return (appState.isLoggedIn() && (post.user.id == appState.getUser().id)) ||
                (post.isBought == 1) ||
                (post.price == 0) ||
                (post.schedule.matchStatus == 4) || (post.schedule.matchStatus == 9) || (post.schedule.matchStatus == 10);
    }

    public boolean canViewShowOption(BetPostRecord post, AppState appState) {
        return (appState.isLoggedIn() && (post.user.id == appState.getUser().id)) ||
                (post.showOption == 1) || (post.price == 0);
    }

    public boolean isOpen(BetPostRecord post) {
        boolean open = true;
        if (post.betContent == null) {
            // Without betContent, a post is open only when status is 3 and showOption is 0. With
            // betContent, matchStatus must be 1 to 4, 9 or 10, so matchStatus 5 gives false.
            if (post.status != 3 || post.showOption != 0L) open = false;
        } else {
            if ((post.schedule.matchStatus == 1) || (post.schedule.matchStatus == 2) ||
                    (post.schedule.matchStatus == 3) || (post.schedule.matchStatus == 4) ||
                    (post.schedule.matchStatus == 9) || (post.schedule.matchStatus == 10)) {

            } else {
                open = false;
            }
        }
        return open;
    }
}
