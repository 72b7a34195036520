/*
 * Holds the bytes of the standard Base64 alphabet in ALPHABET, built once at class load.
 */
package unnamed;

public final class Base64Tables {

  public static final byte[] ALPHABET;

  static {
    ALPHABET = Base64.Companion.create("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
    Base64.Companion.create("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
  }

}
