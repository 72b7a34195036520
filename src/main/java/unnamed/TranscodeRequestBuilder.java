/*
 * Builder equality needs the same class plus the superclass checks, and every instance shares the
 * hash of DefaultTransition.INSTANCE, so equal builders hash alike.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends TransitionSettings<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

  @Override
  public final boolean equals(Object o) {
    return o instanceof TranscodeRequestBuilder
      && super.equals(o);
  }

  @Override
  public final int hashCode() {
    return DefaultTransition.INSTANCE.hashCode();
  }
}
