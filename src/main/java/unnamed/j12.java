package unnamed;

import com.google.android.gms.fido.fido2.api.common.ErrorCode;

/**
 * The shrunk name of Play services' FIDO {@link ErrorCode} (an enum, so this holds one): {@code k}
 * is its numeric code; {@link #c} looks a code up and {@link a} is thrown for an unknown one.
 */
public final class j12 {
    public final ErrorCode code;
    public final int k;

    private j12(ErrorCode code) {
        this.code = code;
        this.k = code.getCode();
    }

    public static j12 c(int code) throws a {
        try {
            return new j12(ErrorCode.toErrorCode(code));
        } catch (ErrorCode.UnsupportedErrorCodeException e) {
            throw new a(code);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j12 && ((j12) o).code == this.code;
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    public static class a extends ErrorCode.UnsupportedErrorCodeException {
        public a(int code) {
            super(code);
        }
    }
}
