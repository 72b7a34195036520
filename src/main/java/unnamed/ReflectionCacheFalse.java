package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ConcurrentHashMap;

public final class ReflectionCacheFalse extends Lambda implements Function1 {
    public static final ReflectionCacheFalse INSTANCE = new ReflectionCacheFalse(1);

    /**
     * 캐시에서 클래스의 KClassData를 조회/생성 후 KClassDataAccess.get(data, false) 호출
     *
     * @param jClass 대상 Java 클래스
     * @return KClassDataAccess.get 결과
     */
    @Override
    public final Object invoke(Object jClass) {
        Class<?> cls = (Class<?>) jClass;
        cls.getClass();

        ClassValueCache classValueCache = ReflectionCaches.kClassCache;
        classValueCache.getClass();

        // The backing map is read directly, so lookup and insert follow the rules below rather
        // than any method on the cache.
        ConcurrentHashMap map = (ConcurrentHashMap) classValueCache.map;
        KClassData<?> kClassData = (KClassData<?>) map.get(cls);

        if (kClassData == null) {
            // 캐시에 없으면 생성 함수로 만든 뒤 putIfAbsent로 등록
            KClassData<?> newData = (KClassData<?>) ((Function1) classValueCache.compute).invoke(cls);

            KClassData<?> oldData = (KClassData<?>) map.putIfAbsent(cls, newData);

            // 기존 데이터 존재하면 -> 기존 데이터 사용 / 없으면 -> newData를 사용
            if (oldData != null) {
                newData = oldData;
            }

            kClassData = newData;
        }
        // This fails fast if the compute function returned null.
        kClassData.getClass();

        boolean on = false;

        // The only difference from ReflectionCacheTrue is this false flag.
        return KClassDataAccess.get(kClassData, on);
    }

    public ReflectionCacheFalse(int i) {
        super(i);
    }
}
