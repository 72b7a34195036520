/*
 * Keeps the same eleven constructor values as AccountModel. The type, state and login type are
 * kept as key strings, and the user number, domain id and tenant id as strings, as Android account
 * user data stores them.
 */
package unnamed;

/** An account's user data as stored in the Android account (keys as strings). */
public final class AccountRecord {
    public final String typeKey;
    public final String stateKey;
    public final String loginTypeKey;
    public final long lastUpdate;
    /**
     * AccountContext.findAccount compares this with the stored user data as strings, so "42" and
     * "042" do not match.
     */
    public final String userNo;
    public final String domainId;
    public final String tenantId;
    public final String userId;
    public final boolean isTemp;
    public final boolean isGuest;
    public final String cookies;

    public AccountRecord(String typeKey, String stateKey, String loginTypeKey, long lastUpdate, String userNo,
                         String domainId, String tenantId, String userId, boolean isTemp, boolean isGuest, String cookies) {
        this.typeKey = typeKey;
        this.stateKey = stateKey;
        this.loginTypeKey = loginTypeKey;
        this.lastUpdate = lastUpdate;
        this.userNo = userNo;
        this.domainId = domainId;
        this.tenantId = tenantId;
        this.userId = userId;
        this.isTemp = isTemp;
        this.isGuest = isGuest;
        this.cookies = cookies;
    }
}
