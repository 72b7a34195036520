package unnamed;

import java.util.ArrayList;

/**
 * What {@link DataParcelCreator} reads: a challenge, a timeout in seconds, a party id, the allowed
 * credentials ({@link Entry}), a request id, a token binding, a verification requirement and
 * extensions (fields 2 to 9).
 */
public final class DataRecord {
    public final byte[] challenge;
    public final Double timeoutSeconds;
    public final String partyId;
    public final ArrayList allowList;
    public final Integer requestId;
    public final Location tokenBinding;
    public final String userVerification;
    public final Region extensions;

    public DataRecord(byte[] challenge, Double timeoutSeconds, String partyId, ArrayList allowList, Integer requestId,
                      Location tokenBinding, String userVerification, Region extensions) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.partyId = partyId;
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.userVerification = userVerification;
        this.extensions = extensions;
    }
}
