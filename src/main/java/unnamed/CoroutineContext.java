package unnamed;

/**
 * A context made of {@link Element} instances, each looked up by its {@link Key2}.
 */
public interface CoroutineContext {
  /**
   * Keys are compared with Intrinsics.areEqual, so equal keys find the same element.
   */
  public interface Key2<E extends Element> {
  }

  /**
   * An element of the coroutine context.
   */
  public interface Element extends CoroutineContext {
    /**
     * Returns the key of this element.
     */
    public abstract Key2<?> getKey();

    // Default get, plus and minusKey for a single element.
    public static final class ElementDefaults {
      /**
       * A lone element answers only its own key. Any other key gives null.
       */
      public static <E extends Element> E get2(Element element, Key2<E> key) {
        key.getClass();
        Element element2;
        if (!Intrinsics.areEqual(element.getKey(), key)) element2 = null;
        else element2 = element;
        return (E) element2;
      }

      public static CoroutineContext plus2(Element element, CoroutineContext context) {
        context.getClass();
        CoroutineContext coroutinecontext;
        // Adding the empty context returns the element unchanged. Otherwise the element is folded
        // into the context with CombineFunction.
        if (context == EmptyContext.INSTANCE) coroutinecontext = (CoroutineContext) element;
        else coroutinecontext = (CoroutineContext) context.fold(element, new CombineFunction());
        return coroutinecontext;
      }

      public static CoroutineContext minusKey2(Element element, Key2<?> key) {
        key.getClass();
        CoroutineContext coroutinecontext;
        // Removing its own key leaves the empty context. Any other key leaves the element.
        if (!Intrinsics.areEqual(element.getKey(), key)) coroutinecontext = (CoroutineContext) element;
        else coroutinecontext = EmptyContext.INSTANCE;

        return coroutinecontext;
      }
    }
  }

  public <E extends Element> E get(Key2<E> key);

  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

  public CoroutineContext plus(CoroutineContext context);

  public CoroutineContext minusKey(Key2<?> key);
}
