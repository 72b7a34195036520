/*
 * Holds one account's values in public final fields and serves them through AccountInfo's getters,
 * each of which returns its field unchanged. Nothing changes after construction: AccountStore's
 * copy builds a new instance to switch isTemp, and AccountStore's setter writes back only
 * AccountModel instances, through updateAccount.
 */
package unnamed;

/** One Android account of the login module, read from its user data (see AccountBridge). */
public final class AccountModel implements AccountInfo {
    public final AccountType type;
    /**
     * Set from the same constructor argument as type, so status and type always hold the same
     * value.
     */
    public final AccountType status;
    public final AccountState state;
    public final ReasonType loginType;
    public final long lastUpdate;
    public final long userNo;
    public final int domainId;
    public final int tenantId;
    public final String userId;
    public final boolean isTemp;
    public final boolean isGuest;
    public final String cookies;

    /**
     * Arguments are stored as given, with no null checks, so a null userId or cookies passes
     * straight through to the getters.
     */
    public AccountModel(AccountType type, AccountState state, ReasonType loginType, long lastUpdate, long userNo,
                        int domainId, int tenantId, String userId, boolean isTemp, boolean isGuest, String cookies) {
        this.type = type;
        this.status = type;
        this.state = state;
        this.loginType = loginType;
        this.lastUpdate = lastUpdate;
        this.userNo = userNo;
        this.domainId = domainId;
        this.tenantId = tenantId;
        this.userId = userId;
        this.isTemp = isTemp;
        this.isGuest = isGuest;
        this.cookies = cookies;
    }

    /** The user number under the name the web-view login reads. */
    public long getUserIdNo() {
        return userNo;
    }

    @Override
    public AccountType getAccountType() {
        return type;
    }

    @Override
    public AccountState getState() {
        return state;
    }

    @Override
    public ReasonType getLoginType() {
        return loginType;
    }

    @Override
    public long getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public long getUserNo() {
        return userNo;
    }

    @Override
    public int getDomainId() {
        return domainId;
    }

    @Override
    public int getTenantId() {
        return tenantId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isTemp() {
        return isTemp;
    }

    @Override
    public boolean isGuest() {
        return isGuest;
    }

    @Override
    public String getCookies() {
        return cookies;
    }

    /**
     * Always empty, as AccountInfo's default is; this class keeps no push token.
     */
    @Override
    public String getFcmToken() {
        return "";
    }

    /**
     * Returns userId, the same as AccountInfo's default.
     */
    @Override
    public String getAccountName() {
        return userId;
    }
}
