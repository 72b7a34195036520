/*
 * Process-wide singleton holding tracking client state. init gathers device data, derives a hashed
 * client id and a sampling bucket, builds the User-Agent, resolves a custom collector URL, seeds
 * baseParams and starts a session. The guarded getters, buildHeaders and isSampled throw until
 * init has set their fields, so init must run first. Headers, merged parameters, session ids and
 * the ad id are later read from or written into this shared state, and both parameter maps are
 * concurrent maps.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.navercorp.ntracker.ntrackersdk.CollectorSetting;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * 역    할 : ntracker 클라이언트 관리
 */
public final class TrackerClient {
  private static final String TAG = "NTracker.".concat("iv4");

  /**
   * INSTANCE is created before the static block runs, so that block can read its useGfaCollector
   * field.
   */
  public static final TrackerClient INSTANCE = new TrackerClient();

  public static final String BASE_URL;

  public static final String BASE_URL_STAGING;

  static {
    // useGfaCollector is a final field set to false, so the second URL of each pair is chosen.
    boolean useGfaCollector = INSTANCE.useGfaCollector;
    BASE_URL =
      useGfaCollector ? "https://app-tracking-gfa-collector.example/nlog/sdk/v1/"
                      : "https://tracker-collector.example/nlog/sdk/v1/";
    BASE_URL_STAGING =
      useGfaCollector ? "https://app-tracking-gfa-collector-stg.example/nlog/sdk/v1/"
                      : "https://tracker-collector-stg.example/nlog/sdk/v1/";
  }

  public final boolean useGfaCollector = false;

  /** Selects the external (staging) collector flow; off unless set. */
  public boolean useStagingServer;

  public String companyName;
  public String productName;

  public String appPackage;
  public String userAgent;

  public Context appContext;
  public DeviceInfo deviceInfo;
  public SamplingConfig samplingInfo;

  public TrackerPhase environment = TrackerPhase.RELEASE;

  public Set<? extends LoggingOption> loggingOptions;
  /**
   * The default provider returns null, so buildHeaders adds no Cookie header until another
   * provider is assigned.
   */
  public CookieProvider cookieProvider = new NullCookieProvider();

  /**
   * These stay empty until init, resetSession and updateAdId assign them.
   */
  public String clientId = "";
  public String sessionId = "";
  public String adId = "";
  public String deviceVersion = "";

  /**
   * Fixed at construction, this is the base of every session id; resetSession measures elapsed
   * time from it, not from the previous session.
   */
  public final long startTimeMillis = System.currentTimeMillis();
  public long lastElapsedRealtime = SystemClock.elapsedRealtime();
  /**
   * resetSession sets this counter back to 0.
   */
  public final AtomicInteger sequenceCounter = new AtomicInteger();

  // 스레드 안전한 파라미터 저장소
  public final ConcurrentHashMap<String, Object> baseParams = new ConcurrentHashMap<>();
  /**
   * additionalParams reaches callers only through getParams(true).
   */
  public final ConcurrentHashMap<String, Object> additionalParams = new ConcurrentHashMap<>();

  public TrackerClient() {
    // 결과는 사용되지 않음
    SystemClock.elapsedRealtime();
  }

  /**
   * Fails until init has assigned appContext. If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a
   * NullPointerException. The other getters below follow the same pattern.
   */
  public final Context getAppContext() {
    if (appContext == null) {
      Intrinsics.throwUninitializedPropertyAccessException("appContext");
      throw null;
    }
    return appContext;
  }

  public final DeviceInfo getDeviceInfo() {
    if (deviceInfo == null) {
      Intrinsics.throwUninitializedPropertyAccessException("deviceInfo");
      throw null;
    }
    return deviceInfo;
  }

  public final Set<LoggingOption> getLoggingOptions() {
    if (loggingOptions == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loggingOptions");
      throw null;
    }
    return (Set<LoggingOption>) loggingOptions;
  }

