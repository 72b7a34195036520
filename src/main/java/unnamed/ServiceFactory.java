package unnamed;

import com.naver.whaleclass.api.WhaleClassService;

import java.util.Iterator;
import java.util.Locale;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 서비스 팩토리
 *
 * Retrofit과 HTTP 클라이언트를 설정하고 WhaleClassService 인스턴스를 생성한다.
 */
public final class ServiceFactory {
    /**
     * 기본 서비스 생성자
     *
     * 지정된 엔드포인트가 아니면 LanguageInterceptor를 클라이언트에 추가한다.
     *
     * @param endpoint 서비스 엔드포인트 URL
     * @return WhaleClassService 인스턴스
     */
    public static WhaleClassService createWhaleClassService(String endpoint) {
        final HttpClient.Builder clientBuilder = new HttpClient.Builder();

        // Every endpoint except the one fixed image endpoint gets the language interceptor. equals
        // is exact, so any spelling difference counts as another endpoint, and a null endpoint
        // throws.
        if (!endpoint.equals("https://image.service.example/")) {
            LanguageInterceptor interceptor = new LanguageInterceptor();

            clientBuilder.interceptors.add(interceptor);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        // Responses are converted with Gson, and all relative service paths resolve against
        // endpoint.
        Retrofit retrofit = retrofitBuilder.addConverterFactory(GsonConverterFactory.create()).baseUrl(endpoint).client(new HttpClient(clientBuilder)).build();
        final Object service = retrofit.create(WhaleClassService.class);
        // This fails fast if Retrofit returned null.
        service.getClass();
        return (WhaleClassService) service;
    }

    public static final StateFlow lazyConverter;
    public static final StateFlow lazyLogger;
    public static final StateFlow lazyCache;
    public static final StateFlow lazyFactory;
    public static final StateFlow lazyClient;

    static {
        // The number passed to each initializer constructor is kept as given.
        ConverterInitializer initializer1 = new ConverterInitializer(3);
        lazyConverter = new StateFlow(initializer1);

        LoggerInitializer initializer2 = new LoggerInitializer(1);
        lazyLogger = new StateFlow(initializer2);

        CacheInitializer initializer3 = new CacheInitializer(1);
        lazyCache = new StateFlow(initializer3);

        FactoryInitializer initializer4 = new FactoryInitializer(2);
        lazyFactory = new StateFlow(initializer4);

        EmptyInitializer initializer5 = new EmptyInitializer();
        // This instance is built but not stored in any field.
        new StateFlow(initializer5);

        ClientInitializer initializer6 = new ClientInitializer(2);
        lazyClient = new StateFlow(initializer6);
    }

    // 상수 지원 언어 목록
    // - KO: 한국어
    // - EN: 영어
    public enum SupportedLanguage {
        /**
         * The codes are compared by exact equals against Locale.getLanguage(), so they must match
         * its lowercase two-letter output.
         */
        KO("ko"),
        EN("en");

        public final String code;

        SupportedLanguage(String code) {
            this.code = code;
        }
    }

    /**
     * 언어 코드와 로케일 태그를 ", "로 이은 문자열 생성
     *
     * 반환값: "{언어코드}, {로케일 태그}" 형식 (예: "ko, ko-KR")
     *
     * 동작:
     * - 현재 언어가 지원 언어 목록(KO, EN)에 있으면 해당 로케일 태그 사용
     * - 없으면 기본값 ("en", "en_US") 사용
     *
     * @return 언어 코드와 로케일 태그
     */
    public static String getLocaleHeader() {
        // The default locale is read twice, here and below, so both parts come from the same rule:
        // KO or EN keeps the current value, and anything else falls back.
        String languageCode = getLanguage2();

        String currentLanguage = Locale.getDefault().getLanguage();
        currentLanguage.getClass();

        // 현재 언어가 지원되면 현재 로케일 태그 사용 (예: "ko-KR")
        // 아니면 기본 로케일 태그 사용
        boolean supported = isSupportedLanguage(currentLanguage);
        String localeTag;
        if (supported) {
            // The supported case gives a hyphenated BCP 47 tag, while the fallback below uses an
            // underscore, so the separator depends on the branch.
            localeTag = Locale.getDefault().toLanguageTag();
            localeTag.getClass();
        } else {
            if (supported) {
                HashCodeKt.throwUnreachable();
                return null;
            }
            localeTag = "en_US";
        }

        // Example: a ko-KR device gives "ko, ko-KR", and a fr-FR device gives "en, en_US".
        return StringFormatter.join(languageCode, ", ", localeTag);
    }

    /**
     * 언어 코드만 반환
     *
     * @return 언어 코드 (예: "ko", "en")
     */
    public static String getLanguage2() {
        String currentLocale = Locale.getDefault().getLanguage();
        currentLocale.getClass();

        // The current language is returned only if it is KO or EN. Every other language yields
        // "en".
        if (isSupportedLanguage(currentLocale)) {
            String language = Locale.getDefault().getLanguage();
            language.getClass();
            return language;
        }

        if (!isSupportedLanguage(currentLocale)) {
            return "en";
        }

        HashCodeKt.throwUnreachable();
        return null;
    }

    /**
     * 지원 언어 여부 확인
     *
     * @param language 언어 코드
     * @return KO 또는 EN이면 true, 아니면 false
     */
    public static boolean isSupportedLanguage(String language) {
        // This is a linear scan over the enum values with a case-sensitive match, so a null or
        // unlisted code returns false.
        Iterator iterator = ArrayUtil.asList(SupportedLanguage.values()).iterator();

        while (iterator.hasNext()) {
            SupportedLanguage supportedLanguage = (SupportedLanguage) iterator.next();

            if (supportedLanguage.code.equals(language)) {
                return true;
            }
        }

        return false;
    }
}
