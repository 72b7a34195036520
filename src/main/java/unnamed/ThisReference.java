/*
 * Stands for the this reference of a zl0 owner. The declaration is the owner itself, the value is
 * a w33 wrapping it, and toString prints "class <name>::this".
 */
package unnamed;

public final class ThisReference extends g2 {
    public final zl0 owner;
    public final w33 thisValue;

    public ThisReference(final zl0 owner) {
        super(qn.a.a, c77.d);
        this.owner = owner;
        this.thisValue = new w33(owner);
    }

    @Override
    public if1 getDeclaration() {
        return this.owner;
    }

    @Override
    public m46 getValue() {
        return this.thisValue;
    }

    @Override
    public String toString() {
        return "class " + this.owner.getName() + "::this";
    }
}
