/*
 * Collects device, app and network attributes into one process-wide, string-keyed cache that other
 * code reads by key. Each ensure method computes its value only when the key is absent. It catches
 * any Throwable and logs a warning, so a failure leaves the key missing and the next call tries
 * again. getAttribute sends a key to its ensure method and then reads the cache, while ensureAll
 * fills every key at once. Host and network type are computed by the update methods, which
 * overwrite their entries on every direct call. Entries that need a Context use the one captured
 * when the class loads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.naver.nelo.sdk.android.module.NeloModuleRegistry;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Context is held in a static field for the life of the class, and this annotation silences
 * the lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
public final class BasicInfoManager {

    /**
     * Shared by every method here and public to other classes. ConcurrentHashMap rejects null
     * values, so when a source returns null (for example a null Build.MODEL, install ID or process
     * name) the put throws NullPointerException inside the ensure method's try, and nothing is
     * stored.
     */
    public static final ConcurrentHashMap<String, Object> infoCache = new ConcurrentHashMap<>(16);
    /**
     * Set once in the static initializer. If the lookup fails it stays null, and every method that
     * needs it throws and logs a warning on each call.
     */
    public static final Context context;

    static {
        Context localContext = null;
        try {
            // Touching INSTANCE first initializes AppContext2, and getClass throws if INSTANCE is
            // null; the catch turns either failure into a logged error.
            AppContext2.INSTANCE.getClass();
            localContext = AppContext2.getContext();
        } catch (Throwable error) {
            LogUtil.error(EnvelopePaths.logger, "BasicInfoManager, init error", error, 4);
        }
        // Assigning after the try gives the final field exactly one assignment on both the success
        // and the failure path.
        context = localContext;
    }

    /**
     * Each call swallows its own errors, so one failed attribute doesn't stop the rest. Calling
     * ensureNeloInstallId before ensureDeviceId means the DeviceID fallback normally finds the
     * install ID already cached, though ensureDeviceId would also request it itself.
     */
    public static void ensureAll() {
        BasicInfoManager.ensureNetworkType();
        BasicInfoManager.ensureHost();
        BasicInfoManager.ensureNeloInstallId();
        BasicInfoManager.ensureRooted();
        BasicInfoManager.ensureCarrier();
        BasicInfoManager.ensureCountryCode();
        BasicInfoManager.ensureSessionId();
        BasicInfoManager.ensurePlatform();
        BasicInfoManager.ensureDeviceModel();
        BasicInfoManager.ensureNeloSdk();
        BasicInfoManager.ensureNeloModules();
        BasicInfoManager.ensureLocale();
        BasicInfoManager.ensureLogSource();
        BasicInfoManager.ensureLogType();
        BasicInfoManager.ensureProcessName();
        BasicInfoManager.ensureDeviceId();
        BasicInfoManager.ensureNeloProcessId();
    }

    /**
     * Stores the operator name from TelephonyManager, or "Unknown" when the service is missing or
     * the name is empty.
     */
    public static void ensureCarrier() {
        try {
            if (!infoCache.containsKey("Carrier")) {
                if (context == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached. The catch below logs the exception and leaves the
                    // key absent, so a later call retries.
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                
                String carrier = "Unknown";
                TelephonyManager telephonyManager = 
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                
                if (telephonyManager != null) {
                    String providerName = telephonyManager.getNetworkOperatorName();
                    if (!TextUtils.isEmpty(providerName)) {
                        carrier = providerName;
                    }
                }
                infoCache.put("Carrier", carrier);
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [Carrier] error", error, 4);
        }
    }

    /**
     * The result starts as "Unknown", is replaced by the default locale's country, and then by the
     * network country ISO, so the network value wins when both are non-empty. Example: locale
     * country "US" with network ISO "kr" stores "kr", while an empty network ISO keeps "US".
     * Without a TelephonyManager the locale is never consulted and "Unknown" is stored.
     */
    public static void ensureCountryCode() {
        try {
            if (!infoCache.containsKey("CountryCode")) {
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                
                String countryCode = "Unknown";
                TelephonyManager telephonyManager = 
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                
                if (telephonyManager != null) {
                    String mcc = telephonyManager.getNetworkCountryIso();
                    String locale = Locale.getDefault().getCountry();
                    
                    if (!TextUtils.isEmpty(locale)) {
                        countryCode = locale;
                    }
                    if (!TextUtils.isEmpty(mcc)) {
                        countryCode = mcc;
                    }
                }
                infoCache.put("CountryCode", countryCode);
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [CountryCode] error", error, 4);
        }
    }

    /**
     * Stores Crypto.hash of ANDROID_ID. When ANDROID_ID is empty, or the hash comes back empty,
     * the method falls back to the cached NeloInstallID.
     */
    public static void ensureDeviceId() {
        try {
            if (!infoCache.containsKey("DeviceID")) {
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                
                String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
                );
                
                // An empty ANDROID_ID skips hashing and yields "", which sends control into the
                // fallback below.
                String deviceId = TextUtils.isEmpty(androidId) 
                    ? "" 
                    : Crypto.hash(androidId);
                
                if (TextUtils.isEmpty(deviceId)) {
                    // Makes sure the install ID has been attempted before reading it. If it still
                    // couldn't be cached, the method returns without storing DeviceID, so
                    // getAttribute returns null for it until a later call succeeds.
                    ensureNeloInstallId();
                    Object installId = infoCache.get("NeloInstallID");
                    if (installId != null) {
                        deviceId = installId.toString();
                    } else {
                        return;
                    }
                }
                
                infoCache.put("DeviceID", deviceId);
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [DeviceID] error", error, 4);
        }
    }

    public static void ensureDeviceModel() {
        try {
            if (!infoCache.containsKey("DeviceModel")) {
                infoCache.put("DeviceModel", Build.MODEL);
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [DeviceModel] error", error, 4);
        }
    }

    /**
     * Also called on demand from ensureDeviceId. The value comes from StorageAdapter, and a
     * failure there leaves the key absent for a retry.
     */
    public static void ensureNeloInstallId() {
        try {
            if (!infoCache.containsKey("NeloInstallID")) {
                infoCache.put("NeloInstallID", StorageAdapter.getInstallId());
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [NeloInstallID] error", error, 4);
        }
    }

    /**
     * Keeps only the language part of the default locale, for example "en" for en_US, or "Unknown"
     * when it is empty.
     */
    public static void ensureLocale() {
        try {
            if (!infoCache.containsKey("Locale")) {
                String language = Locale.getDefault().getLanguage();
                String locale = TextUtils.isEmpty(language) ? "Unknown" : language;
                infoCache.put("Locale", locale);
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [Locale] error", error, 4);
        }
    }

    /**
     * The logSource, logType and NeloSDK values are constants, so these ensure methods only guard
     * the map write.
     */
    public static void ensureLogSource() {
        try {
            if (!infoCache.containsKey("logSource")) {
                infoCache.put("logSource", "nelo2-android");
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [logSource] error", error, 4);
        }
    }

    public static void ensureLogType() {
        try {
            if (!infoCache.containsKey("logType")) {
                infoCache.put("logType", "nelo2-log");
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [logType] error", error, 4);
        }
    }

    /**
     * An empty aggregated module string is not stored. The key then stays absent, getAttribute
     * returns null for it, and every later call queries the registry again.
     */
    public static void ensureNeloModules() {
        try {
            if (!infoCache.containsKey("NeloModules")) {
                String modules = NeloModuleRegistry.INSTANCE.getAggregatedModuleInfo$nelo_sdk_release();
                if (modules.length() > 0) {
                    infoCache.put("NeloModules", modules);
                }
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [NeloModules] error", error, 4);
        }
    }

    /**
     * Generates a random UUID the first time and returns the cached one on every later read.
     */
    public static void ensureNeloProcessId() {
        try {
            // This unsynchronized check returns quickly once the ID exists. The re-check inside
            // the lock means concurrent first callers store one UUID, instead of each writing its
            // own.
            if (infoCache.containsKey("NeloProcessID")) {
                return;
            }
            // The lock is a string literal, which the JVM interns. Every block synchronized on the
            // same literal anywhere in the process therefore shares this monitor.
            synchronized ("NeloProcessID") {
                if (!infoCache.containsKey("NeloProcessID")) {
                    UUID randomId = UUID.randomUUID();
                    String processId = "-";
                    
                    if (randomId != null) {
                        String uuid = randomId.toString();
                        if (!TextUtils.isEmpty(uuid)) {
                            processId = uuid;
                        }
                    }
                    
                    infoCache.put("NeloProcessID", processId);
                }
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [NeloProcessID] error", error, 4);
        }
    }

    public static void ensureNeloSdk() {
        try {
            if (!infoCache.containsKey("NeloSDK")) {
                infoCache.put("NeloSDK", "android-sdk_1.12.2");
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [NeloSDK] error", error, 4);
        }
    }

    /**
     * Computes only when the key is absent. To refresh the address after a network change, call
     * updateNetworkHost directly, since it overwrites the entry.
     */
    public static void ensureHost() {
        try {
            if (!infoCache.containsKey("host")) {
                BasicInfoManager.updateNetworkHost();
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [host] error", error, 4);
        }
    }

    /**
     * Computes only when the key is absent. updateNetworkType overwrites the entry whenever it is
     * called directly.
     */
    public static void ensureNetworkType() {
        try {
            if (!infoCache.containsKey("NetworkType")) {
                BasicInfoManager.updateNetworkType();
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [NetworkType] error", error, 4);
        }
    }

    /**
     * Example: a RELEASE of "14" gives "Android 14". String.format uses the default locale.
     */
    public static void ensurePlatform() {
        try {
            if (!infoCache.containsKey("Platform")) {
                infoCache.put("Platform", 
                    String.format("Android %s", new Object[]{Build.VERSION.RELEASE}));
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [Platform] error", error, 4);
        }
    }

    public static void ensureProcessName() {
        try {
            if (!infoCache.containsKey("processName")) {
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                infoCache.put("processName", ProcessUtils.getProcessName(context));
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [processName] error", error, 4);
        }
    }

    /**
     * Maps RootDetector's boolean to the label "Rooted" or "Not Rooted". The check runs only on
     * the first successful call, so a later change in root state is not seen.
     */
    public static void ensureRooted() {
        try {
            if (!infoCache.containsKey("Rooted")) {
                infoCache.put("Rooted", RootDetector.isRooted() ? "Rooted" : "Not Rooted");
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [Rooted] error", error, 4);
        }
    }

    /**
     * Uses the same double-checked pattern as NeloProcessID but its own literal lock. The session
     * ID and the process ID are therefore separate random UUIDs.
     */
    public static void ensureSessionId() {
        try {
            if (infoCache.containsKey("SessionID")) {
                return;
            }
            synchronized ("SessionID") {
                if (!infoCache.containsKey("SessionID")) {
                    UUID randomId = UUID.randomUUID();
                    String sessionId = "-";
                    
                    if (randomId != null) {
                        String uuid = randomId.toString();
                        if (!TextUtils.isEmpty(uuid)) {
                            sessionId = uuid;
                        }
                    }
                    
                    infoCache.put("SessionID", sessionId);
                }
            }
        } catch (Throwable error) {
            LogUtil.warn(EnvelopePaths.logger, "BasicInfoManager, ensure [SessionID] error", error, 4);
        }
    }

    /**
     * Runs the ensure method for a known key, then returns the cached value as a string. A known
     * key can still give null when its ensure step failed or stored nothing, as with empty
     * NeloModules or a DeviceID with no fallback. An unknown key logs a warning and returns null
     * without touching the cache. A null key makes the String switch throw NullPointerException,
     * and nothing here catches it.
     */
    public static String getAttribute(String key) {
        switch (key) {
            case "Carrier":
                ensureCarrier();
                break;
            case "CountryCode":
                ensureCountryCode();
                break;
            case "DeviceID":
                ensureDeviceId();
                break;
            case "DeviceModel":
                ensureDeviceModel();
                break;
            case "Locale":
                ensureLocale();
                break;
            case "NeloInstallID":
                ensureNeloInstallId();
                break;
            case "NeloModules":
                ensureNeloModules();
                break;
            case "NeloProcessID":
                ensureNeloProcessId();
                break;
            case "NeloSDK":
                ensureNeloSdk();
                break;
            case "NetworkType":
                ensureNetworkType();
                break;
            case "Platform":
                ensurePlatform();
                break;
            case "Rooted":
                ensureRooted();
                break;
            case "SessionID":
                ensureSessionId();
                break;
            case "host":
                ensureHost();
                break;
            case "logSource":
                ensureLogSource();
                break;
            case "logType":
                ensureLogType();
                break;
            case "processName":
                ensureProcessName();
                break;
            default:
                String notFoundMessage= "getAttribute, key = [" + key + "] not found";
                LogUtil.warn(EnvelopePaths.logger, notFoundMessage, null, 6);
                return null;
        }

        Object value = infoCache.get(key);
        return value != null ? value.toString() : null;
    }

    // Prefers the IPv4 address of the active Wi-Fi or mobile interface, otherwise falls back to the local host name.
    public static void updateNetworkHost() {
        // Fallback used when no connectivity service is available.
        String ipAddress = "localhost";

        // Unlike the ensure methods, this check sits outside any try, so a missing context throws
        // to the caller; ensureHost catches it there.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        
        ConnectivityManager connectivityManager;
        Object serviceObject = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An instanceof test instead of a cast turns a missing or unexpected service into null
        // rather than a ClassCastException.
        if (serviceObject instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) serviceObject;
        } else {
            connectivityManager = null;
        }
        if (connectivityManager == null) {
            LogUtil.warn(
                EnvelopePaths.logger,
                "NetworkUtil, getCurrentNetworkIPAddress  connectivityManager is null: " + ipAddress,
                null,
                6
            );

            // Without a ConnectivityManager the host is stored as "localhost" and no interfaces
            // are scanned.
            infoCache.put("host", ipAddress);
            LogUtil.debug(
                EnvelopePaths.logger,
                "updateNetworkHost, Thread = " + Thread.currentThread(),
                null,
                6
            );
        } else {
            boolean addressFound = false;
            try {
                // Read once before the scan. A null result means neither the Wi-Fi branch nor the
                // mobile branch can match, so the host-name fallback is used.
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

                // Walks interfaces in the order the platform lists them and takes the first
                // qualifying address. break outer leaves both loops at once.
                outer:
                while (true) {
                    if (!networkInterfaces.hasMoreElements()) {
                        break;
                    }
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();

                    while (true) {
                        if (!addresses.hasMoreElements()) {
                            break; // Go to next network interface
                        }

                        InetAddress address = addresses.nextElement();
                        boolean isIPv6 = address instanceof Inet6Address;
                        boolean isLocal = address.isLoopbackAddress();

                        // Only non-loopback IPv4 addresses qualify, because an InetAddress that
                        // isn't an Inet6Address is an Inet4Address.
                        if (!isIPv6 && !isLocal) {
                            boolean isWifi = activeNetwork != null
                                    && activeNetwork.getTypeName() != null
                                    && StringUtil.matches(activeNetwork.getTypeName(), "WIFI");

                            // An address is taken only when the active network is Wi-Fi and the
                            // interface display name starts with one of WIFI_NAMES.
                            if (isWifi) {
                                for (String wifiName : NetworkNameConstants.WIFI_NAMES) {
                                    if (StringUtil.startsWith(networkInterface.getDisplayName(), wifiName, false)) {
                                        String hostAddress = address.getHostAddress();
                                        ipAddress = hostAddress != null ? hostAddress : "localhost";
                                        addressFound = true;
                                        break outer;
                                    }
                                }
                                // When the active network is Wi-Fi but this interface matches no
                                // Wi-Fi prefix, the mobile check is skipped and the scan moves to
                                // the next address.
                                continue;
                            }

                            boolean isMobile = activeNetwork != null
                                    && activeNetwork.getTypeName() != null
                                    && StringUtil.matches(activeNetwork.getTypeName(), "MOBILE");

                            // Uses the same rule with MOBILE_NAMES for a mobile active network. An
                            // active network of any other type never selects an address.
                            if (isMobile) {
                                for (String mobileName : NetworkNameConstants.MOBILE_NAMES) {
                                    if (StringUtil.startsWith(networkInterface.getDisplayName(), mobileName, false)) {
                                        String hostAddress = address.getHostAddress();
                                        ipAddress = hostAddress != null ? hostAddress : "localhost";
                                        addressFound = true;
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // An exception during the scan is logged and then treated like no match.
                LogUtil.warn(EnvelopePaths.logger, "NetworkUtil, [getCurrentNetworkIPAddress] Exception", e, 4);
            }

            // Falls back to the local host name, or to "localhost" when the lookup throws, returns
            // null or returns an empty string. Example: an active Ethernet network matches neither
            // branch, so host becomes the local host name.
            if (!addressFound) {
                String hostname = "localhost";
                try {
                    String localHostname = InetAddress.getLocalHost().getHostName();
                    hostname = (localHostname != null) ? localHostname : "localhost";
                } catch (Throwable e) {
                    LogUtil.warn(EnvelopePaths.logger, "NetworkUtil, [getCurrentNetworkIPAddress] error occur when get HostName", e, 4);
                }

                ipAddress = hostname.length() == 0 ? "localhost" : hostname;
            }
            // The entry is overwritten on every call, which is what lets callers refresh it.
            infoCache.put("host", ipAddress);
            LogUtil.debug(
                EnvelopePaths.logger,
                "updateNetworkHost, Thread = " + Thread.currentThread(),
                null,
                6
            );
        }
    }

    /**
     * Like updateNetworkHost, this throws to its caller when the context is missing, because the
     * check sits outside the try.
     */
    public static void updateNetworkType() {
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        String connectionType;
        try {
            Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // A null service passes the cast, and the next call then throws NullPointerException,
            // which the catch turns into "No Connection".
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;

            String typeName;
            Network currentNetwork = connectivityManager.getActiveNetwork();
            if (currentNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
                if (networkCapabilities != null) {
                    // Transports are tested in the order Bluetooth, Wi-Fi, cellular, Ethernet, and
                    // the first match wins. A network reporting both Wi-Fi and cellular is stored
                    // as "Wi-Fi". A network with only other transports, such as TRANSPORT_VPN,
                    // becomes "No Connection".
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                        typeName = "Bluetooth";
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        typeName = "Wi-Fi";
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        typeName = "Cellular";
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        typeName = "Ethernet";
                    } else {
                        typeName = null;
                    }
                } else {
                    typeName = null;
                }
                if (typeName == null) {
                    typeName = "No Connection";
                }
                connectionType = typeName;
            } else {
                connectionType = "No Connection";
            }
            
        } catch (Throwable e) {
            LogUtil.warn(EnvelopePaths.logger, "NetworkUtil, getCurrentNetwork error", e, 4);
            connectionType = "No Connection";
        }
        
        // Stored on every call, so a later call reflects the current network.
        infoCache.put("NetworkType", connectionType);
        LogUtil.debug(
            EnvelopePaths.logger,
            "updateNetworkType, Thread = " + Thread.currentThread()
                    + ", NETWORK_TYPE = " + infoCache.get("NetworkType"),
            null,
            6
        );
    }

}