  public final synchronized AbstractMap getParams(boolean release) {
    // true returns aj4.h applied to additionalParams and baseParams; false returns the live
    // baseParams map itself, so later puts are visible to the caller.
    return release ? aj4.h(additionalParams, baseParams) : baseParams;
  }

  public final String connectionHeader = "Connection";
  public final String userAgentHeader = "User-Agent";
  public final String cookieHeader = "Cookie";
  public final String deviceDescriptorHeader = "da-dd";
  public final String deviceVersionHeader = "da-dv";

  /**
   * ANONYMOUS events get only Connection and User-Agent. Other events also carry the ad id, the
   * deviceVersion field and, when the cookie provider returns non-null, a Cookie header. Both
   * branches throw while userAgent is unset, that is, before init.
   */
  public final Map<String, String> buildHeaders(EventQueue.EventType excluding) {
    if (excluding == EventQueue.EventType.ANONYMOUS) {
      if (userAgent == null) {
        Intrinsics.throwUninitializedPropertyAccessException("userAgent");
        throw null;
      }
      return aj4.g(
        new tk5<String, String>(connectionHeader, "close"),
        new tk5<String, String>(userAgentHeader, userAgent)
      );
    }
    String headerCookie = cookieProvider.getCookie();
    if (userAgent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userAgent");
      throw null;
    }
    // filterNotNull drops the null cookie slot, so with NullCookieProvider the map holds four
    // headers.
    return aj4.j(ArraysKt.filterNotNull(new tk5[]{
      new tk5<String, String>(connectionHeader, "close"),
      new tk5<String, String>(userAgentHeader, userAgent),
      new tk5<String, String>(deviceDescriptorHeader, adId),
      new tk5<String, String>(deviceVersionHeader, deviceVersion),
      headerCookie != null ? new tk5<String, String>(cookieHeader, headerCookie) : null
    }));
  }

  /**
   * Init client params
   */
  public final void init(TrackerPhase applicationEnvironment, Context context, Set<? extends LoggingOption> options) throws NoSuchAlgorithmException {
    // deviceInfo is assigned first because getDeviceInfo, called further down, throws while it is
    // null.
    deviceInfo = new DeviceInfo(context);

    appContext = context;
    // appPackage is later embedded in the User-Agent string.
    appPackage = "whaleclass.android";
    companyName = "examplecloud";
    productName = "whale";

    loggingOptions = options;
    environment = applicationEnvironment;

    String ssaid = Settings.Secure.getString(context.getContentResolver(), "android_id");
    // The client id is the MD5 of the android_id setting, written in base 16; BigInteger.toString
    // drops leading zeros, so the id can be shorter than 32 characters.
    MessageDigest messageDigest = MessageDigest.getInstance("MD5");
    final byte[] digest = messageDigest.digest(ssaid.getBytes(Charsets.UTF_8));
    final BigInteger bigIntegers = new BigInteger(1, digest);

    String md5hex = bigIntegers.toString(16);
    if (md5hex.length() == 0) {
      md5hex = "CLIENT-ID_GENERATION-FAIL";
    }
    clientId = md5hex;

    // serial stays Integer.MAX_VALUE if parsing throws. Otherwise the last up to three hex digits,
    // taken mod 100, give a bucket from 0 to 99; for example, an id ending in a3f gives 0xa3f =
    // 2623, so serial is 23. min(3, length) keeps substring in range for ids shorter than three
    // characters.
    int serial = Integer.MAX_VALUE;
    if (clientId.length() != 0) {
      try {
        String clientId = this.clientId;
        int substringOffset = clientId.length() - Integer.min(3, clientId.length());
        serial = Integer.parseInt(clientId.substring(substringOffset), 16) % 100;
      } catch (RuntimeException ignored) {
      }
    }

    samplingInfo = new SamplingConfig(serial);

    String deviceVersion = getDeviceInfo().deviceVersion;

    // 메시지 전송 시 User-Agent Header 정보 생성
    String userAgent = "nApps (Android " + getDeviceInfo().osVersion + "; "
                     + Build.MANUFACTURER + ' ' + getDeviceInfo().model + "; "
                     + appPackage + "; "
                     + deviceVersion + ')';
    // The result has the form nApps (Android osVersion; manufacturer model; package;
    // deviceVersion).
    this.userAgent = userAgent;

    // 커스텀 Collector 도메인 조회
    String customDomain = null;
    // Any exception here, including a missing metaData bundle, is swallowed and leaves
    // customDomain null.
    try {
      final String packageName = context.getPackageName();

      final ApplicationInfo applicationInfo =
        context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);

      customDomain = applicationInfo.metaData.getString("com.navercorp.ntracker.collector_domain");
      final String message = "custom collector domain : [" + customDomain + "]";
      if (NTrackerLog.enabled) {
        Log.d(TAG, message);
      }
    } catch (Exception ignored) {
    }

