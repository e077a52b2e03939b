/*
 * Tests ApiClient against a fake ApiService whose postForm answers each request with the next JSON
 * string from a queue and records the act sent. Each test queues its answers, calls the client and
 * uses await to collect what the call emits, whether values or an error. The main looper is pumped
 * until the call ends. The tests check how result codes map to data or ApiExceptions, and how they
 * change the AppState session and user.
 */
package co.galretra.hongmi.api;

import android.os.Looper;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.SessionResponse;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.RequestParamsBuilder;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.network.response.ApiResponse;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.MultipartBody;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How ApiClient turns result codes into values and ApiExceptions, against a service that answers
 * from a queue.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Each postForm subscription polls exactly one answer, so answers must be queued in the order
     * the client will send requests.
     */
    private final Queue<String> answers = new ConcurrentLinkedQueue<>();
    /**
     * Holds the "act" value of each request in send order; it is a synchronized list because it is
     * written from wherever the request runs and read by the test.
     */
    private final List<Object> sentActs = Collections.synchronizedList(new ArrayList<>());
    private AppState session;
    private ApiClient client;

    @Before
    public void setUp() {
        ApiService service = new ApiService() {
            @Override
            public Observable<ApiResponse> uploadMultipart(List<MultipartBody.Part> parts) {
                // No test uploads multipart data, so any call here fails the test.
                throw new UnsupportedOperationException();
            }

            @Override
            public Observable<ApiResponse> postForm(Map<String, Object> params) {
                // Deferring means the act is recorded and an answer is consumed at each
                // subscription, so a retried request takes the next queued answer rather than
                // reusing the first.
                return Observable.defer(() -> {
                    sentActs.add(params.get("act"));
                    ApiResponse response = new ApiResponse();
                    response.parse(answers.poll());
                    return Observable.just(response);
                });
            }
        };
        // A real AppState, so the tests can check the session and user that the client changes.
        session = new AppState(RuntimeEnvironment.getApplication(), new Gson());
        client = new ApiClient(service, session);
    }

    @Test
    public void successGivesTheDataAndOtherCodesFailWithTheirCode() {
        answers.add("{\"code\":0,\"message\":\"\",\"data\":{\"session\":\"s1\"}}");
        // The test expects this code to equal PASSWD_ERROR's code and the data string to become
        // the exception message.
        answers.add("{\"code\":1020101,\"message\":\"\",\"data\":\"密码错误\"}");

        // await puts both values and errors into the list, so element 0 is either the parsed
        // result or the exception.
        Object ok = await(client.queryAs(params(10102), SessionResponse.class)).get(0);
        assertEquals("s1", ((SessionResponse) ok).session);

        Object failure = await(client.queryAs(params(10102), SessionResponse.class)).get(0);
        assertTrue(failure instanceof ApiException);
        assertEquals(ResultCode.PASSWD_ERROR.code, ((ApiException) failure).getCode());
        assertEquals("密码错误", ((ApiException) failure).getMessage());
    }

    @Test
    public void notLoggedInClearsTheUserAndMessageCompletesEmpty() {
        UserInfo user = new UserInfo();
        user.id = 7;
        session.setUser(user);
        answers.add("{\"code\":10003,\"message\":\"\",\"data\":\"\"}");
        // The second call answers with a code other than success or not-logged-in, and the test
        // expects it to end with neither a value nor an error.
        answers.add("{\"code\":9999,\"message\":\"维护中\",\"data\":\"\"}");

        Object failure = await(client.query(params(10201))).get(0);
        assertEquals(ResultCode.USER_NOT_LOGIN.code, ((ApiException) failure).getCode());
        assertNull(session.getUser());
        assertFalse(session.isLoggedIn());

        assertTrue(await(client.query(params(10201))).isEmpty());
    }

    @Test
    public void invalidSessionIsRenewedByDeviceInitAndTheRequestRetried() {
        // The three answers are used in order: the first try, the request the client makes in
        // between, and the retry.
        answers.add("{\"code\":2,\"message\":\"\",\"data\":\"\"}");
        answers.add("{\"code\":0,\"message\":\"\",\"data\":{\"session\":\"renewed\"}}");
        answers.add("{\"code\":0,\"message\":\"\",\"data\":{\"session\":\"x\"}}");

        Object ok = await(client.queryAs(params(10102), SessionResponse.class)).get(0);

        assertEquals("x", ((SessionResponse) ok).session);
        assertEquals("renewed", session.getSession());
        // The 10101 request between two 10102 requests shows the client resent the original
        // request after storing the new session.
        assertEquals(java.util.Arrays.<Object>asList(10102, 10101, 10102), new ArrayList<>(sentActs));
    }

    private static Map<String, Object> params(int act) {
        // postForm reads the "act" key of this map back into sentActs.
        return new RequestParamsBuilder().addAct(act).addParam("k", "v").addCommonParams().buildParams();
    }

    /** The values (or the error) of a call; answers arrive on the main looper. */
    private static List<Object> await(Observable<?> call) {
        List<Object> results = Collections.synchronizedList(new ArrayList<>());
        // A one-element array lets the callbacks set the flag that the loop reads.
        boolean[] done = {false};
        call.subscribe(results::add, e -> {
            results.add(e);
            done[0] = true;
        }, () -> done[0] = true);
        // There are at most 250 rounds of 20 ms, about 5 s. Idling the main looper runs the queued
        // deliveries, since answers arrive there.
        for (int i = 0; i < 250 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This fails unless onError or onCompleted ran.
        assertTrue("no answer in 5 s", done[0]);
        return results;
    }
}
