package co.galretra.hongmi.network.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse {

  public String data;
  public int code;
  public String message;

  private Gson gson = com.hwangjr.app.CoreApplication.getAppComponent().getGson();

  /**
   * A missing data key leaves data null. On malformed JSON or a missing code or message key the
   * exception is only printed. Fields already read keep
   * their values, and the later ones keep their previous or default values.
   */
  public void parse(String json) {
    try {
      JSONObject jsonObject = new JSONObject(json);
      data = jsonObject.optString("data", null);
      code = jsonObject.getInt("code");
      message = jsonObject.getString("message");
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * data must be set by parse first. The raw data string is deserialized with the shared Gson.
   */
  public <T> T getData(Class<T> tClass) {
    return gson.fromJson(data, tClass);
  }

  /**
   * Use this overload for generic targets such as lists, which a Class token cannot express.
   */
  public <T> T getDataOfType(TypeToken<T> typeToken) {
    return gson.fromJson(data, typeToken.getType());
  }

}
