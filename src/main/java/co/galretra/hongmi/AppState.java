/*
 * Keeps the app's session-wide state in one object. The constructor stores the Application and
 * Gson and then calls init, which reads the session, user JSON, week and month values, a user id
 * and a version number from the "pref_hm" SharedPreferences. The setters for session, user,
 * version number and user id write through to that file with commit(). The object also holds two
 * MatchCart slips, a soft-cached DeviceInfo, a search history of up to five entries, and an update
 * check that reports its result on RxBus.
 */
package co.galretra.hongmi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import co.galretra.update.UpdateCallback;
import co.galretra.update.UpdateChecker;
import co.galretra.update.UpdateError;
import co.galretra.update.model.VersionInfo;
import co.galretra.hongmi.entity.DeviceInfo;
import co.galretra.hongmi.entity.MatchCart;
import co.galretra.hongmi.entity.Placeholder;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.utils.AnalyticsUtils;
import co.galretra.hongmi.utils.DeviceUtils;
import co.galretra.hongmi.utils.SharedPrefs;
import co.galretra.hongmi.views.expression.EmojiManager;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * @描述 保存系统状态
 */
public class AppState {

	/**
	 * Read from "pref_session" in init; getSession turns null into "".
	 */
	private String session;
	private UserInfo user;

	private VersionInfo versionInfo;
	/**
	 * Is -1 when "version_num" has never been stored.
	 */
	private int versionNum;
	/**
	 * Filled once in init from AnalyticsUtils and not written anywhere else in this class.
	 */
	private int appVersionCode;
	private String appChannel;

	private String bdUserId;

	/**
	 * Is -1 when the key is absent from "pref_hm".
	 */
	private int weekPreference;
	private int monthPreference;

	private String pendingSearch;

	/**
	 * The soft reference lets the garbage collector drop the DeviceInfo under memory pressure;
	 * getUserInfo rebuilds it when get() returns null.
	 */
	private SoftReference<DeviceInfo> cachedUserInfo = new SoftReference<>(null);

	/**
	 * clearBettingSlip empties the matches list but keeps this object, so callers holding a
	 * reference to it see the cleared list.
	 */
	public MatchCart bettingSlip = new MatchCart();

	private MatchCart recordSlip = new MatchCart();

	public Placeholder appInfo = new Placeholder();

	private Gson gson;

	private Context application;



	/**
	 * The fields must be assigned before init, because init calls gson and application.
	 */
	public AppState(Application application, Gson gson) {
		this.gson = gson;
		this.application = application;
		init(this.application);
	}



	/**
	 * Calling init again overwrites the static odds format strings and re-reads the preferences. A
	 * user entry stored as "" (which is what setUser(null) writes) is skipped, so user stays null.
	 */
	public void init(Context context) {
		AppState.oddsNormal = application.getString(R.string.format_odds_normal);
		AppState.oddsWhite = application.getString(R.string.format_odds_white);
		AppState.oddsBlack = application.getString(R.string.format_odds_black);
		AppState.oddsSelected = application.getString(R.string.format_odds_selected);
		SharedPreferences prefs = context.getSharedPreferences("pref_hm", Context.MODE_PRIVATE);
		session = prefs.getString("pref_session", null);
		weekPreference = prefs.getInt("preference_week", -1);
		monthPreference = prefs.getInt("preference_month", -1);

		String userJson = prefs.getString("pref_user", null);
		if (!TextUtils.isEmpty(userJson)) {
			user = gson.fromJson(userJson, UserInfo.class);
		}

		bdUserId = prefs.getString("pref_bduserid", null);
		versionNum = prefs.getInt("version_num", -1);
		appVersionCode = AnalyticsUtils.getVersionCode(application);
		appChannel = AnalyticsUtils.getVersionName(application);
		// Emoji loading runs on a new thread, so it may not have finished when init returns.
		new Thread(new Runnable() {
			public void run() {
				EmojiManager.getInstance().load(context);
			}
		}).start();
	}

	/**
	 * Stay null until the first AppState is constructed.
	 */
	public static String oddsNormal;
	public static String oddsWhite;
	public static String oddsBlack;
	public static String oddsSelected;



	public String getChannelType() {
		return "1";
	}

	public String getSession() {
		return session == null ? "" : session;
	}

	/**
	 * commit() writes to disk synchronously on the calling thread. Passing null to putString
	 * removes the key, after which getSession returns "".
	 */
	public void setSession(String session) {
		this.session = session;
		application.getSharedPreferences("pref_hm", Context.MODE_PRIVATE).edit().putString("pref_session", session).commit();
	}

	public int getVersionCode() {
		return appVersionCode;
	}

	public String getChannel() {
		return appChannel;
	}



	/**
	 * A parsed user whose id is 0 or negative counts as logged out.
	 */
	public boolean isLoggedIn() {
		return user != null && user.id > 0;
	}

	public boolean hasVersionInfo() {
		return versionInfo != null && versionInfo.versionCode != null;
	}

	public UserInfo getUser() {
		return user;
	}

