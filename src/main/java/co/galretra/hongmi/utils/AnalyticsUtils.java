package co.galretra.hongmi.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import co.galretra.hongmi.SportOdds;
import co.galretra.hongmi.api.ApiService2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Stand-in for the analytics service (not served): events are kept in memory as "category:event"
 * (see getEvents) instead of being sent. Also the app's channel (manifest meta-data "CHANNEL",
 * else "official") and version, and the small reports the share and comment screens send.
 */
public class AnalyticsUtils {

    private static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void initAnalytics(Context context) {
        events.add("init:" + getChannel(context));
    }

    public static void onResume(Context context) {
        events.add("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        events.add("pause:" + context.getClass().getSimpleName());
    }

    public static void trackHome(Context context, String event) {
        events.add("home:" + event);
    }

    public static void trackMatch(Context context, String event) {
        events.add("match:" + event);
    }

    public static void trackMine(Context context, String event) {
        events.add("mine:" + event);
    }

    public static void trackPaid(Context context, String event) {
        events.add("paid:" + event);
    }

    public static void trackProfile(Context context, String event) {
        events.add("profile:" + event);
    }

    public static void trackRecommend(Context context, String event) {
        events.add("recommend:" + event);
    }

    public static void trackCompetition(Context context, String event) {
        events.add("competition:" + event);
    }

    /**
     * The events kept so far, oldest first.
     */
    public static List<String> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "official";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The names of a comma-separated list of series codes, e.g. "102,103" gives "2串1,3串1"; codes
     * without a name are left out.
     */
    public static String translateTags(String series) {
        StringBuilder names = new StringBuilder();
        if (!TextUtils.isEmpty(series)) {
            for (String code : series.split(",")) {
                String name = SportOdds.oddsNames.get(code);
                if (!TextUtils.isEmpty(name)) {
                    if (names.length() > 0) {
                        names.append(",");
                    }
                    names.append(name);
                }
            }
        }
        return names.toString();
    }

    /**
     * Reports an operation code with its value (e.g. the share platform) through
     * ApiService2.operateOrder; the answer and any failure are ignored.
     */
    public static void subscribeQuietly(CompositeSubscription subscriptions, ApiService2 api, int operation, int value) {
        subscriptions.add(api.operateOrder(operation, value).subscribe(response -> {
        }, Throwable::printStackTrace));
    }
}
