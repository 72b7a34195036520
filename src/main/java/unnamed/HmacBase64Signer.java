/*
 * Signs a device id with HMAC-SHA256, keyed by the device secret, and Base64-encodes the MAC by
 * hand into the single entry of a header map. Any failure while computing the MAC leaves an empty
 * MAC, so the encoder runs on zero bytes instead of throwing.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.text.Charsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacBase64Signer {
	public static LinkedHashMap<String, String> signedHeaders(final String deviceId, final String deviceSecret) {
		deviceId.getClass();
		deviceSecret.getClass();
		LinkedHashMap headers = new LinkedHashMap();
		headers.put("WORKS-Device-Id", HmacBase64Signer.hmacBase64(deviceSecret, deviceId));
		return headers;
	}

	public static String hmacBase64(final String key, final String message) {
		key.getClass();
		message.getClass();

		byte[] mac;
		try {
			Charset keyCharset = Charset.forName("UTF-8");
			byte[] keyBytes = key.getBytes(keyCharset);
			SecretKeySpec keySpec = new SecretKeySpec(Objects.requireNonNull(keyBytes), "HmacSHA256");
			Mac sha256Hmac = Mac.getInstance("HmacSHA256");
			sha256Hmac.init(keySpec);
			Charset messageCharset = Charset.forName("UTF-8");
			byte[] messageBytes = message.getBytes(messageCharset);
			messageBytes.getClass();
			mac = sha256Hmac.doFinal(messageBytes);
			mac.getClass();
		} catch (Exception e) {
			mac = new byte[0];
		}

		// Base64-encode the MAC
		byte[] rawHmac = mac;
		Base64Encoder encoder = Base64Encoder.DEFAULT;
		int len = rawHmac.length;
		encoder.getClass();
		Preconditions.Companion.checkRange(0, len, rawHmac.length);
		int destCapacity = encoder.encodedSize(len);
		byte[] dest = new byte[destCapacity];
		Preconditions.Companion.checkRange(0, len, rawHmac.length);
		int encodedLength = encoder.encodedSize(len);
		// Encoding proceeds only when the computed size fits the buffer; otherwise an error
		// reporter is called and null returned.
		if (destCapacity >= 0) {
			if (encodedLength >= 0 && encodedLength <= destCapacity) {
				byte[] table;
				if (encoder.urlSafe) {
					table = Base64Alphabet.URL_SAFE;
				} else {
					table = Base64Alphabet.STANDARD;
				}

				int send;
				// With wrapping on, send caps how many 3-byte groups go out before the two PADDING
				// bytes are inserted; without it the cap is effectively unlimited.
				if (encoder.wrap) {
					send = encoder.lineLength;
				} else {
					send = Integer.MAX_VALUE;
				}

				int sindex = 0;
				int dindex = 0;

				while (len - sindex >= 3) {
					int remaining = len - sindex;
					int i;
					if (send < (remaining / 3)) {
						i = send;
					} else {
						i = remaining / 3;
					}

					for (int i0 = 0; i0 < i; ++i0) {
						// Three bytes pack into 24 bits and split into four 6-bit table indices,
						// e.g. 0x01 0x02 0x03 gives x = 0x010203 and indices 0, 16, 8, 3.
						int x = (rawHmac[sindex] & 255) << 16 | (rawHmac[sindex + 1] & 255) << 8 | rawHmac[sindex + 2] & 255;
						sindex += 3;
						dest[dindex++] = table[x >>> 18 & 63];
						dest[dindex++] = table[x >>> 12 & 63];
						dest[dindex++] = table[x >>> 6 & 63];
						dest[dindex++] = table[x & 63];
					}

					// The PADDING pair is written after a full chunk only while input remains, so
					// none trails the last group.
					if (i == send && sindex != len) {
						byte[] padding = Base64Encoder.PADDING;
						dest[dindex++] = padding[0];
						dest[dindex++] = padding[1];
					}
				}

				// For a 32-byte MAC without wrapping, the loop handles ten groups into 40 bytes
				// and leaves rest 2, for 44 bytes in all.
				int rest = len - sindex;
				if (rest != 1) {
					if (rest == 2) {
						// Two leftover bytes shift left by 2 to fill 18 bits, giving three
						// indices, then one byte 61 ends the output.
						int x = (rawHmac[sindex] & 255) << 10 | (rawHmac[sindex + 1] & 255) << 2;
						sindex += 2;
						dest[dindex++] = table[x >>> 12 & 63];
						dest[dindex++] = table[x >>> 6 & 63];
						dest[dindex++] = table[x & 63];
						dest[dindex] = 61;
					}
				} else {
					// One leftover byte shifts left by 4 to fill 12 bits, giving two indices
					// followed by two bytes 61.
					int x = (rawHmac[sindex] & 255) << 4;
					++sindex;
					dest[dindex++] = table[x >>> 6 & 63];
					dest[dindex++] = table[x & 63];
					dest[dindex++] = 61;
					dest[dindex] = 61;
				}

				// sindex must equal len, meaning every input byte was consumed; otherwise the
				// state check fails.
				if (sindex == len) {
					Charset charset = Charsets.UTF_8;
					return new String(dest, charset);
				}
				StateErrors.fail("Check failed.");
				return null;
			}
			ErrorReporter.fail(StringHelper.concatKey("The destination array does not have enough capacity, destination offset: 0, destination size: ",
					", capacity needed: ", destCapacity, encodedLength));
			return null;
		}
		ErrorReporter.fail(MessageFormatter.format(destCapacity, "destination offset: 0, destination size: "));
		return null;
	}
}
