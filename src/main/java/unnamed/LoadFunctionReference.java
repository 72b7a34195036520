/*
 * Callable reference to the two-argument loadFunction: invoke casts the receiver to nm4 and the
 * proto to wy5, then returns nm4.e's result, while getName and j give its name and JVM signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadFunctionReference extends no2 implements Function2 {
    /**
     * Shared instance built with arity 2, matching invoke's two arguments.
     */
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    public LoadFunctionReference(int arity) {
        super(arity);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final rm3 i() {
        return o76.a.b(nm4.class);
    }

    @Override
    public final Object invoke(Object receiver, Object proto) {
        nm4 deserializer = (nm4) receiver;
        wy5 function = (wy5) proto;
        return deserializer.e(function);
    }

    @Override
    public final String j() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }
}
