/*
 * Final subclass of SharedStateHolder that adds no members of its own.
 */
package unnamed;

public final class SharedStateHolder2 extends SharedStateHolder {}
