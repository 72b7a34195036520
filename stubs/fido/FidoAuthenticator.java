/*
 * Imitates Play services' FIDO2 client inside the app's own process. Register and sign requests
 * are stored by number behind pending intents aimed at the app's own package, and approve turns a
 * stored request into the parcelled PublicKeyCredential bytes that a result intent carries.
 * Registration keeps a new key pair under a random credential id, and signing finds a kept key
 * through the allow list and raises its counter.
 */
package fido;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.fido.Fido;
import com.google.android.gms.fido.fido2.Fido2ApiClient;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the FIDO2 authenticator that Google Play services reaches (the platform
 * authenticator behind the screen lock). The app gets it as its Fido2ApiClient through
 * unnamed.FidoDeviceSetting.device. Register and sign requests give a pending intent as Play
 * services does; {@link #approve} is the user confirming on the authenticator's screen: it makes
 * the result intent (FIDO2_CREDENTIAL_EXTRA) that the pending intent's activity returns.
 * <p>Registration makes a P-256 key pair that the authenticator keeps, and a "none" attestation
 * (CBOR attestation object, authenticator data with the COSE public key); signing is ES256 over
 * authenticatorData || SHA-256(clientDataJSON), as WebAuthn defines them.
 */
public final class FidoAuthenticator extends Fido2ApiClient {
    public static final String ACTION_REGISTER = "fido.stand-in.REGISTER";
    public static final String ACTION_SIGN = "fido.stand-in.SIGN";
    private static final String EXTRA_REQUEST = "request";

    private final Context context;
    private final SecureRandom random = new SecureRandom();
    /** The credentials this authenticator keeps, by credential id (base64url). */
    private final Map<String, Key> keys = new LinkedHashMap<>();
    /** The requests its pending intents stand for, by number. */
    private final Map<Integer, Object> requests = new LinkedHashMap<>();

    private static final class Key {
        final String rpId;
        final byte[] userHandle;
        final KeyPair pair;
        int signCount;

        Key(String rpId, byte[] userHandle, KeyPair pair) {
            this.rpId = rpId;
            this.userHandle = userHandle;
            this.pair = pair;
        }
    }

    @SuppressWarnings("unchecked")
    public FidoAuthenticator(Context context) {
        super(context);
        this.context = context;
        // On a device Play services gives its FIDO library the app's context for its flags; the
        // library's parcel writer reads them.
        try {
            java.lang.reflect.Field holder = Class.forName("com.google.android.gms.internal.fido.zzcm").getDeclaredField("zzc");
            holder.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicReference<Object>) holder.get(null)).compareAndSet(null, context.getApplicationContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many credentials this authenticator keeps. */
    public int credentialCount() {
        return keys.size();
    }

    @Override
    public Task<Boolean> isUserVerifyingPlatformAuthenticatorAvailable() {
        // Always true here, whereas Play services answers by whether the device has a
        // user-verifying platform authenticator.
        return Tasks.forResult(true);
    }

    @Override
    public Task<PendingIntent> getRegisterPendingIntent(PublicKeyCredentialCreationOptions options) {
        return Tasks.forResult(pendingIntent(ACTION_REGISTER, options));
    }

    @Override
    public Task<PendingIntent> getSignPendingIntent(PublicKeyCredentialRequestOptions options) {
        return Tasks.forResult(pendingIntent(ACTION_SIGN, options));
    }

    private PendingIntent pendingIntent(String action, Object options) {
        int request = requests.size();
        requests.put(request, options);
        // The intent names the app's own package and a made-up action, so the app must handle it
        // and call approve itself; Play services' pending intents open its own consent screen
        // instead.
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_REQUEST, request);
        return PendingIntent.getActivity(context, request, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** The user confirms the request of the authenticator's screen: the data it returns. */
    public Intent approve(Intent request) {
        try {
            Object options = requests.get(request.getIntExtra(EXTRA_REQUEST, -1));
            PublicKeyCredential credential = ACTION_REGISTER.equals(request.getAction())
                    ? register((PublicKeyCredentialCreationOptions) options)
                    : sign((PublicKeyCredentialRequestOptions) options);
            Parcel parcel = Parcel.obtain();
            credential.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            parcel.recycle();
            return new Intent().putExtra(Fido.FIDO2_KEY_CREDENTIAL_EXTRA, bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The options' algorithm list and exclude list are ignored: the key is always P-256 for ES256,
     * and an already registered credential is not refused, unlike Play services.
     */
    private PublicKeyCredential register(PublicKeyCredentialCreationOptions options) throws Exception {
        String rpId = options.getRp().getId();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        byte[] credentialId = new byte[32];
        random.nextBytes(credentialId);
        keys.put(b64(credentialId), new Key(rpId, options.getUser().getId(), pair));

        ByteArrayOutputStream authData = new ByteArrayOutputStream();
        authData.write(sha256(rpId.getBytes(StandardCharsets.UTF_8)));
        authData.write(0x45); // user present, user verified, attested credential data
        authData.write(new byte[4]); // sign count 0
        authData.write(new byte[16]); // AAGUID
        authData.write(credentialId.length >> 8);
        authData.write(credentialId.length & 0xff);
        authData.write(credentialId);
        authData.write(coseKey((ECPublicKey) pair.getPublic()));

        Cbor attestation = new Cbor().map(3)
                .text("fmt").text("none")
                .text("attStmt").map(0)
                .text("authData").bytes(authData.toByteArray());
        byte[] clientData = clientData("webauthn.create", options.getChallenge());
        AuthenticatorResponse response = construct(AuthenticatorAttestationResponse.class,
                new Class<?>[] {byte[].class, byte[].class, byte[].class, String[].class},
                credentialId, clientData, attestation.out.toByteArray(), new String[] {"internal"});
        return new PublicKeyCredential.Builder().setId(b64(credentialId)).setRawId(credentialId).setResponse(response).build();
    }

    private PublicKeyCredential sign(PublicKeyCredentialRequestOptions options) throws Exception {
        Key key = null;
        byte[] credentialId = null;
        for (PublicKeyCredentialDescriptor allowed : options.getAllowList()) {
            Key candidate = keys.get(b64(allowed.getId()));
            if (candidate != null && candidate.rpId.equals(options.getRpId())) {
                key = candidate;
                credentialId = allowed.getId();
                break;
            }
        }
        if (key == null) {
            throw new IllegalStateException("no credential of this authenticator is allowed");
        }
        key.signCount++;
        byte[] authData = ByteBuffer.allocate(37).put(sha256(key.rpId.getBytes(StandardCharsets.UTF_8)))
                .put((byte) 0x05).putInt(key.signCount).array();
        byte[] clientData = clientData("webauthn.get", options.getChallenge());
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(key.pair.getPrivate());
        signer.update(authData);
        signer.update(sha256(clientData));
        AuthenticatorResponse response = construct(AuthenticatorAssertionResponse.class,
                new Class<?>[] {byte[].class, byte[].class, byte[].class, byte[].class, byte[].class},
                credentialId, clientData, authData, signer.sign(), key.userHandle);
        return new PublicKeyCredential.Builder().setId(b64(credentialId)).setRawId(credentialId).setResponse(response).build();
    }

    private byte[] clientData(String type, byte[] challenge) {
        // The origin is fixed text here; on a device it comes from the app's signing certificate.
        return ("{\"type\":\"" + type + "\",\"challenge\":\"" + b64(challenge)
                + "\",\"origin\":\"android:apk-key-hash:stand-in\",\"androidPackageName\":\""
                + context.getPackageName() + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] coseKey(ECPublicKey key) {
        return new Cbor().map(5)
                .integer(1).integer(2) // kty: EC2
                .integer(3).integer(-7) // alg: ES256
                .integer(-1).integer(1) // crv: P-256
                .integer(-2).bytes(coordinate(key.getW().getAffineX()))
                .integer(-3).bytes(coordinate(key.getW().getAffineY()))
                .out.toByteArray();
    }

    private static byte[] coordinate(BigInteger value) {
        byte[] raw = value.toByteArray();
        byte[] out = new byte[32];
        int length = Math.min(raw.length, 32);
        System.arraycopy(raw, raw.length - length, out, 32 - length, length);
        return out;
    }

    /** The response classes have no public constructor; Play services makes them the same way. */
    private static <T> T construct(Class<T> type, Class<?>[] parameters, Object... values) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor(parameters);
        constructor.setAccessible(true);
        return constructor.newInstance(values);
    }

    private static byte[] sha256(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(data);
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    /** The few CBOR items an attestation needs. */
    private static final class Cbor {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        private Cbor head(int major, long value) {
            if (value < 24) {
                out.write((major << 5) | (int) value);
            } else if (value < 256) {
                out.write((major << 5) | 24);
                out.write((int) value);
            } else {
                out.write((major << 5) | 25);
                out.write((int) (value >> 8));
                out.write((int) value & 0xff);
            }
            return this;
        }

        Cbor integer(long value) {
            return value >= 0 ? head(0, value) : head(1, -1 - value);
        }

        Cbor bytes(byte[] value) {
            head(2, value.length);
            out.write(value, 0, value.length);
            return this;
        }

        Cbor text(String value) {
            byte[] utf8 = value.getBytes(StandardCharsets.UTF_8);
            head(3, utf8.length);
            out.write(utf8, 0, utf8.length);
            return this;
        }

        Cbor map(int entries) {
            return head(5, entries);
        }
    }
}
