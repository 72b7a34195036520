package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class KClassFactory extends Lambda implements Function1 {
    public static final KClassFactory INSTANCE = new KClassFactory(1);

    /**
     * Java 클래스에 대한 KClassData 생성
     *
     * @param jClass 대상 Java 클래스
     * @return 클래스에 대한 KClassData
     */
    @Override
    public final Object invoke(Object jClass) {
        Class<?> cls = (Class<?>) jClass;
        cls.getClass();
        // Each call builds a new object. Reuse comes only from the cache that calls this function.
        return new KClassData(cls);
    }

    public KClassFactory(int i) {
        super(i);
    }
}
