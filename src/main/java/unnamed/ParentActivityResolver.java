/*
 * Finds the parent activity declared in the manifest for an activity and builds an Intent to reach
 * it. The name comes from the parentActivityName attribute or, failing that, the
 * android.support.PARENT_ACTIVITY meta-data, with a leading dot expanded by the package name. If
 * the parent declares no parent of its own, the Intent is a main-activity Intent for it; otherwise
 * it only names the component.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

public final class ParentActivityResolver {
    /**
     * The activity's own getParentActivityIntent wins when non-null. A lookup failure for the
     * activity itself becomes IllegalArgumentException, while one for the declared parent is
     * logged and gives null.
     */
    public static Intent resolveParentIntent(kp activity) {
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent == null) {
            String parentActivityName;
            try {
                parentActivityName = getParentActivityName(activity, activity.getComponentName());
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
            if (parentActivityName == null) {
                return null;
            }
            ComponentName componentName = new ComponentName(activity, parentActivityName);
            try {
                if (getParentActivityName(activity, componentName) == null) {
                    return Intent.makeMainActivity(componentName);
                }
                return new Intent().setComponent(componentName);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
                return null;
            }
        }
        return parentActivityIntent;
    }

    /**
     * Unlike resolveParentIntent, the parent takes its package from componentName, and lookup
     * failures reach the caller.
     */
    public static Intent makeParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        String parentName = activityInfo.parentActivityName;
        if (parentName != null) {
            return parentName;
        }
        BaseBundle metaData = activityInfo.metaData;
        String string = metaData == null ? null : metaData.getString("android.support.PARENT_ACTIVITY");
        if (string != null) {
            // Example: in package a.b, ".Main" becomes "a.b.Main"; a value without a leading dot
            // is returned as it is.
            if (string.charAt(0) == '.') {
                return context.getPackageName() + string;
            }
            return string;
        }
        return null;
    }
}
