/*
 * An activity-result contract that requests several runtime permissions at once and returns a map
 * from each permission name to whether it was granted. createIntent puts the names into a request
 * intent. parseSynchronousResult answers at once when no request is needed. parseResult pairs the
 * returned names with their grant codes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PermissionsRequestContract extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String[] permissions = (String[]) obj;
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        return putExtra;
    }

    @Override
    public final ResultContract.ImmediateResult parseSynchronousResult(Context context, Object obj) {
        String[] permissions = (String[]) obj;
        // An empty request resolves immediately to the empty map.
        if (permissions.length == 0) {
            return new ResultContract.ImmediateResult<>(EmptyResultMap.INSTANCE);
        }
        for (String permission : permissions) {
            // A non-zero check result means the permission is not yet granted, so the method
            // returns null, meaning there is no immediate result. If all are granted, every name
            // maps to true.
            if (Permissions.checkSelf(context, permission) != 0) {
                return null;
            }
        }
        int capacity = CollectionSizing.mapCapacity(permissions.length);
        // The map capacity is never below 16.
        Map linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String permission : permissions) {
            linkedHashMap.put(permission, Boolean.TRUE);
        }
        return new ResultContract.ImmediateResult<>(linkedHashMap);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK. Any other result code, or missing extras, gives the empty map.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (!(intArrayExtra == null || stringArrayExtra == null)) {
                ArrayList grants = new ArrayList<>(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // A grant code of 0 counts as granted and any other code as denied.
                    grants.add(Boolean.valueOf(grantResult == 0));
                }
                // Names and grants are paired by position. For example, names [A, B] with codes
                // [0, -1] give {A=true, B=false}.
                return MapHelpers.toMap(LazyListItemLookup.zip(ArrayUtil.asList(stringArrayExtra), grants));
            }
        }
        return EmptyResultMap.INSTANCE;
    }
}
