/*
 * Handles the result of an app-update Retrofit call by passing the response body, or null on any
 * failure, to a stored s81 function, and also offers helpers that encrypt a list of objects to
 * Base64 text and decrypt such text back. Both paths read the one resultCallback field, cast
 * differently: the Retrofit callbacks need it to be an s81 (second constructor), while
 * encryptPayload and decryptPayload need it to be a yi3 (no-argument constructor). An instance
 * built one way cannot serve the other set of methods.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;

import kotlin.text.Charsets;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppUpdateCallback implements Callback {
    public final Object resultCallback;

    public AppUpdateCallback() {
        this.resultCallback = zi3.a(new f81(2));
    }

    public AppUpdateCallback(s81 callback) {
        this.resultCallback = callback;
    }

    /**
     * Decodes all three inputs with Base64 flag 0. A key other than 32 bytes or an IV other than
     * 16 bytes is reported through f70.a and gives null rather than an exception. A cipher failure
     * becomes fl0.b. The plaintext is read as UTF-8 and handed to the codec's a method with
     * dtoSerializer.
     */
    public Object decryptPayload(vs dtoSerializer, String ciphertextBase64, String secretKeyBase64, String ivBase64) throws fl0.b {
        byte[] keyBytes = Base64.decode(secretKeyBase64, 0);
        byte[] ivBytes = Base64.decode(ivBase64, 0);
        if (keyBytes.length != 32) {
            f70.a("Key must be 32 bytes for AES-256");
            return null;
        }
        c7 symmetricCipher = new c7(0, keyBytes);
        of7 delegate = new of7<>(symmetricCipher);
        byte[] encrypted = Base64.decode(ciphertextBase64, 0);
        // The IV has already been decoded above but is only checked here, after the key check. So
        // a 24-byte key returns null whatever the IV.
        if (ivBytes.length != 16) {
            f70.a("IV must be 16 bytes for AES-CBC");
            return null;
        }
        byte[] decrypted;
        try {
            decrypted = ((g.b) delegate.getValue()).b(ivBytes, encrypted);
        } catch (Exception e) {
            throw new fl0.b("Aes256CbcCipher decrypt failed", e);
        }
        sh3 jsonCodec = (yi3) this.resultCallback;
        String str = new String(decrypted, Charsets.UTF_8);
        return jsonCodec.a(dtoSerializer, str);
    }

    /**
     * Each call draws a new random 32-byte key and 16-byte IV. The returned wt7 holds ciphertext,
     * key and IV as Base64, in the same order that decryptPayload takes them.
     */
    public wt7 encryptPayload(vs dtoSerializer, ArrayList dtoList) throws fl0.a {
        byte[] keyBytes = new byte[32];
        new SecureRandom().nextBytes(keyBytes);
        byte[] ivBytes = new byte[16];
        new SecureRandom().nextBytes(ivBytes);
        c7 symmetricCipher = new c7(0, keyBytes);
        of7 delegate = new of7<>(symmetricCipher);
        String str = ((yi3) this.resultCallback).b(dtoSerializer, dtoList);
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        byte[] encrypted;
        try {
            encrypted = ((g.b) delegate.getValue()).a(ivBytes, bytes);
        } catch (Exception e) {
            throw new fl0.a("Aes256CbcCipher encrypt failed", e);
        }
        return new wt7<>(Base64.encodeToString(encrypted, 0), Base64.encodeToString(keyBytes, 0), Base64.encodeToString(ivBytes, 0));
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable throwable) {
        Logger2 logger = AppContext2.b();
        Map attributes = aj4.g(new tk5<>("errorCode", "API 통신 fail"), new tk5<>("position", "MainActivityViewModel"));
        Logger2.h(logger, n64.ERROR, "appUpdate API fail", throwable, attributes);
        ((s81) this.resultCallback).invoke(null);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        // Only exactly 200 counts as success. A 204 or 201 takes the error path below and also
        // yields null.
        if (response.code() == 200) {
            ((s81) this.resultCallback).invoke(response.body());
            return;
        }
        Logger2 logger = AppContext2.b();
        Map attributes = aj4.g(new tk5<>("errorCode", "response is not 200"), new tk5<>("position", "MainActivityViewModel"));
        Logger2.h(logger, n64.ERROR, "appUpdate API response code is not 200", null, attributes);
        ((s81) this.resultCallback).invoke(null);
    }
}
