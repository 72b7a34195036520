package unnamed;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Gathers unrelated helpers. These are two composable lambdas created once in the static block,
 * modifier wrapping, and class-info lookup through nested origins. There is also a lookup in a
 * hash-sorted set, a power-of-two logarithm, and ceiling division with the rounding mode fixed in
 * a local variable. The error-reporter callbacks throw IllegalStateException.
 */
public final class IntMath implements ErrorReporter {
    public static final ComposableLambda firstHasher;
    public static final ComposableLambda secondHasher;
    public static final IntMath INSTANCE;

    static {
        FirstKeyFactory firstFactory = new FirstKeyFactory();
        firstHasher = new ComposableLambda(434356248, false, firstFactory);
        SecondKeyFactory secondFactory = new SecondKeyFactory();
        secondHasher = new ComposableLambda(354126354, false, secondFactory);
        INSTANCE = new IntMath();
    }

    public static final ModifierChain wrap(ModifierChain chain, ModifierSource source) {
        return chain.then(new WrappedModifier(source));
    }

    /**
     * Unwraps NestedOrigin recursively until a ClassOrigin yields its classInfo; any other origin,
     * null included, gives null.
     */
    public static final ClassInfo findClassInfo(OriginNode origin) {
        if (origin instanceof ClassOrigin) {
            return ((ClassOrigin) origin).classInfo;
        }
        if (origin instanceof NestedOrigin) {
            return findClassInfo(((NestedOrigin) origin).inner);
        }
        return null;
    }

    // Looks for the key among the entries sharing its hash; returns the complement of the insertion point when absent.
    public static final int indexOf(HashedArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // The hashes array must be sorted for the binary search. An out-of-range index, which
            // arises when size and arrays disagree, is reported as concurrent modification.
            index = ArrayBinarySearch.search(size, hash, set.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative index means no entry has this hash, and it is returned as the encoded
        // insertion point. The search can land anywhere in a run of equal hashes, so the run is
        // then scanned both forward and backward.
        if (index < 0 || ObjectEquality.areEqual(key, set.array[index])) {
            return index;
        }
        int end;
        for (end = index + 1; end < size && set.hashes[end] == hash; end++) {
            if (ObjectEquality.areEqual(key, set.array[end])) {
                return end;
            }
        }
        index--;
        for (; index >= 0 && set.hashes[index] == hash; index--) {
            if (ObjectEquality.areEqual(key, set.array[index])) {
                return index;
            }
        }
        // The key is absent among equal hashes, and ~end points just past the run. For example,
        // with hashes [3,5,5,7] and no matching key for hash 5, end is 3 and the result is -4.
        return ~end;
    }

    public static int log2Exact(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        // The mode is fixed to UNNECESSARY, so x must be a power of two, which x & (x - 1) == 0
        // checks. The result is the position of its single set bit. For example, 8 gives 31 - 28 =
        // 3, while 12 throws ArithmeticException.
        switch (mode) {
            case UNNECESSARY:
                if (!(x > 0 & (x - 1 & x) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int leadingZeros = Integer.numberOfLeadingZeros(x);
                    // -1257966797 is 0xB504F333, sqrt(2) scaled by 2^31
                    int belowMidpoint = ~~((-1257966797 >>> leadingZeros) - x);
                    return 31 - leadingZeros + (belowMidpoint >>> 31);
                }
            default:
                throw new AssertionError();
        }
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    /**
     * Returns p / q rounded toward positive infinity and throws when q is 0. Java division
     * truncates toward zero, so the quotient is raised by one only when there is a remainder and p
     * and q share a sign. For example, 7 / 2 gives div 3, rem 1 and result 4. For -7 / 2, div is
     * -3, which is already the ceiling.
     */
    public static int divideCeil(int p, int q) {
        RoundingMode mode = RoundingMode.CEILING;
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int div = p / q;
        int rem = p - q * div;
        if (rem == 0) {
            return div;
        }
        // signum is 1 when p and q share a sign and -1 otherwise, taken from the sign bit of p ^
        // q.
        int signum = 1 | (p ^ q) >> 31;
        switch (mode) {
            case UNNECESSARY:
                if (rem != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return div;
            case DOWN:
                return div;
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return div;
            case UP:
                break;
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                {
                    int absRem = Math.abs(rem);
                    int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                    if (cmpRemToHalfDivisor == 0) {
                        return div;
                    }
                    if (cmpRemToHalfDivisor > 0) {
                        break;
                    }
                    return div;
                }
            default:
                throw new AssertionError();
        }
        return div + signum;
    }

    /**
     * Both reporting callbacks fail at once with IllegalStateException instead of recording the
     * problem.
     */
    @Override
    public void reportUninferredVisibility(Declaration descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public void reportIncompleteHierarchy(ClassNode descriptor, ArrayList unresolvedSuperClasses) {
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolvedSuperClasses);
    }
}
