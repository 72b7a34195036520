/*
 * Per-service sampling settings. They start at rate 100 with samplingInfos set to sy1.k, are then
 * replaced by values saved as JSON under "NTracker_SamplingInfo" in NTrackerStorage's preferences,
 * and are logged when NTrackerLog.enabled is set.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SamplingConfig {
    public final int serviceId;
    public int samplingRate;
    public Map<String, Integer> samplingInfos;

    public SamplingConfig(int serviceId) {
        this.serviceId = serviceId;
        this.samplingRate = 100;
        this.samplingInfos = sy1.k;

        // Restore the sampling configuration saved as JSON in the preferences
        NTrackerStorage.INSTANCE.getClass();
        SharedPreferences preferences = NTrackerStorage.sharedPreferences;
        // NTrackerStorage must have its preferences set before construction; otherwise this throws
        // the uninitialized-property exception.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        String saved = "";
        String stored = preferences.getString("NTracker_SamplingInfo", "");
        // A null stored value is treated like an empty string, which skips parsing and keeps the
        // defaults.
        if (stored != null) {
            saved = stored;
        }

        if (saved.length() > 0) {
            try {
                // For
                // {"samplingRate":50,"samplingInfos":[{"eventType":"click","samplingRate":10}]}
                // the rate becomes 50 and the map holds click=10; a repeated eventType keeps its
                // last rate.
                JSONObject config = new JSONObject(saved);
                this.samplingRate = config.getInt("samplingRate");
                if (config.has("samplingInfos")) {
                    JSONArray infos = config.getJSONArray("samplingInfos");
                    Map<String, Integer> map = new LinkedHashMap<>();
                    int length = infos.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject info = infos.getJSONObject(i);
                        String infoType = info.getString("eventType");
                        Integer samplingRate = info.getInt("samplingRate");
                        infoType.getClass();
                        map.put(infoType, samplingRate);
                    }
                    // The map is assigned only after every entry parses, so a failure inside the
                    // array keeps sy1.k while samplingRate may already hold the new value.
                    this.samplingInfos = map;
                }
            } catch (Exception e) {
                String msg = "Failed to load sampling info. (" + e.getMessage() + ")";
                if (NTrackerLog.enabled) {
                    Log.d("NTracker.".concat("vv4"), msg);
                }
            }
        }

        String rateMessage = "Service Sampling Rate : " + this.samplingRate;
        if (NTrackerLog.enabled) {
            Log.d("NTracker.".concat("vv4"), rateMessage);
        }

        // One debug line per event type, in the map's insertion order.
        for (Map.Entry entry : this.samplingInfos.entrySet()) {
            String log = "> Sampling : " + (String) entry.getKey() + " = " + ((Number) entry.getValue()).intValue();
            if (NTrackerLog.enabled) {
                Log.d("NTracker.".concat("vv4"), log);
            }
        }
    }
}
