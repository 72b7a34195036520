/*
 * Holds the fields returned after a successful login and converts them to and from
 * kotlinx.serialization formats. The nested generated serializer decodes elements in any order and
 * records which ones arrived in a bitmask. It hands that mask to a constructor that fills absent
 * fields with defaults: -1 for the numeric ids, an empty email, a null type and false flags.
 * Encoding omits any field still at its default unless the format asks for defaults. The companion
 * also has a standalone helper that turns the query part of a URL-like string into a key-value
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoginSuccessResult {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 4, for loginSuccessType, is filled, with a lazily
     * created serializer from SerializerFactory; the other elements use built-in primitive
     * serializers, so their slots stay null.
     */
    public static final Lazy<KSerializer<Object>>[] serializers;
    public final long userIdNo;
    public final int domainId;
    public final int tenantId;
    public final String email;
    public final LoginSuccessType loginSuccessType;
    public final boolean fidoRegisterEnabled;
    public final boolean isGuestAccount;

    static {
        SerializerFactory factory = new SerializerFactory();
        // In PUBLICATION mode, concurrent first readers may each run the factory, but all of them
        // see a single published value.
        serializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null};
    }

    @Serializable
    public static final class LoginSuccessResultSerializer implements GeneratedSerializer {
        public static final LoginSuccessResultSerializer INSTANCE = new LoginSuccessResultSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares seven elements in the same order as the indices used by childSerializers,
            // deserialize and serialize. Each element is marked optional, so the input may omit
            // any of them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.belmevik.one.auth.account.model.LoginSuccessResult", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("userIdNo", true);
            pluginGeneratedSerialDescriptor.addElement("domainId", true);
            pluginGeneratedSerialDescriptor.addElement("tenantId", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("loginSuccessType", true);
            pluginGeneratedSerialDescriptor.addElement("fidoRegisterEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("isGuestAccount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The type serializer is wrapped as nullable because the field defaults to null and
            // may be encoded as null.
            KSerializer loginSuccessTypeSerializer = BuiltinSerializersKt.getNullable(LoginSuccessResult.serializers[4].getValue());
            KSerializer[] childSerializers = new KSerializer[7];
            childSerializers[0] = LongSerializer.INSTANCE;
            // Slot order must match the descriptor: a long, two ints, a string, the type, then two
            // booleans.
            childSerializers[2] = childSerializers[1] = IntSerializer.INSTANCE;
            childSerializers[3] = StringSerializer.INSTANCE;
            childSerializers[4] = loginSuccessTypeSerializer;
            childSerializers[6] = childSerializers[5] = BooleanSerializer.INSTANCE;
            return childSerializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] serializers = LoginSuccessResult.serializers;
            // Bit n of mask records that element n was read; for example, input holding only email
            // and isGuestAccount ends with mask 8 | 64 = 72.
            int mask = 0;
            int domainId = 0;
            int tenantId = 0;
            boolean fidoRegisterEnabled = false;
            boolean isGuestAccount = false;
            long userIdNo = 0L;
            String email = null;
            LoginSuccessType loginSuccessType = null;
            int readMore = 1;
            // Loops until decodeElementIndex returns -1, the end-of-structure signal in
            // kotlinx.serialization; any index outside 0..6 throws UnknownFieldException.
            while (readMore != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        readMore = 0;
                        break;
                    case 0:
                        userIdNo = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        domainId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        tenantId = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        email = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // Passes the value decoded so far as the previous value, so a repeated
                        // element is decoded against it.
                        loginSuccessType = (LoginSuccessType) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, serializers[4].getValue(), loginSuccessType);
                        mask |= 16;
                        break;
                    case 5:
                        fidoRegisterEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        isGuestAccount = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new LoginSuccessResult(mask, userIdNo, domainId, tenantId, email, loginSuccessType, fidoRegisterEnabled, isGuestAccount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            LoginSuccessResult result = (LoginSuccessResult) obj;
            boolean isGuestAccount = result.isGuestAccount;
            boolean fidoRegisterEnabled = result.fidoRegisterEnabled;
            LoginSuccessType loginSuccessType = result.loginSuccessType;
            String email = result.email;
            int tenantId = result.tenantId;
            int domainId = result.domainId;
            long userIdNo = result.userIdNo;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy<KSerializer<Object>>[] serializers = LoginSuccessResult.serializers;
            // Each element is written only if the encoder is set to encode defaults or the value
            // differs from the default used by the mask constructor, so a fresh
            // LoginSuccessResult() can encode to an empty structure.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || userIdNo != -1L) {
                compositeEncoder.encodeLongElement(serialDescriptor, 0, userIdNo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || domainId != -1) {
                compositeEncoder.encodeIntElement(serialDescriptor, 1, domainId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || tenantId != -1) {
                compositeEncoder.encodeIntElement(serialDescriptor, 2, tenantId);
            }
            // Intrinsics.areEqual compares with equals and accepts null, so a null email counts as
            // non-default here.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(email, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, email);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || loginSuccessType != null) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, serializers[4].getValue(), loginSuccessType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || fidoRegisterEnabled) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 5, fidoRegisterEnabled);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || isGuestAccount) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 6, isGuestAccount);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Delegates through the int constructor, whose argument is never read, so every field takes
     * its default.
     */
    public LoginSuccessResult() {
        this(0);
    }

    public LoginSuccessResult(int i) {
        this(-1L, -1, -1, "", null, false, false);
    }

    /**
     * Used by deserialize: for each bit that is clear in i, the matching argument is ignored and
     * the field takes its default. With mask 72, email and isGuestAccount come from the arguments,
     * userIdNo, domainId and tenantId become -1, loginSuccessType becomes null and
     * fidoRegisterEnabled false.
     */
    public LoginSuccessResult(int i, long j, int i2, int i3, String str, LoginSuccessType loginSuccessType, boolean z, boolean z2) {
        if ((i & 1) == 0) {
            this.userIdNo = -1L;
        } else {
            this.userIdNo = j;
        }
        if ((i & 2) == 0) {
            this.domainId = -1;
        } else {
            this.domainId = i2;
        }
        if ((i & 4) == 0) {
            this.tenantId = -1;
        } else {
            this.tenantId = i3;
        }
        if ((i & 8) == 0) {
            this.email = "";
        } else {
            this.email = str;
        }
        if ((i & 16) == 0) {
            this.loginSuccessType = null;
        } else {
            this.loginSuccessType = loginSuccessType;
        }
        if ((i & 32) == 0) {
            this.fidoRegisterEnabled = false;
        } else {
            this.fidoRegisterEnabled = z;
        }
        if ((i & 64) == 0) {
            this.isGuestAccount = false;
        } else {
            this.isGuestAccount = z2;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSuccessResult)) {
            return false;
        }
        LoginSuccessResult r = (LoginSuccessResult) other;
        // loginSuccessType is compared by reference, while email is compared with equals and null
        // handling.
        if (this.userIdNo != r.userIdNo || this.domainId != r.domainId || this.tenantId != r.tenantId || !Intrinsics.areEqual(this.email, r.email) || this.loginSuccessType != r.loginSuccessType || this.fidoRegisterEnabled != r.fidoRegisterEnabled || this.isGuestAccount != r.isGuestAccount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the hash of userIdNo times 31 and folds in the later fields through the
        // combineHash helpers with multiplier 31; a null type contributes 0.
        int result = HashUtils.combineHash(this.domainId, Long.hashCode(this.userIdNo) * 31, 31);
        int result2 = HashUtils.combineHash(this.tenantId, result, 31);
        int result3 = HashUtils.combineHash(this.email, result2, 31);
        LoginSuccessType loginSuccessType = this.loginSuccessType;
        return Boolean.hashCode(this.isGuestAccount) + HashCodeKt.combineHash((result3 + (loginSuccessType == null ? 0 : loginSuccessType.hashCode())) * 31, 31, this.fidoRegisterEnabled);
    }

    public final String toString() {
        // Prints the class name followed by one tab-indented field per line.
        return "LoginSuccessResult\n\tuserIdNo : " + this.userIdNo + "\n\tdomainId : " + this.domainId + "\n\ttenantId : " + this.tenantId + "\n\temail : " + this.email + "\n\tloginSuccessType : " + this.loginSuccessType + "\n\tfidoRegisterEnabled : " + this.fidoRegisterEnabled + "\n\tisGuestAccount : " + this.isGuestAccount;
    }

    public static final class Companion {
        public final KSerializer<LoginSuccessResult> serializer() {
            return LoginSuccessResultSerializer.INSTANCE;
        }

        /**
         * Returns an empty map when there is no '?' or it is the last character. Otherwise it
         * splits the text after the first '?' on '&', skips empty pieces, and splits each piece
         * only at its first '='. It keeps only pieces with two parts and a non-empty key. For
         * x?a=1&&b=&=c&d=e=f&g the result maps a to 1, b to an empty string and d to e=f; '=c' and
         * 'g' are dropped. No percent-decoding is done.
         */
        public static Map parseQueryParams(String str) {
            int queryStart = StringsKt.indexOf(str, '?', 0, false);
            if (queryStart != -1 && queryStart != str.length() - 1) {
                Iterable parts = StringsKt.split(str.substring(queryStart + 1), new char[]{'&'}, false, 0);
                ArrayList nonEmptyParts = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add(part);
                    }
                }
                ArrayList pairs = new ArrayList<>();
                for (String part : (ArrayList<String>) nonEmptyParts) {
                    List keyValue = StringsKt.split(part, new char[]{'='}, false, 2);
                    Pair pair;
                    if (keyValue.size() == 2 && ((CharSequence) keyValue.get(0)).length() > 0) {
                        pair = new Pair<>(keyValue.get(0), keyValue.get(1));
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                // When a key repeats, MapsKt.toMap keeps the last value given for it.
                return MapsKt.toMap(pairs);
            }
            return MapsKt.emptyMap();
        }
    }

    /**
     * Sets every field directly with no defaulting; the default and int constructors funnel into
     * this one.
     */
    public LoginSuccessResult(long j, int i, int i2, String email, LoginSuccessType loginSuccessType, boolean z, boolean z2) {
        this.userIdNo = j;
        this.domainId = i;
        this.tenantId = i2;
        this.email = email;
        this.loginSuccessType = loginSuccessType;
        this.fidoRegisterEnabled = z;
        this.isGuestAccount = z2;
    }
}
