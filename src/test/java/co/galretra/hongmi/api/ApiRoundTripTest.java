package co.galretra.hongmi.api;

import android.os.Looper;

import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.stub.ApiStandIn;

import com.hwangjr.app.CoreApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests through the app's own ApiService2 (as its component builds it: Retrofit, OkHttp, the
 * auth interceptor, CryptoUtil both ways) to the API stand-in. The first call also takes the
 * session renewal path (code 2, act 10101, retry).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRoundTripTest {

  private static ApiStandIn server;

  @BeforeClass
  public static void startServer() throws IOException {
    server = ApiStandIn.startForApp();
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  @Test
  public void registeredUserLogsInAndAWrongPasswordIsAnApiException() {
    ApiService2 api = CoreApplication.getAppComponent().getUserService();

    UserInfo registered = (UserInfo) await(api.register("13900001111", "secret1", "Tester", "1234")).get(0);
    assertEquals("Tester", registered.nickName);

    Object failure = await(api.login("13900001111", "wrong")).get(0);
    assertTrue(String.valueOf(failure), failure instanceof ApiException);
    assertEquals(ResultCode.PASSWD_ERROR.code, ((ApiException) failure).getCode());

    UserInfo loggedIn = (UserInfo) await(api.login("13900001111", "secret1")).get(0);
    assertEquals(registered.id, loggedIn.id);
  }

  /** The values, or the error, of a call; answers arrive on the main looper. */
  private static List<Object> await(Observable<?> call) {
    List<Object> results = new ArrayList<>();
    boolean[] done = {false};
    call.subscribe(results::add, e -> {
      results.add(e);
      done[0] = true;
    }, () -> done[0] = true);
    for (int i = 0; i < 500 && !done[0]; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("no answer in 10 s", done[0]);
    return results;
  }
}
