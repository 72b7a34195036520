/*
 * Adapts one wrapped object to two unrelated roles: the drawing methods cast it to a
 * DrawingScope.DrawTarget and act on its canvas, and the account methods cast it to an
 * AccountContext and read or write Android AccountManager user data. getAccounts turns every
 * account of the context's type into an AccountRecord of plain strings, then into an AccountModel
 * with parsed numbers and enum values. updateAccount and deleteAccount go the other way: they
 * build an AccountRecord from a model and use it to find the Android account through the context's
 * findAccount. Account failures are logged at error level and become skipped accounts or a false
 * result.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class AccountBridge {
    /**
     * Which cast works depends on what the caller passed in: calling a drawing method on an
     * AccountContext, or an account method on a DrawTarget, throws ClassCastException.
     */
    public final Object wrapped;

    public AccountBridge(Object wrapped) {
        this.wrapped = wrapped;
    }

    public void clipPath(DrawPath path) {
        ((DrawingScope.DrawTarget) wrapped).getCanvas().clipPath(path);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        ((DrawingScope.DrawTarget) wrapped).getCanvas().clipRect(left, top, right, bottom, clipOp);
    }

    /**
     * Works in two passes. The first reads the raw user-data strings of every account of the
     * context's type into AccountRecords. The second parses them into AccountModels. The returned
     * list is never null; it is empty when the lookup fails or no account maps.
     */
    public ArrayList getAccounts() {
        AccountContext context = (AccountContext) wrapped;
        LogLevel error = LogLevel.ERROR;
        String tag = context.logger.tag;
        String accountType = context.accountType;
        AccountManager accountManager = context.accountManager;
        Account[] rawAccounts;
        try {
            // If the lookup throws, the error is logged and an empty array is used, so the method
            // returns an empty list instead of failing.
            rawAccounts = accountManager.getAccountsByType(accountType);
        } catch (Exception e) {
            try {
                if (AppLogger.isLoggable(error)) {
                    AppLogger.log(error, tag, e, "Failed to get accounts by type: " + accountType);
                }
            } catch (Exception printError) {
                // A failure inside logging is only printed, so logging can never abort the lookup.
                printError.printStackTrace();
            }
            rawAccounts = new Account[0];
        }
        Iterable accounts = ArrayUtil.asList(rawAccounts);
        ArrayList records = new ArrayList<>();
        Iterator iterator = accounts.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset to null on each pass, so an account whose mapping throws leaves no record and
            // is skipped at the add below.
            AccountRecord record = null;
            if (hasNext != true) {
                break;
            }
            Account account = (Account) iterator.next();
            try {
                String state = accountManager.getUserData(account, "account.state");
                if (state == null) {
                    // Missing user data becomes an empty string here and for the other text
                    // fields, so the second pass never parses null.
                    state = "";
                }
                // The login type falls back to the login method when missing or empty.
                String loginType = accountManager.getUserData(account, "account.login_type");
                if (loginType == null || loginType.length() == 0) {
                    loginType = null;
                }
                if (loginType == null) {
                    loginType = accountManager.getUserData(account, "account.login_method");
                    if (loginType == null) {
                        loginType = "";
                    }
                }
                String reason = accountManager.getUserData(account, "account_reason");
                if (reason == null) {
                    reason = "";
                }
                String lastUpdateStr = accountManager.getUserData(account, "account.last_update");
                if (lastUpdateStr == null) {
                    lastUpdateStr = "";
                }
                Long lastUpdateLong = NumberParser.parseLong(lastUpdateStr);
                // When the parser returns null, the last update time defaults to 0.
                long lastUpdate = lastUpdateLong != null ? lastUpdateLong.longValue() : 0L;
                String userNo = accountManager.getUserData(account, "");
                if (userNo == null) {
                    userNo = "";
                }
                String domainId = accountManager.getUserData(account, "account.domainId");
                if (domainId == null) {
                    domainId = "";
                }
                String tenantId = accountManager.getUserData(account, "account_tenantId");
                if (tenantId == null) {
                    tenantId = "";
                }
                String isTempStr = accountManager.getUserData(account, "account.is_temp");
                // Boolean.parseBoolean yields true only for a case-insensitive "true", so a
                // missing flag (null) reads as false.
                boolean isTemp = Boolean.parseBoolean(isTempStr);
                String isGuestStr = accountManager.getUserData(account, "account.is_guest");
                boolean isGuest = Boolean.parseBoolean(isGuestStr);
                String cookies = accountManager.getUserData(account, "account.setCookies");
                if (cookies == null) {
                    cookies = "";
                }
                // Stored cookies are newline-separated; they are exposed joined with "; ".
                String cookiesStr = cookies;
                // Empty cookies skip the replacement and stay empty.
                if (cookies.length() != 0) {
                    cookiesStr = StringUtil.replace(cookies, "\n", "; ");
                }
                String userId = accountManager.getUserData(account, "account.user_id");
                // An empty or missing user id falls back to the Android account name, as the login
                // type falls back above.
                if (userId == null || userId.length() == 0) {
                    userId = null;
                }
                if (userId == null) {
                    userId = account.name;
                }
                // An exception from any user-data read above jumps to the catch below and leaves
                // record null.
                record = new AccountRecord(state, loginType, reason, lastUpdate, userNo, domainId, tenantId, userId, isTemp, isGuest, cookiesStr);
            } catch (Exception e) {
                try {
                    if (AppLogger.isLoggable(error)) {
                        AppLogger.log(error, tag, e, "mapToAccount error");
                    }
                } catch (Exception printError) {
                    printError.printStackTrace();
                }
            }
            if (record != null) {
                records.add(record);
            }
        }
        // Second pass: each record becomes exactly one AccountModel, so the result has as many
        // entries as the first pass produced.
        ArrayList models = new ArrayList<>(CollectionUtil.capacityFor(records, 10));
        Iterator recordIterator = records.iterator();
        while (recordIterator.hasNext() == true) {
            AccountRecord record = (AccountRecord) recordIterator.next();
            Long parsedUserNo = NumberParser.parseLong(record.userNo);
            // Numeric ids that the parser returns as null become -1 here and for domainId and
            // tenantId, while lastUpdate was already defaulted to 0 in the first pass.
            long userNo = parsedUserNo != null ? parsedUserNo.longValue() : -1L;
            Integer parsedDomainId = NumberParser.parseInt(record.domainId);
            int domainId = parsedDomainId != null ? parsedDomainId.intValue() : -1;
            String rawType = record.typeKey;
            AccountType.Companion.getClass();
            Iterable entries = AccountType.entries;
            Object matchedType = null;
            // Linear search for the first AccountType whose key equals the stored string; when
            // nothing matches, AccountType.NONE is used.
            for (Object entry : entries) {
                if (((AccountType) entry).key.equals(rawType)) {
                    matchedType = entry;
                    break;
                }
            }
            AccountType type = (AccountType) matchedType;
            if (type == null) {
                type = AccountType.NONE;
            }
            String stateStr = record.stateKey;
            AccountState.Companion.getClass();
            // State resolution is left to the lookup's fromKey, unlike the type and reason
            // searches, which are done inline.
            AccountState state = AccountState.lookup.fromKey(stateStr);
            String reasonStr = record.loginTypeKey;
            ReasonType.Companion.getClass();
            Iterable reasons = ReasonType.entries;
            Object matchedReason = null;
            // Same first-match search as for the type, with ReasonType.NONE as the fallback.
            for (Object entry : reasons) {
                if (((ReasonType) entry).key.equals(reasonStr)) {
                    matchedReason = entry;
                    break;
                }
            }
            ReasonType reason = (ReasonType) matchedReason;
            if (reason == null) {
                reason = ReasonType.NONE;
            }
            long lastUpdate = record.lastUpdate;
            Integer parsedTenantId = NumberParser.parseInt(record.tenantId);
            int tenantId = parsedTenantId != null ? parsedTenantId.intValue() : -1;
            models.add(new AccountModel(type, state, reason, lastUpdate, userNo, domainId, tenantId, record.userId, record.isTemp, record.isGuest, record.cookies));
        }
        return models;
    }

    // Shrinks the drawing size by the given insets and moves the origin to the top-left inset.
    public void inset(float left, float top, float right, float bottom) {
        DrawingScope.DrawTarget target = (DrawingScope.DrawTarget) wrapped;
        DrawCanvas canvas = target.getCanvas();
        // The size is a packed long with the width's float bits high and the height's low. For
        // example, a 100 by 50 target with insets 10, 5, 10, 5 becomes 80 by 40, and its origin
        // moves by (10, 5).
        float width = Float.intBitsToFloat((int) (target.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (target.getSize() & 0xffffffffL)) - (bottom + top);
        // Packs the width into the high and the height into the low 32 bits.
        long widthBits = Float.floatToRawIntBits(width);
        long newSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // The negated >= tests reject NaN as well as negative sizes, such as when the insets
        // exceed the current size.
        if (!(Float.intBitsToFloat((int) (newSize >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (newSize & 0xffffffffL)) >= 0.0F)) {
            Checks.fail("Width and height must be greater than or equal to zero");
        }
        // Both the size and the canvas translation change, so reversing an inset needs both to be
        // undone.
        target.setSize(newSize);
        canvas.translate(left, top);
    }

    /**
     * Returns true only when the Android account was found and every user-data write finished. A
     * missing account or any exception gives false after logging.
     */
    public boolean updateAccount(AccountModel account) {
        AccountContext context = (AccountContext) wrapped;
        String userNo = String.valueOf(account.userNo);
        String domainId = String.valueOf(account.domainId);
        String type = account.type.key;
        String state = account.state.key;
        String loginType = account.loginType.key;
        long lastUpdate = account.lastUpdate;
        String tenantId = String.valueOf(account.tenantId);
        String userId = account.userId;
        boolean isTemp = account.isTemp;
        boolean isGuest = account.isGuest;
        String cookies = account.cookies;
        // The record serves only as the search key for findAccount; the values written below come
        // from the local variables.
        AccountRecord record = new AccountRecord(type, state, loginType, lastUpdate, userNo, domainId, tenantId, userId, isTemp, isGuest, cookies);
        LogLevel error = LogLevel.ERROR;
        String tag = context.logger.tag;
        AccountManager accountManager = context.accountManager;
        try {
            Account androidAccount = context.findAccount(record);
            if (androidAccount != null) {
                // Writes the AccountType key under the state key, the AccountState key under both
                // the login method and login type keys, and the model's loginType key under the
                // reason key.
                accountManager.setUserData(androidAccount, "account.state", type);
                accountManager.setUserData(androidAccount, "account.login_method", state);
                accountManager.setUserData(androidAccount, "account.login_type", state);
                accountManager.setUserData(androidAccount, "account_reason", loginType);
                accountManager.setUserData(androidAccount, "account.last_update", String.valueOf(lastUpdate));
                accountManager.setUserData(androidAccount, "", userNo);
                accountManager.setUserData(androidAccount, "account.domainId", domainId);
                accountManager.setUserData(androidAccount, "account_tenantId", tenantId);
                accountManager.setUserData(androidAccount, "account.is_temp", String.valueOf(isTemp));
                accountManager.setUserData(androidAccount, "account.is_guest", String.valueOf(isGuest));
                // Cookies are stored back newline-separated, reversing the "; " join done in
                // getAccounts; empty cookies are stored empty.
                accountManager.setUserData(androidAccount, "account.setCookies", cookies.length() == 0 ? "" : StringUtil.replace(cookies, "; ", "\n"));
                accountManager.setUserData(androidAccount, "account.user_id", userId);
                return true;
            }
            // The not-found message is logged only when error logging is enabled; either way the
            // method ends with false.
            try {
                if (AppLogger.isLoggable(error)) {
                    AppLogger.log(error, tag, null, "updateAccount failed: android account not found. userNo=" + userNo + " domainId=" + domainId);
                    return false;
                }
            } catch (Exception printError) {
                printError.printStackTrace();
            }
        } catch (Exception e) {
            try {
                if (AppLogger.isLoggable(error)) {
                    AppLogger.log(error, tag, e, "updateAccount error");
                }
            } catch (Exception printError) {
                printError.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Builds a search record from the account's fields and removes the matching Android account
     * with removeAccountExplicitly, returning that call's result. No match or an exception yields
     * false.
     */
    public boolean deleteAccount(AccountInfo account) {
        AccountContext context = (AccountContext) wrapped;
        String userNo = String.valueOf(account.getUserNo());
        String domainId = String.valueOf(account.getDomainId());
        String state = account.getState().key;
        String type = account.getAccountType().key;
        String loginType = account.getLoginType().key;
        long lastUpdate = account.getLastUpdate();
        String tenantId = String.valueOf(account.getTenantId());
        String userId = account.getUserId();
        boolean isTemp = account.isTemp();
        boolean isGuest = account.isGuest();
        String cookies = account.getCookies();
        AccountRecord record = new AccountRecord(state, type, loginType, lastUpdate, userNo, domainId, tenantId, userId, isTemp, isGuest, cookies);
        try {
            Account androidAccount = context.findAccount(record);
            if (androidAccount != null) {
                return context.accountManager.removeAccountExplicitly(androidAccount);
            }
        } catch (Exception e) {
            AppLogger logger = context.logger;
            LogLevel error = LogLevel.ERROR;
            String tag = logger.tag;
            try {
                if (AppLogger.isLoggable(error)) {
                    AppLogger.log(error, tag, e, "deleteAccount error");
                }
            } catch (Exception printError) {
                printError.printStackTrace();
            }
        }
        return false;
    }

    // The pivot packs x into the high and y into the low 32 bits.
    public void rotate(float degrees, long pivot) {
        DrawCanvas canvas = ((DrawingScope.DrawTarget) wrapped).getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // Translating to the pivot, rotating and translating back keeps the pivot point fixed, so
        // rotating about (50, 50) leaves (50, 50) where it was.
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    // The pivot packs x into the high and y into the low 32 bits.
    public void scale(float scaleX, float scaleY, long pivot) {
        DrawCanvas canvas = ((DrawingScope.DrawTarget) wrapped).getCanvas();
        int pivotXBits = (int) (pivot >> 32);
        float pivotX = Float.intBitsToFloat(pivotXBits);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        // Same pivot steps as rotate: scaling by 2 about (10, 10) keeps (10, 10) fixed and maps
        // (20, 10) to (30, 10).
        canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void translate(float left, float top) {
        ((DrawingScope.DrawTarget) wrapped).getCanvas().translate(left, top);
    }
}
