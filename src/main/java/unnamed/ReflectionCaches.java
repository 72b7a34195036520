package unnamed;

/**
 * Kotlin 리플렉션 캐시 컨테이너
 *
 * 클래스별 데이터를 생성 함수로 만들어 캐시하는 ClassValueCache 인스턴스를 보유한다.
 */
public final class ReflectionCaches {
    // 클래스별 KClassData 캐시
    public static final ClassValueCache kClassCache;

    // 클래스별 TypeData 캐시
    public static final ClassValueCache kFunctionCache;

    static {
        int flags = PlatformConstants.FLAGS;

        // kClassCache must be assigned before ReflectionCacheFalse or ReflectionCacheTrue run,
        // because both read it directly.
        kClassCache = new ClassValueCache(KClassFactory.INSTANCE);

        kFunctionCache = new ClassValueCache(ReflectionTypeFactory.INSTANCE);

        // These caches are constructed but not kept in any field.
        new ClassValueCache(ReflectionCacheFalse.INSTANCE);

        new ClassValueCache(ReflectionCacheTrue.INSTANCE);

        CacheMapFactory cacheMapFactory = CacheMapFactory.INSTANCE;

        new ClassValueCache(cacheMapFactory);
    }
}
