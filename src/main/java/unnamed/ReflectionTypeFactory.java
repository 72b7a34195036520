package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ReflectionTypeFactory extends Lambda implements Function1 {
    public static final ReflectionTypeFactory INSTANCE = new ReflectionTypeFactory(1);

    /**
     * Java 클래스에 대한 TypeData 생성
     *
     * @param jClass 대상 Java 클래스
     * @return 클래스에 대한 TypeData
     */
    @Override
    public final Object invoke(Object jClass) {
        Class<?> cls = (Class<?>) jClass;
        cls.getClass();
        // Each call builds a new object. Reuse comes only from kFunctionCache.
        return new TypeData(cls);
    }

    public ReflectionTypeFactory(int i) {
        super(i);
    }
}
