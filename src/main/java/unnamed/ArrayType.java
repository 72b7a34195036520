/*
 * Resolves a type parameter to its argument by position: resolve looks for a parameter equal to
 * the descriptor and returns the argument at the same index.
 */
package unnamed;

/** A substitution that puts the argument at a parameter's position in place of that parameter. */
public final class ArrayType extends TypeResolverBase {
    public final TypeParameter[] parameters;
    public final TypeInstance[] arguments;
    public final boolean approximate;

    public ArrayType(TypeParameter[] parameters, TypeInstance[] arguments, boolean approximate) {
        this.parameters = parameters;
        this.arguments = arguments;
        this.approximate = approximate;
    }

    @Override
    public TypeInstance resolve(TypeDescriptor descriptor) {
        // Pairs only up to the shorter array; the first equal parameter wins, and no match gives
        // null.
        for (int i = 0; i < this.parameters.length && i < this.arguments.length; i++) {
            if (this.parameters[i].equals(descriptor)) {
                return this.arguments[i];
            }
        }
        return null;
    }
}