	/**
	 * null is stored as "", which init reads back as no user.
	 */
	public void setUser(UserInfo user) {
		this.user = user;
		String json = this.user != null ? gson.toJson(this.user) : "";
		application.getSharedPreferences("pref_hm", Context.MODE_PRIVATE).edit().putString("pref_user", json).commit();
	}

	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	/**
	 * Kept in memory only; checkVersion sets it only when the server reports a newer build.
	 */
	public void setVersionInfo(VersionInfo versionInfo) {
		this.versionInfo = versionInfo;
	}

	public void setVersionNum(int versionNum) {
		this.versionNum = versionNum;
		application.getSharedPreferences("pref_hm", Context.MODE_PRIVATE).edit().putInt("version_num", versionNum).commit();
	}

	public int getVersionNum() {
		return versionNum;
	}


	public void setBdUserId(String bdUserId) {
		this.bdUserId = bdUserId;
		application.getSharedPreferences("pref_hm", Context.MODE_PRIVATE).edit().putString("pref_bduserid", this.bdUserId).commit();
	}

	public String getBdUserId() {
		return bdUserId == null ? "" : bdUserId;
	}


	public DeviceInfo getUserInfo() {
		DeviceInfo du = cachedUserInfo.get();
		if (du == null) {
			du = DeviceUtils.getDeviceInfo(application);
			cachedUserInfo = new SoftReference<>(du);
		}

		return du;
	}




	/**
	 * The default is true. A stored value of another type makes the cast throw ClassCastException.
	 */
	public boolean getBooleanPref(String key) {
		return (Boolean) SharedPrefs.get(application, key, true);
	}

	public void putPref(String key, Object val) {
		SharedPrefs.put(application, key, val);
	}

	public Object getPref(String key, Object defaultVal) {
		return SharedPrefs.get(application, key, defaultVal);
	}

	public MatchCart getBettingSlip() {
		return bettingSlip;
	}

	public MatchCart getRecordSlip() {
		return recordSlip;
	}

	public void clearRecordSlip() {
		recordSlip.matches.clear();
	}

	public void clearPendingSearch() {
		pendingSearch = "";
	}

	public void clearBettingSlip() {
		bettingSlip.matches.clear();
	}

	private int retryCount = 0;

	/**
	 * The callback acts only when info, downloadUrl and versionCode are all non-null. For example,
	 * with installed versionCode 12 and server 13, it stores info and posts "has_new_version".
	 * With 13 against 13, it posts "not_new_version" with an empty VersionInfo. Incomplete info,
	 * onError and onFailure post nothing.
	 */
	public void checkVersion() {
		UpdateChecker.check(application, AnalyticsUtils.getChannel(application), AnalyticsUtils.getVersionCode(application), new UpdateCallback<VersionInfo>() {
			public void onResult(Context context, VersionInfo info) {
				if (info != null && info.downloadUrl != null && info.versionCode != null) {
					try {
						PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
						if (pi.versionCode < info.versionCode) {
							AppState.this.setVersionInfo(info);
							RxBus.get().post("has_new_version", info);
						}else RxBus.get().post("not_new_version", new VersionInfo());
					} catch (PackageManager.NameNotFoundException e) {
						RxBus.get().post("not_new_version", new VersionInfo());
					}
				}
			}

			@Override
			public void onError(Context context, UpdateError error) {

			}

			@Override
			public void onFailure(Context context, UpdateError error) {

			}
		});
	}

	/**
	 * Separates history entries. A keyword that itself contains "&&&" splits into several entries
	 * on the next read.
	 */
	private final static String PARA = "&&&";

	/**
	 * Keeps the history newest-first and at most five long. For example, "a&&&b&&&" plus key "c"
	 * becomes "c&&&a&&&b&&&". A key that is already present keeps its position instead of moving
	 * to the front.
	 */
	public void saveRecord(String key) {
		SharedPreferences pref = application.getSharedPreferences("pref_hm", Context.MODE_PRIVATE);
		String recordList = pref.getString("record_list", null);
		String keyWord = "";
		if (!TextUtils.isEmpty(recordList)) {
			// String.split drops the trailing empty piece left by the final separator.
			String[] records = recordList.split(PARA);
			LinkedList<String> words = new LinkedList<>(Arrays.asList(records));
			boolean shouldAdd = true;
			for (String word : words) {
				if(word.equals(key)) shouldAdd = false;
			}
			if (shouldAdd) words.add(0, key);
			int size = words.size();
			String result = "";
			// Entries from the sixth onward are dropped, so the oldest entry falls off when a new
			// key is added to a full list.
			for (int i = 0; i < size; i++) {
				if (i < 5)
					result += words.get(i) + PARA;
			}
			keyWord = result;
		} else {
			keyWord = key + PARA;
		}
			pref.edit().putString("record_list", keyWord).commit();
	}

	/**
	 * Returns null if nothing was ever saved, and "" after clearRecordList.
	 */
	public String getRecordList() {
		SharedPreferences pref = application.getSharedPreferences("pref_hm", Context.MODE_PRIVATE);
		return pref.getString("record_list", null);
	}

	public void clearRecordList() {
		SharedPreferences pref = application.getSharedPreferences("pref_hm", Context.MODE_PRIVATE);
		// Stores "" rather than removing the key, so saveRecord then takes its empty-list branch.
		pref.edit().putString("record_list", "").commit();
	}
}
