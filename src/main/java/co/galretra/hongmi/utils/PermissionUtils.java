/*
 * Tells whether a package is installed on the device.
 */
package co.galretra.hongmi.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package throws NameNotFoundException, read as not installed.
            return false;
        }
    }
}
