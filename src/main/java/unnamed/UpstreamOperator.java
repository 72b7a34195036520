/*
 * Single-method interface whose implementations produce a Source from apply.
 */
package unnamed;

public interface UpstreamOperator<Upstream, Downstream> {

	Source apply();

}
