/*
 * Abstract bb0 subtype that requires subclasses to supply an ob0 input state and an a7 output
 * state.
 */
package unnamed;

public abstract class ContentHolder extends bb0 {
    public abstract ob0 getInputState();

    public abstract a7 getOutputState();
}
