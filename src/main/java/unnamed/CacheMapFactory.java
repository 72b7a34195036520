package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheMapFactory extends Lambda implements Function1 {
    public static final CacheMapFactory INSTANCE = new CacheMapFactory(1);

    /**
     * 클래스마다 빈 ConcurrentHashMap 생성
     *
     * @param jClass 대상 Java 클래스 (맵 생성에는 쓰이지 않음)
     * @return 빈 ConcurrentHashMap
     */
    @Override
    public final Object invoke(Object jClass) {
        ((Class<?>) jClass).getClass();
        // Each class gets its own new map. The class argument only passes a null check.
        return new ConcurrentHashMap();
    }

    public CacheMapFactory(int i) {
        super(i);
    }
}
