package co.galretra.hongmi.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import co.galretra.hongmi.entity.DeviceInfo;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The device description sent with device init (act 10101): what the build, the display and the
 * locale tell without extra permissions; the phone identifiers stay null.
 */
public class DeviceUtils {

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.channelName = AnalyticsUtils.getChannel(context);
        info.manufacturer = Build.MANUFACTURER;
        info.deviceFactor = Build.BRAND;
        info.deviceName = Build.MODEL;
        info.hostName = Build.HOST;
        info.cpuAbi = Build.CPU_ABI;
        info.osId = Build.VERSION.SDK_INT;
        info.osVersion = Build.VERSION.RELEASE;
        info.screenSize = metrics.widthPixels + "x" + metrics.heightPixels;
        info.screenDensity = String.valueOf(metrics.density);
        info.screenPixelMetric = String.valueOf(metrics.densityDpi);
        info.language = Locale.getDefault().getLanguage();
        info.country = Locale.getDefault().getCountry();
        info.timeZone = TimeZone.getDefault().getID();
        return info;
    }
}
