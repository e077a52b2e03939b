// Stand-in for ShareSDK (share service, not served; no network): hands out the share platforms by name and is stopped when a sharing screen goes.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** The platform of that name (e.g. "Wechat", "WechatMoments", "QQ", "SinaWeibo"). */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Drops the platforms and their listeners; the next getPlatform starts afresh. */
    public static synchronized void stopSDK(Context context) {
        PLATFORMS.clear();
    }
}
