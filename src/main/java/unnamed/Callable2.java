package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Java Reflection의 Member에 대한 호출 가능 인터페이스
 *
 * Field, Constructor, Method 등 Reflection의 멤버를 호출하기 위한 추상 인터페이스.
 *
 * @param <M> Member의 구체 타입 (Field, Constructor, Method 등)
 */
public interface Callable2<M extends Member> {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List<Type> getParameterTypes();

    M getMember();

    Type getReturnType();

    final class CallableUtils {
        public static <M extends Member> void checkArgumentCount(Callable2<? extends M> callable, Object[] args) {
            // Null args or a null callable fail here before the count is checked.
            args.getClass();
            callable.getClass();

            List<Type> parameterTypes = callable.getParameterTypes();

            int typeCount = parameterTypes.size();
            int argCount = args.length;

            // Only the count is compared, so argument types are not checked. Example: with 2
            // parameters and 3 args, the message reads "Callable expects 2 arguments, but 3 were
            // provided."
            if (typeCount != argCount) {
                String message = "Callable expects " + callable.getParameterTypes().size() + " arguments, but " + args.length + " were provided.";
                Preconditions.fail(message);
            }
        }
    }
}
