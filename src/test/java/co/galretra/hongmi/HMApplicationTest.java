/*
 * Checks under Robolectric that the running application is HMApplication and what its AppComponent
 * hands out. AppState, the user service and Gson come back as the same instance on every call; the
 * other services are only checked to be non-null.
 */
package co.galretra.hongmi;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.hwangjr.app.CoreApplication;
import com.hwangjr.di.component.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HMApplicationTest {

    static class Item {
        @Expose String name = "a";
        String secret = "b";
    }

    @Test
    public void applicationComponentHandsOutItsServices() {
        // Robolectric creates the application class the manifest names, so this holds only while
        // HMApplication is that class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof HMApplication);
        AppComponent component = CoreApplication.getAppComponent();

        AppState appState = component.getHongmiComponent();
        assertNotNull(appState);
        assertSame(appState, component.getHongmiComponent());
        // HMApplication.getPreferences() must return that same AppState.
        assertSame(appState, HMApplication.getInstance().getPreferences());
        assertSame(RuntimeEnvironment.getApplication(), component.getApplication());

        assertNotNull(component.getUserService());
        assertNotNull(component.getAccountService());
        assertNotNull(component.getOrderService());
        assertNotNull(component.getQuizService());
        assertNotNull(component.getRecommendService());
        assertNotNull(component.getDialogService());
        assertNotNull(component.getPaymentService());
        // Two calls must give one service object, not a new one each time.
        assertSame(component.getUserService(), component.getUserService());

        Gson gson = component.getGson();
        assertSame(gson, component.getGson());
        // Only @Expose fields are written.
        assertEquals("{\"name\":\"a\"}", gson.toJson(new Item()));
    }
}
