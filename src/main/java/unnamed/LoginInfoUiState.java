/*
 * Immutable value holder for an account's login settings: the account ID, flags for changing the
 * ID and sharing the account, auth info, linked login types, and three two-step-login flags.
 * Equality and hashing cover all eight fields. The static copy builds a new instance in which a
 * bit mask decides, for the linked list and the user two-step flag only, whether to keep the old
 * value or take a replacement.
 */
package unnamed;

import com.belmevik.workslogin.model.LoginAuthInfo;
import com.belmevik.workslogin.model.LoginType;

import java.util.List;

public final class LoginInfoUiState {
    public final String accountId;
    public final boolean enableChangeId;
    public final boolean enableShareAccount;
    public final LoginAuthInfo loginAuthInfo;
    /**
     * Elements may be any LoginType subtype; copy may put the raw list argument here in place of
     * the current list.
     */
    public final List<? extends LoginType> linkInfo;
    public final boolean twoStepUserLogin2StepStatus;

    /**
     * Stores each argument as given, with no null checks, so the stored linkInfo is the caller's
     * own list reference.
     */
    public LoginInfoUiState(String accountId, boolean enableChangeId, boolean enableShareAccount, LoginAuthInfo loginAuthInfo, List<? extends LoginType> linkInfo, boolean twoStepUserLogin2StepStatus, boolean twoStepDomainLogin2StepStatus, boolean disableTwoStepLogin) {
        this.accountId = accountId;
        this.enableChangeId = enableChangeId;
        this.enableShareAccount = enableShareAccount;
        this.loginAuthInfo = loginAuthInfo;
        this.linkInfo = linkInfo;
        this.twoStepUserLogin2StepStatus = twoStepUserLogin2StepStatus;
        this.twoStepDomainLogin2StepStatus = twoStepDomainLogin2StepStatus;
        this.disableTwoStepLogin = disableTwoStepLogin;
    }

    /**
     * Copies every field except two, which the mask controls. Bit 16 keeps the old linkInfo, and
     * otherwise the list argument is used. Bit 32 keeps the old twoStepUserLogin2StepStatus, and
     * otherwise the flag becomes false. For example, mask 48 returns an equal copy, mask 32 swaps
     * in the list and keeps the flag, and mask 0 swaps in the list and clears the flag.
     */
    public static LoginInfoUiState copy(LoginInfoUiState loginInfoUiState, List list, int mask) {
        String accountId = loginInfoUiState.accountId;
        boolean enableChangeId = loginInfoUiState.enableChangeId;
        boolean enableShareAccount = loginInfoUiState.enableShareAccount;
        LoginAuthInfo loginAuthInfo = loginInfoUiState.loginAuthInfo;
        List<? extends LoginType> linkInfo = (mask & 16) != 0 ? loginInfoUiState.linkInfo : list;
        // With bit 32 clear the flag is forced to false; no argument supplies a replacement value.
        boolean twoStepUserLogin2StepStatus = (mask & 32) != 0 ? loginInfoUiState.twoStepUserLogin2StepStatus : false;
        boolean twoStepDomainLogin2StepStatus = loginInfoUiState.twoStepDomainLogin2StepStatus;
        boolean disableTwoStepLogin = loginInfoUiState.disableTwoStepLogin;
        return new LoginInfoUiState(accountId, enableChangeId, enableShareAccount, loginAuthInfo, linkInfo, twoStepUserLogin2StepStatus, twoStepDomainLogin2StepStatus, disableTwoStepLogin);
    }

    @Override
    public final String toString() {
        String accountId = this.accountId;
        boolean enableChangeId = this.enableChangeId;
        boolean enableShareAccount = this.enableShareAccount;
        LoginAuthInfo loginAuthInfo = this.loginAuthInfo;
        List<? extends LoginType> linkInfo = this.linkInfo;
        boolean twoStepUserLogin2StepStatus = this.twoStepUserLogin2StepStatus;
        boolean twoStepDomainLogin2StepStatus = this.twoStepDomainLogin2StepStatus;
        boolean disableTwoStepLogin = this.disableTwoStepLogin;
        // Fields appear in declaration order, and because StringBuilder.append is used, a null
        // reference prints as "null".
        StringBuilder sb = new StringBuilder("LoginInfoUiState(accountId=");
        sb.append(accountId);
        sb.append(", enableChangeId=");
        sb.append(enableChangeId);
        sb.append(", enableShareAccount=");
        sb.append(enableShareAccount);
        sb.append(", loginAuthInfo=");
        sb.append(loginAuthInfo);
        sb.append(", linkInfo=");
        sb.append(linkInfo);
        sb.append(", twoStepUserLogin2StepStatus=");
        sb.append(twoStepUserLogin2StepStatus);
        sb.append(", twoStepDomainLogin2StepStatus=");
        sb.append(twoStepDomainLogin2StepStatus);
        sb.append(", disableTwoStepLogin=");
        sb.append(disableTwoStepLogin);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginInfoUiState)) {
            return false;
        }
        LoginInfoUiState loginInfoUiState = (LoginInfoUiState) other;
        // accountId, loginAuthInfo and linkInfo are compared with equals called on this instance's
        // values, so those three must be non-null here. The linked lists must match element by
        // element in the same order.
        return this.accountId.equals(loginInfoUiState.accountId) && this.enableChangeId == loginInfoUiState.enableChangeId && this.enableShareAccount == loginInfoUiState.enableShareAccount && this.loginAuthInfo.equals(loginInfoUiState.loginAuthInfo) && this.linkInfo.equals(loginInfoUiState.linkInfo) && this.twoStepUserLogin2StepStatus == loginInfoUiState.twoStepUserLogin2StepStatus && this.twoStepDomainLogin2StepStatus == loginInfoUiState.twoStepDomainLogin2StepStatus && this.disableTwoStepLogin == loginInfoUiState.disableTwoStepLogin;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from accountId's hash times 31. Each
        // running value goes through the mix helpers with factor 31, and disableTwoStepLogin's
        // hash is added last. hashCode is called directly on accountId and loginAuthInfo, so both
        // must be non-null.
        return Boolean.hashCode(this.disableTwoStepLogin) + BooleanHashing.mix(BooleanHashing.mix(ObjectHashing.mix(this.linkInfo, (this.loginAuthInfo.hashCode() + BooleanHashing.mix(BooleanHashing.mix(this.accountId.hashCode() * 31, 31, this.enableChangeId), 31, this.enableShareAccount)) * 31, 31), 31, this.twoStepUserLogin2StepStatus), 31, this.twoStepDomainLogin2StepStatus);
    }

    /**
     * Set only by the constructor; copy always carries it over unchanged.
     */
    public final boolean twoStepDomainLogin2StepStatus;
    /**
     * Also taken unchanged by copy; it is the last field folded into hashCode.
     */
    public final boolean disableTwoStepLogin;
}
