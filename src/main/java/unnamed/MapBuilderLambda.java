/*
 * One-argument function that visits a ClassBuilder with a TypeMapVisitor, which shares the cache
 * and fills two new maps. It returns those maps, plus a third new one, in a TypeCache.Result.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapBuilderLambda extends Lambda implements Function1 {

  public final TypeCache<Object, Object> cache;

  public MapBuilderLambda(TypeCache<Object, Object> typeCache) {
    super(1);
    this.cache = typeCache;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a ClassBuilder, or the cast throws ClassCastException.
    ClassBuilder buildIt = (ClassBuilder) obj;
    HashMap map = new HashMap<>();
    HashMap linkedHashMap = new HashMap<>();
    HashMap linkedHashMap2 = new HashMap<>();
    buildIt.accept(new TypeMapVisitor(cache, map, buildIt, linkedHashMap));
    return new TypeCache.Result<>(map, linkedHashMap, linkedHashMap2);
  }
}
