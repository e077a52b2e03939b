/*
 * Checks the app's wire format in both directions without a server. A RequestParamsBuilder map is
 * read back by decrypting its "data" field with the same CryptoUtil, and text encrypted by that
 * CryptoUtil goes through ResponseConverter into an ApiResponse, whose typed getters are then
 * exercised. The last case serializes a bet order built from a match's odds and reads the nested
 * JSON.
 */
package co.galretra.hongmi.net;

import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.entity.BetOrder;
import co.galretra.hongmi.entity.BetSelection;
import co.galretra.hongmi.entity.MatchSchedule2;
import co.galretra.hongmi.entity.SessionResponse;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.utils.CryptoUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * A request's fields as RequestParamsBuilder lays them out, and a response body as
 * ResponseConverter and ApiResponse read it.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestResponseTest {

    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own
     * cipher; encrypting and decrypting with one instance only proves that the two directions
     * agree.
     */
    private final CryptoUtil cipher = new CryptoUtil();

    @Test
    public void commonFieldsStayPlainAndParamsAreEncryptedUnderData() throws Exception {
        // addAct, the params and the common fields can go in any order before buildParams; the
        // asserts below expect act, os and sdk_version as plain top-level keys and the params
        // inside "data".
        Map<String, Object> params = new RequestParamsBuilder()
                .addAct(10206)
                .addParam("follow_ids", "42")
                .addParam("follow", 1)
                .addParam("ids", Arrays.asList(1, 2))
                .addParam("skipped", null)
                .addCommonParams()
                .buildParams();

        assertEquals(10206, params.get("act"));
        assertEquals("1", params.get("os"));
        assertEquals("2", params.get("sdk_version"));
        JSONObject data = new JSONObject(cipher.decrypt((String) params.get("data")));
        assertEquals("42", data.getString("follow_ids"));
        assertEquals(1, data.getInt("follow"));
        // A list is not a simple type: it travels as JSON text inside the JSON.
        assertEquals("[1,2]", data.getString("ids"));
        // A null value is dropped from the encrypted JSON instead of being sent as null.
        assertFalse(data.has("skipped"));

        // With no params added, the map gets no "data" key at all rather than an encrypted empty
        // object.
        Map<String, Object> noParams = new RequestParamsBuilder().addAct(10101).buildParams();
        assertFalse(noParams.containsKey("data"));
    }

    @Test
    public void encryptedBodyBecomesAnApiResponseWithTypedData() throws Exception {
        // A static switch: nothing here resets it, so it stays on for later tests in the same JVM.
        SportOdds.enabled = true;
        String json = "{\"code\":0,\"message\":\"ok\",\"data\":{\"session\":\"abc\"}}";
        ResponseConverter<ApiResponse> converter = new ResponseConverter<>(new Gson(), null);
        // The body is only ciphertext; the converter decrypts it before parsing, so plain JSON
        // here would not reach the asserts.
        ApiResponse response = converter.convert(
                ResponseBody.create(MediaType.parse("text/plain"), cipher.encrypt(json)));

        assertEquals(0, response.code);
        assertEquals("ok", response.message);
        assertEquals("abc", response.getData(SessionResponse.class).session);

        ApiResponse list = new ApiResponse();
        list.parse("{\"code\":5,\"message\":\"\",\"data\":[{\"session\":\"a\"},{\"session\":\"b\"}]}");
        // The anonymous subclass keeps the generic List<SessionResponse>, which a Class argument
        // cannot carry.
        List<SessionResponse> sessions = list.getDataOfType(new TypeToken<List<SessionResponse>>() {
        });
        assertEquals(5, list.code);
        assertEquals("b", sessions.get(1).session);

        // Malformed JSON leaves the fields as they were.
        ApiResponse broken = new ApiResponse();
        broken.parse("not json");
        assertEquals(0, broken.code);
        assertNull(broken.data);
    }

    @Test
    public void anErrorAnswerWithoutDataKeepsItsCodeAndMessage() {
        ApiResponse error = new ApiResponse();
        error.parse("{\"code\":10003,\"message\":\"用户还未登录\"}");
        assertEquals(10003, error.code);
        assertEquals("用户还未登录", error.message);
        assertNull(error.data);
    }

    @Test
    public void aBasketballBetSendsTheHandicapOddsAsConcede() {
        MatchSchedule2 match = new MatchSchedule2();
        match.lottery = new BetSelection();
        match.lottery.lq_sf = Collections.singletonMap("v3", "1.55");
        match.lottery.lq_rsf = Collections.singletonMap("v3", "1.80");
        // The two odds differ (1.80 and 1.55), so the asserts below catch swapped concede and
        // no-concede maps.
        JsonObject odds = new Gson().toJsonTree(BetOrder.convertForAddPost(match, 2))
                .getAsJsonObject().getAsJsonObject("betting_score_odds");
        assertEquals("1.80", odds.getAsJsonObject("betting_score_concede").get("v3").getAsString());
        assertEquals("1.55", odds.getAsJsonObject("betting_score_no_concede").get("v3").getAsString());
    }
}
