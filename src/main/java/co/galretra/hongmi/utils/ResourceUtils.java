package co.galretra.hongmi.utils;

import android.content.Context;

/**
 * Looks a resource up by name, e.g. ("cover_spf", "id"); 0 when there is none.
 */
public class ResourceUtils {

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
