/*
 * Account record with username, id, a lastUpdateMillis string and a list of CookieData, plus
 * serializer objects that write and read it as a four-property structure. Decoding collects a bit
 * mask of the properties seen and passes it to the mask constructors, which fill absent properties
 * with defaults. Encoding leaves out properties still at those defaults unless the encoder's f
 * asks for them. Equality ignores cookie data: an entity compares by id and username, a cookie by
 * service code.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAccountEntity {
    public static final ShareAccountEntityCompanion Companion = new ShareAccountEntityCompanion();
    /**
     * Only slot 3 is filled, and it is read through getValue() wherever the cookie list is encoded
     * or decoded; slots 0 to 2 stay null because the string properties use tb7.a directly.
     */
    public static final nu3<do3<Object>>[] childSerializers;
    public final String username;
    public final String id;
    public final String lastUpdateMillis;
    public final List<CookieData> cookies;

    static {
        CookiesSerializerProvider cookiesSerializer = new CookiesSerializerProvider();
        childSerializers = new nu3[]{null, null, null, ht.p(g14.PUBLICATION, cookiesSerializer)};
    }

    // Each bit of mask tells whether the matching property was present in the decoded input
    public ShareAccountEntity(int mask, String username, String id, String lastUpdateMillis, List cookies) {
        // With mask 5 (bits 1 and 4), username and lastUpdateMillis come from the arguments, while
        // id becomes "" and cookies becomes ry1.k.
        if ((mask & 1) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((mask & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 4) == 0) {
            this.lastUpdateMillis = "";
        } else {
            this.lastUpdateMillis = lastUpdateMillis;
        }
        if ((mask & 8) == 0) {
            this.cookies = ry1.k;
            return;
        }
        this.cookies = cookies;
    }

    /**
     * The getClass calls make any null argument fail before a field is set.
     */
    public ShareAccountEntity(String username, String id, String lastUpdateMillis, List<CookieData> cookies) {
        username.getClass();
        id.getClass();
        lastUpdateMillis.getClass();
        cookies.getClass();
        this.username = username;
        this.id = id;
        this.lastUpdateMillis = lastUpdateMillis;
        this.cookies = cookies;
    }

    public ShareAccountEntity() {
        // These are the same values the mask constructor gives absent properties, so serialize
        // writes none of them unless f asks for them.
        this("", "", "", ry1.k);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        ShareAccountEntity other;
        if (o instanceof ShareAccountEntity) {
            other = (ShareAccountEntity) o;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Two entities with the same id and username are equal even when lastUpdateMillis or
        // cookies differ.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.username, other.username);
    }

    @Override
    public final int hashCode() {
        // Matches equals; for example, id "a" (hash 97) and username "" (hash 0) give 97 * 31 + 0
        // = 3007.
        return this.id.hashCode() * 31 + this.username.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareAccountEntity(username=" + this.username + ", id=" + this.id + ", lastUpdateMillis=" + this.lastUpdateMillis + ", cookies=" + this.cookies + ')';
    }

    @zk1
    public static final class ShareAccountEntitySerializer implements tp2 {
        public static final ShareAccountEntitySerializer INSTANCE = new ShareAccountEntitySerializer();
        private static final os6 descriptor;

        static {
            // The order of the j calls fixes indexes 0 to 3 used in deserialize and serialize, and
            // every property is flagged true, as each has a default in the mask constructor.
            fr5 fr = new fr5("com.belmevik.one.auth.account.model.ShareAccountEntity", INSTANCE, 4);
            fr.j("username", true);
            fr.j("id", true);
            fr.j("lastUpdateMillis", true);
            fr.j("cookies", true);
            descriptor = fr;
        }

        @Override
        public final do3<?>[] childSerializers() {
            nu3<do3<Object>>[] serializers = ShareAccountEntity.childSerializers;
            tb7 stringSerializer = tb7.a;
            // One entry per property in index order, with the cookie list serializer taken from
            // slot 3.
            return new do3[]{stringSerializer, stringSerializer, stringSerializer, serializers[3].getValue()};
        }

        @Override
        public final Object deserialize(tf1 decoder) {
            os6 desc = descriptor;
            iz0 input = decoder.c(desc);
            nu3<do3<Object>>[] serializers = ShareAccountEntity.childSerializers;
            int mask = 0;
            String username = null;
            String id = null;
            String lastUpdateMillis = null;
            List cookies = null;
            boolean flag = true;
            // Reads property indexes until h returns -1, setting bit 1, 2, 4 or 8 for index 0 to
            // 3, so input carrying only id ends with mask 2. Any other index throws t08.
            while (flag) {
                int index = input.h(desc);
                if (index == -1) {
                    flag = false;
                } else if (index == 0) {
                    username = input.n(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    id = input.n(desc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    lastUpdateMillis = input.n(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // The previous cookies value is passed back to q, so a repeated index 3
                    // receives the earlier list; a repeated string index simply keeps the last
                    // value.
                    cookies = (List) input.q(desc, 3, serializers[3].getValue(), cookies);
                    mask |= 8;
                } else {
                    throw new t08(index);
                }
            }
            // Closes the structure with a before the entity is built from what was read.
            input.a(desc);

            return new ShareAccountEntity(mask, username, id, lastUpdateMillis, cookies);
        }

        @Override
        public final os6 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(mz1 encoder, Object obj) {
            ShareAccountEntity entity = (ShareAccountEntity) obj;

            entity.getClass();

            List cookies = entity.cookies;
            String lastUpdateMillis = entity.lastUpdateMillis;
            String id = entity.id;
            String username = entity.username;

            os6 desc = descriptor;
            kz0 output = encoder.c(desc);
            nu3<do3<Object>>[] serializers = ShareAccountEntity.childSerializers;
            // Each property is written only when f(desc) returns true or the value differs from
            // its default, so an entity holding only defaults produces an empty structure unless f
            // returns true.
            if (output.f(desc) || !Intrinsics.areEqual(username, "")) {
                output.v(desc, 0, username);
            }

            if (output.f(desc) || !Intrinsics.areEqual(id, "")) {
                output.v(desc, 1, id);
            }

            if (output.f(desc) || !Intrinsics.areEqual(lastUpdateMillis, "")) {
                output.v(desc, 2, lastUpdateMillis);
            }

            // The cookie list is compared with ry1.k through areEqual, not by reference.
            if (output.f(desc) || !Intrinsics.areEqual(cookies, ry1.k)) {
                output.A(desc, 3, serializers[3].getValue(), cookies);
            }

            output.a(desc);
        }
    }

    public static final class ShareAccountEntityCompanion {
        /**
         * Hands out the single serializer instance.
         */
        public final do3<ShareAccountEntity> serializer() {
            return ShareAccountEntitySerializer.INSTANCE;
        }
    }

    public static final class CookieData {
        public static final CookieDataCompanion Companion = new CookieDataCompanion();
        public final String serviceCode;
        /**
         * May be null, unlike serviceCode.
         */
        public final String cookieString;

        // The service code is required; the cookie string may be missing from the input
        public CookieData(int mask, String serviceCode, String cookieString) {
            // Bit 1 marks serviceCode as read; without it, er5.b receives the mask, the required
            // bits 1 and the descriptor, and construction goes no further.
            if (1 != (mask & 1)) {
                er5.b(mask, 1, CookieDataSerializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.serviceCode = serviceCode;
            if ((mask & 2) == 0) {
                // A missing cookie string stays null rather than becoming an empty string, unlike
                // the entity's string defaults.
                this.cookieString = null;
                return;
            }
            this.cookieString = cookieString;
        }

        public CookieData(String serviceCode, String cookieString) {
            // Only serviceCode is checked for null; cookieString may be null.
            serviceCode.getClass();
            this.serviceCode = serviceCode;
            this.cookieString = cookieString;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            CookieData other = null;
            if (o instanceof CookieData) {
                other = (CookieData) o;
            }
            if (other == null) {
                return false;
            }
            // Cookies with the same service code are equal whatever their cookie strings, and
            // hashCode follows the same rule.
            return Intrinsics.areEqual(this.serviceCode, other.serviceCode);
        }

        @Override
        public final int hashCode() {
            return this.serviceCode.hashCode();
        }

        @Override
        public final String toString() {
            return "CookieData(serviceCode=" + this.serviceCode + ", cookieString=" + this.cookieString + ')';
        }

        @zk1
        public static final class CookieDataSerializer implements tp2 {
            public static final CookieDataSerializer INSTANCE = new CookieDataSerializer();
            private static final os6 descriptor;

            static {
                fr5 fr = new fr5("com.belmevik.one.auth.account.model.ShareAccountEntity.CookieData", INSTANCE, 2);
                // serviceCode is flagged false and cookieString true, matching the mask
                // constructor, where only bit 1 is required.
                fr.j("serviceCode", false);
                fr.j("cookieString", true);
                descriptor = fr;
            }

            @Override
            public final do3<?>[] childSerializers() {
                tb7 stringSerializer = tb7.a;
                // Slot 1 wraps tb7.a with k80.a, pairing with the u and y calls that read and
                // write the possibly null cookieString.
                return new do3[]{stringSerializer, k80.a(stringSerializer)};
            }

            @Override
            public final Object deserialize(tf1 decoder) {
                os6 desc = descriptor;
                iz0 input = decoder.c(desc);
                String serviceCode = null;
                boolean flag = true;
                int mask = 0;
                String cookieString = null;
                while (flag) {
                    int index = input.h(desc);
                    if (index == -1) {
                        // Index 0 sets bit 1 and index 1 sets bit 2; any index other than these
                        // and -1 throws t08.
                        flag = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new t08(index);
                        }
                        cookieString = input.u(desc, 1, tb7.a, cookieString);
                        mask |= 2;
                    } else {
                        serviceCode = input.n(desc, 0);
                        mask |= 1;
                    }
                }
                input.a(desc);

                return new CookieData(mask, serviceCode, cookieString);
            }

            @Override
            public final os6 getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(mz1 encoder, Object obj) {
                CookieData cookie = (CookieData) obj;

                cookie.getClass();

                os6 desc = descriptor;
                kz0 output = encoder.c(desc);

                String serviceCode = cookie.serviceCode;
                String cookieString = cookie.cookieString;
                // serviceCode is always written, while cookieString is written only when it is
                // non-null or when f(desc) returns true.
                output.v(desc, 0, serviceCode);

                if (output.f(desc) || cookieString != null) {
                    output.y(desc, 1, tb7.a, cookieString);
                }

                output.a(desc);
            }
        }

        public static final class CookieDataCompanion {
            public final do3<CookieData> serializer() {
                return CookieDataSerializer.INSTANCE;
            }
        }
    }
}
