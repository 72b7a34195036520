/*
 * Decrypts AES-CBC data for an object that is also an AesCbcKeyHolder. It takes the cipher from
 * the holder's factory through a memoizing supplier and initializes it for decryption with a
 * 16-byte IV and the holder's random source. It then streams the encrypted bytes through a
 * CipherSource built on that same supplier.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public interface AesCbcDecryptor extends CipherSuite.Decryptor {
   // The first 16 bytes of ivWithData are the IV.
   @Override
   default byte[] decrypt(byte[] ivWithData, byte[] encryptedData) throws InvalidAlgorithmParameterException, InvalidKeyException {
      // Throws ClassCastException unless the implementing object also extends AesCbcKeyHolder.
      AesCbcKeyHolder holder = (AesCbcKeyHolder) this;
      Suppliers.Memoizing cipherGetter = new Suppliers.Memoizing<>(holder.cipherFactory);
      Cipher cipher = (Cipher) cipherGetter.get();
      // IvParameterSpec throws IllegalArgumentException when ivWithData holds fewer than 16 bytes.
      IvParameterSpec ivParameterSpec = new IvParameterSpec(ivWithData, 0, 16);
      SecureRandom random = holder.randomSource.random;
      // Mode 2 is Cipher.DECRYPT_MODE.
      cipher.init(2, holder.key, ivParameterSpec, random);
      return CipherStreams.process(new CipherSource(cipherGetter), encryptedData);
   }
}
