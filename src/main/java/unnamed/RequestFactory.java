package unnamed;

public interface RequestFactory {
  /**
   * Each call returns an fg5 built from the three given arguments.
   */
  fg5 newRequest(long startLayoutDirection, ts3 wrapper, nk1 hits);
}
