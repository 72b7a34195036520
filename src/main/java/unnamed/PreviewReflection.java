/*
 * Finds and calls composable-style methods by reflection, and renders a preview inside a composer
 * group. invokePreview loads a class and asks findMethodByArgs for a method whose parameters are
 * the argument types, one ComposerApi and int flag slots. invokeWithDefaults then fills every
 * parameter: the given arguments, zero values for missing ones, the composer, zero change flags
 * and a fixed default-mask value. findMethodByParams does the type matching, and findMethodByArgs
 * falls back to a match by name alone when that fails. Characters are also mapped to token classes
 * through CharTokenTable, and each token class has a readable name.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

@ClassMarker
public class PreviewReflection {
    public Activity getActivity() {
        throw null;
    }

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public static ModuleNotifier notifier;

    public static final void renderPreview(final int $changed, ComposerApi $composer, final UnaryCallback content, final Modifier2 modifier) {
        final int realChanged = $changed;
        final UnaryCallback realContent = content;
        final Modifier2 realModifier = modifier;
        ComposerSession composerImpl = $composer.startGroup(-932836462);
        // Change bits: 4 if the composer reports the modifier changed, else 2; then 32 if content
        // changed, else 16. Example: both unchanged with $changed 0 gives 2 | 16 = 18.
        int i = realChanged | (composerImpl.changed(realModifier) ? 4 :
                    2);
        i |= (composerImpl.changedInstance(realContent) ? 32 : 16);
        // When shouldRun returns false the group is skipped; otherwise the modifier and content
        // are combined and rendered.
        if (!composerImpl.shouldRun((i & 1), (i & 0x13) != 18)) {
            composerImpl.skipGroup();
        } else {
            LayoutRenderer.render(composerImpl, CompoundBindings.combine(realModifier, realContent));
        }
        // endGroup follows startGroup on both paths, and the restart block is set only when it
        // returns a record.
        final ScopeUpdateRecord s = composerImpl.endGroup();
        if (s != null) {
            // Lets the composition run this preview again with the same arguments.
            s.updateBlock = new PreviewRestarter(realChanged, realContent, realModifier);
        }
    }

    public static final NamedKey invalidModuleNotifier = new NamedKey("InvalidModuleNotifier");

    // Characters below '~' map to their token class; all others map to 0.
    public static final byte lookupByte(char c) {
        byte inc = 0;
        if (c < 126) {
            inc = CharTokenTable.tokens[c];
        }
        return inc;
    }

    /**
     * Returns the first method in array order whose name equals methodName or starts with
     * methodName plus '-', whose parameter count equals paramsClasses.length, and whose parameters
     * each match. A parameter matches when it is the same class, compared through
     * ReflectionAccess.factory.classOf, or is assignable from the expected class. Throws
     * NoSuchMethodException when no method matches.
     */
    public static Method findMethodByParams(Method[] methods, String methodName, Class... paramsClasses) throws NoSuchMethodException {
        Method next = null;
        search:
        for (Method method : methods) {
            // The dash form also accepts suffixed names, for example "Greeting-abc" for methodName
            // "Greeting".
            if (methodName.equals(method.getName()) || StringMatching.startsWith(method.getName(), methodName.concat("-"), false)) {
                Class[] parameterTypes = method.getParameterTypes();
                Class[] expectedClasses = java.util.Arrays.copyOf(paramsClasses, paramsClasses.length);
                // A count mismatch skips the method without checking any types.
                if (parameterTypes.length != expectedClasses.length) {
                    continue;
                } else {
                    ArrayList matches = new ArrayList(parameterTypes.length);
                    int index = 0;
                    for (Class parameterType : parameterTypes) {
                        int nextIndex = index + 1;
                        Class argumentType = expectedClasses[index];
                        parameterType.getClass();
                        ClassRef parameterClass = ReflectionAccess.factory.classOf(parameterType);
                        argumentType.getClass();
                        // Assignability is checked one way only: an Object parameter accepts an
                        // expected String, but a String parameter does not accept an expected
                        // Object.
                        boolean matched = parameterClass.equals(ReflectionAccess.factory.classOf(argumentType)) || parameterType.isAssignableFrom(argumentType);
                        matches.add(matched);
                        index = nextIndex;
                    }
                    // A method with no parameters gives an empty match list, so it is accepted as
                    // soon as its name and count match.
                    if (!matches.isEmpty()) {
                        Iterator matchIterator = matches.iterator();
                        while (matchIterator.hasNext()) {
                            if (!((Boolean) matchIterator.next()).booleanValue()) {
                                // One mismatched parameter rejects the method and resumes the
                                // outer loop with the next one.
                                continue search;
                            }
                        }
                    }
                }
                next = method;
                break;
            }
        }
        if (next == null) {
            throw new NoSuchMethodException(methodName.concat(" not found"));
        }
        return next;
    }

    /**
     * Builds the expected parameter list from the runtime classes of args, then ComposerApi, then
     * int flags, and delegates to findMethodByParams. If that throws, returns the first declared
     * method matched by name alone, or null.
     */
    public static Method findMethodByArgs(Class cls, String methodName, Object... args) {
        ArrayList argumentTypes = new ArrayList();
        for (Object obj : args) {
            // Null arguments give no type and are left out, so each null shortens the searched
            // parameter list by one.
            Class<?> argumentType = obj != null ? obj.getClass() : null;
            if (argumentType != null) {
                argumentTypes.add(argumentType);
            }
        }
        Class[] argumentClasses = (Class[]) argumentTypes.toArray(new Class[0]);
        Method composableMethod = null;
        try {
            Class intClass = int.class;
            // One int flag per ten arguments, at least one.
            int nceil = argumentClasses.length == 0 ? 1 : (int) Math.ceil((double) ((double) argumentClasses.length) / 10.0d);
            // Example: 3 arguments give ceil(0.3) = 1 flag and 11 give ceil(1.1) = 2, so the
            // second case searches for 11 argument types, ComposerApi, int, int.
            IntRangeSpec range = RangeFactory.until(0, nceil);
            ArrayList flagTypes = new ArrayList(CollectionSizes.sizeOrDefault(range, 10));
            Iterator rangeIterator = range.iterator();
            while (((IntRangeIterator) rangeIterator).hasNext) {
                ((IntRangeIterator) rangeIterator).nextInt();
                flagTypes.add(intClass);
            }
            Class[] flagClasses = (Class[]) flagTypes.toArray(new Class[0]);
            Method[] declaredMethods = cls.getDeclaredMethods();
            // The order matters: argument classes, then ComposerApi, then flag classes, the same
            // layout invokeWithDefaults fills.
            SpreadList spread = new SpreadList(3);
            ArrayList<Object> spreadItems = spread.list;
            spread.addSpread(argumentClasses);
            spread.add(ComposerApi.class);
            spread.addSpread(flagClasses);
            return findMethodByParams(declaredMethods, methodName, spreadItems.toArray(new Class[spreadItems.size()]));
        } catch (ReflectiveOperationException e) {
            // Fall back to the first method with a matching name.
            Method[] candidates = cls.getDeclaredMethods();
            int len = candidates.length;
            int i = 0;
            while (true) {
                if (i < len) {
                    Method candidate = candidates[i];
                    // Uses the same name rule as findMethodByParams with no parameter check, so
                    // the winner among overloads is whichever comes first in getDeclaredMethods
                    // order, which the JDK does not specify.
                    if (Checks.areEqual(candidate.getName(), methodName) || StringMatching.startsWith(candidate.getName(), String.format("%s-", new Object[]{methodName}), false)) {
                        composableMethod = candidate;
                        break;
                    }
                    i++;
                } else {
                    composableMethod = null;
                    break;
                }
            }
            return composableMethod;
        }
    }

    /**
     * Any failure is logged as a warning and rethrown unchanged through sneakyThrow, so checked
     * exceptions escape without a throws clause.
     */
    public static void invokePreview(String className, String methodName, ComposerApi composer, Object... args) {
        try {
            try {
                Object receiver;
                Class<?> cls = Class.forName(className);
                Method method = findMethodByArgs(cls, methodName, args);
                if (method == null) {
                    // findMethodByArgs returns null only from its name-only fallback, when no
                    // declared method matches even by name.
                    throw new NoSuchMethodException("Composable " + className + "." + methodName + " not found");
                } else {
                    // Lets private or otherwise inaccessible methods be invoked.
                    method.setAccessible(true);
                    if (Modifier.isStatic(method.getModifiers())) {
                        receiver = null;
                    } else {
                        // An instance method needs a receiver, made with the class's public
                        // no-argument constructor; without one, getConstructor throws and the call
                        // fails.
                        Constructor ctor = cls.getConstructor(null);
                        receiver = ctor.newInstance(null);
                    }
                    invokeWithDefaults(method, receiver, composer, args);
                }
            } catch (Exception e) {
                Log.w("PreviewLogger", TextJoiner.join("Failed to invoke Composable Method '", className, ".", methodName, "'"), null);
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Parameters are laid out as: arguments, composer, "changed" flag ints, then default-mask ints.
    public static void invokeWithDefaults(Method method, Object receiver, ComposerApi composer, Object... args) throws IllegalAccessException, InvocationTargetException {
        Object value;
        Class[] parameterTypes = method.getParameterTypes();
        // Walks back from the last parameter to the last one typed ComposerApi; that index is also
        // the count of leading arguments, or -1 when there is none.
        int indexOfLast = parameterTypes.length - 1;
        if (indexOfLast >= 0) {
            do {
                int index = indexOfLast - 1;
                if (Checks.areEqual(parameterTypes[indexOfLast], ComposerApi.class)) {
                    break;
                }
                if (index >= 0) {
                    indexOfLast = index;
                } else {
                    indexOfLast = -1;
                    break;
                }
            } while (true);
        }
        int pCount = indexOfLast;
        // Number of change-flag ints: one per ten slots, counting the receiver when there is one,
        // and one when there are no arguments. Example: a static method with 2 arguments gives
        // ceil(0.2) = 1.
        int defaultsCount = pCount != 0 ? (int) Math.ceil((double) ((double) ((receiver != null ? 1 :
                0) + pCount)) / 10.0d) : 1;
        int indexOfComposer = pCount;
        int firstFlagParam = indexOfComposer + 1;
        int lastFlagParam = defaultsCount + firstFlagParam;
        int expectedParamsCount = method.getParameterTypes().length;
        // Accepts a signature with no trailing mask ints or with ceil(pCount / 31) of them.
        // Example: f(a, b, composer, changed, mask) has 5 parameters; the composer is at 2, the
        // flags cover index 3 only, so lastFlagParam is 4, and one mask gives 5, so f is invoked.
        if ((lastFlagParam + (expectedParamsCount == lastFlagParam ? 0 : (int) Math.ceil((double) ((double) pCount) / 31.0d))) == expectedParamsCount) {
            Object[] defaultedParams = new Object[expectedParamsCount];
            for (int i2 = 0; i2 < expectedParamsCount; i2++) {
                if (i2 >= 0 && i2 < pCount) {
                    // Arguments beyond those passed get the zero value of their declared primitive
                    // type, or null for reference types, so trailing parameters can be omitted.
                    if (i2 < 0 || i2 >= args.length) {
                        switch (method.getParameterTypes()[i2].getName()) {
                            case "int":
                                value = 0;
                                break;
                            case "short":
                                value = (short) 0;
                                break;
                            case "byte":
                                value = (byte) 0;
                                break;
                            case "char":
                                value = '\0';
                                break;
                            case "long":
                                value = 0L;
                                break;
                            case "float":
                                value = 0.0f;
                                break;
                            case "double":
                                value = 0.0;
                                break;
                            case "boolean":
                                value = false;
                                break;
                            default:
                                value = null;
                                break;
                        }
                    } else {
                        value = args[i2];
                    }
                } else if (i2 == indexOfComposer) {
                    value = composer;
                } else if (firstFlagParam <= i2 && i2 < lastFlagParam) {
                    value = 0;
                } else if (lastFlagParam > i2 || i2 >= expectedParamsCount) {
                    CoroutineErrors.error("Unexpected index");
                    return;
                } else {
                    value = 2097151;
                }
                defaultedParams[i2] = value;
            }
            method.invoke(receiver, java.util.Arrays.copyOf(defaultedParams, expectedParamsCount));
            return;
        }
        String str = "params don't add up to total params";
        // A parameter count that does not fit this layout is reported through
        // CoroutineErrors.error, and the method is not invoked.
        CoroutineErrors.error(str);
    }

    /**
     * Turns a token class from lookupByte into readable text; 127 is the invalid token, and any
     * value not listed, including 0, is described as a valid token.
     */
    public static final String describeToken(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