    // A CollectorSetting URL, when present, replaces the meta-data domain.
    this.customCollectorUrl = customDomain != null ? "https://" + customDomain + "/nlog/sdk/v1/" : null;
    // The collector setting (a local stand-in) comes before any other collector.
    if (CollectorSetting.collectorUrl() != null) {
      this.customCollectorUrl = CollectorSetting.collectorUrl() + "/nlog/sdk/v1/";
    }

    // clientId and the device's ssaid go into baseParams, so every getParams result includes them.
    String ni = clientId;
    baseParams.put("ni", ni);

    String ssaid2 = getDeviceInfo().ssaid;
    baseParams.put("ssaid", ssaid2);

    // resetSession runs last, after all other init state is in place.
    resetSession();
  }

  /**
   * null unless a domain came from meta-data or CollectorSetting.
   */
  public String customCollectorUrl;

  /**
   * Whether the client falls within the sampling rate of the given key
   *
   * @param key - sampling key
   */
  public final boolean isSampled(final String key) {
    SamplingConfig samplingInfo = this.samplingInfo;
    if (samplingInfo == null) {
      Intrinsics.throwUninitializedPropertyAccessException("samplingInfo");
      throw null;
    }
    final Map<String, Integer> samplingInfos = samplingInfo.samplingInfos;

    // A key with no entry counts as 100, so only samplingRate limits it. Example: serviceId 23,
    // key rate 50 and samplingRate 80 give 23 < min(50, 80), so the key is sampled.
    return samplingInfo.serviceId < Math.min(samplingInfos.get(key) != null ? samplingInfos.get(key) : 100,
                                             samplingInfo.samplingRate);
  }

  public final void resetSession() {
    // Each new session restarts the sequence counter at 0 and records a fresh elapsed-realtime
    // baseline.
    sequenceCounter.set(0);
    lastElapsedRealtime = SystemClock.elapsedRealtime();

    // Start time in seconds, written in base 32.
    String sessionStarted =
      Long.toString(startTimeMillis / 1000L, 32);

    // 33554431 is 32^5 − 1, the largest value that fits in five base-32 digits, which matches the
    // 5 passed to ec7.I. For example, 100 seconds elapsed gives "34" (3 × 32 + 4).
    String elapsedSinceLastSession =
      Long.toString(Math.min(Math.abs(System.currentTimeMillis() - startTimeMillis) / 1000L, 33554431L), 32);

    sessionId = StringFormatter.concat(sessionStarted, ec7.I(5, elapsedSinceLastSession));
  }

  /**
   * TrackerClient 내의 ADID를 업데이트
   *
   * <p>메인 스레드에서 실행하면 안됨.
   */
  public final void updateAdId() {
    String adId = "";

    // On the main thread the method only logs and returns, leaving adId and baseParams untouched.
    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
      Log.e(TAG, "'UpdateADID' Must be called from Worker Thread!!");
      return;
    }
    // With DISABLE_ADID set, nothing changes.
    if (!getLoggingOptions().contains(LoggingOption.DISABLE_ADID)) {
      final Context context = getAppContext();

      final String adIdServicePackage = AdIdClient.playServicesPackage;
      if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
        AdIdClient.AdIdInfo adIdResponse = null;
        // Any failure inside this block leaves adIdResponse null, which later stores an empty ad
        // id.
        lookup: {
          try {
            // getPackageInfo throws when the package is not installed, which exits the block
            // through break lookup.
            context.getPackageManager().getPackageInfo(adIdServicePackage, 0);
          } catch (Exception e) {
            final String message = adIdServicePackage + " is not exist. " + e.getMessage();
            Log.e("NTracker.".concat(AdIdClient.tag), message);
            break lookup;
          }
          final AdIdClient.Connection connection = new AdIdClient.Connection();
          final Intent intent = new Intent(AdIdClient.bindAction);
          intent.setPackage(AdIdClient.bindPackage);
          try {
            // 1: BIND_AUTO_CREATE
            if (context.bindService(intent, connection, 1)) {
              AdIdClient.AdIdInfo info;
              try {
                // A Connection may be consumed only once; reuse throws, and the outer catch turns
                // that into an empty ad id.
                if (connection.used) {
                  throw new IllegalStateException();
                }
                connection.used = true;
                // Takes the binder from connection.binders; the main-thread refusal at the top
                // keeps this call off the UI thread.
                final IBinder binder = (IBinder) connection.binders.take();
                final AdIdClient.AdIdInterface adIdInterface = new AdIdClient.AdIdInterface(binder);
                final String id = adIdInterface.getId().equals("00000000-0000-0000-0000-000000000000")
                                  ? "" : adIdInterface.getId();
                adIdInterface.isLimitAdTrackingEnabled();
                info = new AdIdClient.AdIdInfo(id);
              } finally {
                // Unbinding in finally releases the service even when reading the id throws.
                context.unbindService(connection);
              }
              adIdResponse = info;
            }
          } catch (Exception ignored) {
          }
        }
        if (adIdResponse != null) {
          adId = adIdResponse.id;
        }
        // The value is stored even when empty, so a failed lookup clears any earlier ad id in both
        // the field and baseParams.
        TrackerClient.this.adId = adId;
        baseParams.put("adid", adId);
        final String message = "ADID is " + adId;
        if (NTrackerLog.enabled) {
          Log.d(TAG, message);
        }
      } else {
        CoroutineErrors.fail("Cannot be called from the main thread");
      }
    }
  }

  /**
   * 구글 플레이 서비스를 사용할 수 있으면 작업 결과를 받은 뒤, 아니면 바로 {@code whenCompleted}를 호출
   */
  public final void ensurePlayServices(final CollectorStartAction whenCompleted) {
    try {
      // ClassNotFoundException 처리 블록이 컴파일되도록 함
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // (start)구글 플레이 서비스가 디바이스에서 사용 가능한 지 확인
      final it2 googleApiAvailabilityChecker = it2.e;
      final Context context = getAppContext();

      // jt2.a is passed through to the availability check along with the app context.
      final int isAvailable = googleApiAvailabilityChecker.b(context, jt2.a);
      // 0: 사용 가능
      if (isAvailable == 0) {
        final Context requestContext = getAppContext();

        final bv8 googleClient = new bv8(requestContext);
        final nh7<tr> tokenTask = googleClient.a();

        // Both listeners are attached with qh7.a; the success path gets this client and
        // whenCompleted, and the failure path gets whenCompleted alone.
        final OnSuccessListener startTask = new StartOnSuccess(this, whenCompleted)::invoke;
        ((xv8<tr>) tokenTask).f(qh7.a, startTask);
        ((xv8<tr>) tokenTask).d(qh7.a, new StartOnFailure(whenCompleted));
      } else {
        // 사용할 수 없으면 바로 시작
        whenCompleted.invoke();
      }
      // 구글 플레이 서비스가 디바이스에서 사용 가능한 지 확인 <- (end)
    } catch (ClassNotFoundException ignored) {
      // 구글 서비스 미사용시 바로 시작
      whenCompleted.invoke();
    }
  }
}
