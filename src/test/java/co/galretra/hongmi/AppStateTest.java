/*
 * Every test builds AppState over the Robolectric application with a fresh Gson, so a value read
 * back through the instance that restart() returns came from storage, not from the first object's
 * memory.
 */
package co.galretra.hongmi;

import android.app.Application;

import co.galretra.hongmi.entity.UserInfo;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * AppState's session rules: what survives a restart (a new AppState over the same preferences),
 * who counts as logged in, and the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private AppState restart() {
        return new AppState(app, new Gson());
    }

    @Test
    public void sessionAndUserSurviveARestartAndOnlyARealUserIsLoggedIn() {
        AppState state = restart();
        assertEquals("", state.getSession());
        assertFalse(state.isLoggedIn());

        UserInfo guest = new UserInfo();
        state.setUser(guest);
        assertFalse("id 0 is no user", state.isLoggedIn());

        UserInfo user = new UserInfo();
        user.id = 42;
        // Session and a user with a non-zero id are both set before the restart, so the new
        // instance must read both back.
        state.setSession("s-1");
        state.setUser(user);
        AppState again = restart();
        assertEquals("s-1", again.getSession());
        assertTrue(again.isLoggedIn());
        assertEquals(42, again.getUser().id);

        // Clearing the user is stored too: the next instance returns null.
        again.setUser(null);
        assertNull(restart().getUser());
    }

    @Test
    public void searchHistoryKeepsFiveNewestFirstWithoutRepeats() {
        AppState state = restart();
        // Trace: a, b, c give c b a; the repeated b changes nothing; d, e, f then give f e d c b,
        // with a dropped as the sixth. Each entry is followed by the separator, the last one
        // included.
        for (String key : new String[]{"a", "b", "c", "b", "d", "e", "f"}) {
            state.saveRecord(key);
        }
        assertEquals("f&&&e&&&d&&&c&&&b&&&", state.getRecordList());

        state.clearRecordList();
        assertEquals("", state.getRecordList());
    }
}
