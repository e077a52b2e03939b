/*
 * Drives the profile edit screen. It loads the current user into UserInformationActivity, submits
 * edited profile fields, uploads an avatar by token, and builds province and city picker data from
 * the bundled province.json asset. Network calls are registered through addSubscription, and
 * ApiException codes are turned into messages through ResultCode. provinces and cities start
 * empty, and only buildCityData fills them, so it must run before the picker reads getProvinces or
 * getCities.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;

import co.galretra.hongmi.AppState;
import co.galretra.hongmi.entity.JsonEntity;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.net.ApiException;
import co.galretra.hongmi.net.ResultCode;
import co.galretra.hongmi.api.ApiService2;
import co.galretra.hongmi.network.response.ApiResponse;
import co.galretra.hongmi.views.pickerview.lib.WheelView;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AccountInfoPresenter extends com.hwangjr.a.a.base.BasePresenter<UserInformationActivity> {

  private List<String> genders = new ArrayList<>();
  private Gson gson;
  private ApiService2 apiService;
  private AppState userSession;
  private ArrayList<JsonEntity> provinces = new ArrayList<>();
  /**
   * After buildCityData, cities.get(i) holds the city names of provinces.get(i). The two lists
   * share indexes, so a picked province position also selects its city list.
   */
  private ArrayList<ArrayList<String>> cities = new ArrayList<>();

  public AccountInfoPresenter(Gson gson, ApiService2 apiService, AppState userSession) {
    this.gson = gson;
    this.apiService = apiService;
    this.userSession = userSession;
  }

  @Override
  public void restoreState(Bundle bundle) {
    super.restoreState(bundle);
    loadUserInfo();
    // The match layout is only touched for a logged-in user. isMaster above zero shows it, and
    // zero or below hides it. When logged out, the layout keeps whatever visibility it had.
    if (userSession.isLoggedIn()) {
      if (userSession.getUser().isMaster > 0) {
        view.setMatchLayoutVisibility(View.VISIBLE);
      } else {
        view.setMatchLayoutVisibility(View.GONE);
      }
    }
  }

  public void submitUserInfo() {
    // Every field is read from the activity at call time, so the view must already hold the edited
    // values. Success does nothing further, and errors go to showError.
    addSubscription(
        apiService.updateProfile(view.getGender(), view.getBirthday(), view.getProvince(),
            view.getCity(), view.getIntroduce(), view.getMatches(),
            view.getNickname())
            .subscribe(AccountInfoPresenter::onUserInfoSubmitted, this::showError));
  }

  private static void onUserInfoSubmitted(ApiResponse apiResponse) {
  }

  /**
   * Unlike the load path of AccountDataPresenter, a non-API failure here only prints the trace and
   * shows the user nothing.
   */
  private void showError(final Throwable throwable) {
    if (throwable instanceof ApiException) {
      ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
      view.showLoading(ResultCode.getErrorMsg(error));
    } else {
      throwable.printStackTrace();
    }
  }

  public void uploadAvatar(String uploadToken) {
    // Both onAvatarUploaded and showUploadError close this dialog, so either outcome dismisses it.
    view.showLoadingDialog();
    addSubscription(
        apiService.uploadAvatar(uploadToken)
            .subscribe(this::onAvatarUploaded, this::showUploadError));
  }

  private void onAvatarUploaded(ApiResponse apiResponse) {
    view.hideLoadingDialog();
    view.showLoading("更新头像成功~");
    // After the cache is cleared, the current user is fetched again and rebound through
    // showUserInfo.
    view.clearCache();
    loadUserInfo();
  }

  private void showUploadError(final Throwable throwable) {
    view.hideLoadingDialog();
    if (throwable instanceof ApiException) {
      ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
      view.showLoading(ResultCode.getErrorMsg(error));
    } else {
      throwable.printStackTrace();
    }
  }

  public void loadUserInfo() {
    addSubscription(
        apiService.getCurrentUser()
            .subscribe(this::showUserInfo, this::showLoadError));
  }

  private void showUserInfo(UserInfo data) {
    view.bindUserInfo(data);
  }

  private void showLoadError(final Throwable throwable) {
    if (throwable instanceof ApiException) {
      ResultCode error = ResultCode.getError(((ApiException) throwable).getCode());
      view.showLoading(ResultCode.getErrorMsg(error));
    } else {
      throwable.printStackTrace();
    }
  }

  public List<String> getGenders() {
    // itemsVisible is static, so this changes every WheelView, not only the gender picker.
    WheelView.itemsVisible=5;
    // Clearing first keeps exactly two entries, however often the picker asks.
    genders.clear();
    genders.add("男");
    genders.add("女");
    return genders;
  }

  public ArrayList<JsonEntity> getProvinces() {
    return provinces;
  }

  public ArrayList<ArrayList<String>> getCities() {
    return cities;
  }

  public void showOptionsPicker(int flag) {
    view.showOptionsPicker(flag);
  }

  // Loads the provinces from assets and collects each province's city names.
  public void buildCityData() {
    provinces = parseProvinces(readProvinceJson());
    // Example: two provinces with cities [a, b, c] and [d] add [a, b, c] and then [d] to cities.
    // That keeps index 0 and index 1 aligned with provinces.
    for (int i = 0; i < provinces.size(); i++) {
      ArrayList<String> city = new ArrayList<>();
      ArrayList<ArrayList<String>> area = new ArrayList<>();
      for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {
        city.add(provinces.get(i).getCityList().get(c).getName());
        ArrayList<String> areas = new ArrayList<>();
        // A city whose area list is null or empty gets a single empty-string entry, so every
        // per-city list has at least one item.
        if (provinces.get(i).getCityList().get(c).getArea() == null || provinces.get(i)
            .getCityList().get(c)
            .getArea().size() == 0) {
          areas.add("");
        } else {
          for (int j = 0; j < provinces.get(i).getCityList().get(c).getArea().size(); j++) {
            String areaName = provinces.get(i).getCityList().get(c).getArea().get(j);
            areas.add(areaName);
          }
        }
        area.add(areas);
      }
      cities.add(city);
    }
  }

  public String readProvinceJson() {
    StringBuilder builder = new StringBuilder();
    try {
      // The asset is read through the activity, so the view must be attached. Lines are joined
      // without separators. On IOException, whatever text was read so far is returned, possibly
      // empty.
      AssetManager assetManager = view.getAssets();
      try (BufferedReader bf = new BufferedReader(
          new InputStreamReader(
              assetManager.open("province.json")))) {
        String line = "";
        while ((line = bf.readLine()) != null) {
          builder.append(line);
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return builder.toString();
  }

  public ArrayList<JsonEntity> parseProvinces(String string) {
    ArrayList<JsonEntity> list = new ArrayList<>();
    try {
      // An empty or malformed string throws here and yields an empty list. A non-object element
      // makes optJSONObject return null, and the resulting exception ends parsing with the
      // entities read so far.
      JSONArray json = new JSONArray(string);
      for (int i = 0; i < json.length(); i++) {
        list.add(new Gson().fromJson(json.optJSONObject(i).toString(), JsonEntity.class));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return list;
  }
}
