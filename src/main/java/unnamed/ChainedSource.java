/*
 * Declares a chainable source that can copy itself and report settings.
 */
package unnamed;

public interface ChainedSource<S> extends Chainable<S> {

  public ChainedSource<S> copySource();

  e91 getSettings();

}
