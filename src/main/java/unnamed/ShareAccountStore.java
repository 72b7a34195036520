/*
 * Stores a list of shared account entities on one platform account whose name encodes the share
 * group's account type and role. findShareAccount finds that account by checking names against the
 * group, and getShareAccounts reads the list from it. upsertShareAccount creates the account if it
 * is missing, reads the current list, replaces the matching entity and writes the list back. Every
 * write uses setShareAccountList, which stores the encrypted list both as three separate user-data
 * fields and as one JSON blob. getShareAccounts tries the blob first and then the separate fields.
 * Failures are logged and become false, null or an empty list rather than exceptions.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ShareAccountStore {
    public final ShareGroupSpec shareGroup;
    public final String accountTypeName;
    public final AccountManager accountManager;
    /**
     * Does the encryption and decryption of the entity list; it turns a list into data, key and iv
     * strings and back again.
     */
    public final AppUpdateCallback cipher;
    public final Logger3 logger;

    public ShareAccountStore(ShareGroupSpec shareGroup, String accountTypeName, AccountManager accountManager, AppUpdateCallback cipher) {
        this.shareGroup = shareGroup;
        this.accountTypeName = accountTypeName;
        this.accountManager = accountManager;
        this.cipher = cipher;
        this.logger = new Logger3("one_auth");
    }

    /**
     * A name is valid only when it has the form prefix/accountType/role, the prefix is the fixed
     * literal below, and the type and role match this store's group.
     */
    public final boolean isValidGroupName(String groupName) {
        ShareGroupSpec group = this.shareGroup;

        try {
            // A name with fewer than three parts makes the get calls throw. The catch block then
            // logs a warning, and the method returns false.
            List parts = StringUtil.split(groupName, new String[]{"/"});
            String prefix = (String) parts.get(0);
            String accountType = (String) parts.get(1);
            String roleName = (String) parts.get(2);
            Iterator iterator = ShareGroupSpec.Role.roles.iterator();
            ShareGroupSpec.Role role = null;

            while (iterator.hasNext()) {
                ShareGroupSpec.Role candidate = (ShareGroupSpec.Role) iterator.next();
                if (Equality.areEqual(candidate.name(), roleName)) {
                    role = candidate;
                    break;
                }
            }

            // A role name that matches no known role is treated as REAL, so such a name still
            // validates when the group's role is REAL.
            if (role == null) {
                role = ShareGroupSpec.Role.REAL;
            }

            return Equality.areEqual(prefix, "WorksAccount") && Equality.areEqual(accountType, group.accountType.name()) && role == group.role;
        } catch (Exception e) {
            LogLevel level = LogLevel.WARN;
            String tag = this.logger.tag;

            try {
                if (Logger3.isLoggable(level)) {
                    Logger3.log(level, tag, e, "Failed isValidShareAccountGroupName: " + e.getMessage());
                }
            } catch (Exception logError) {
                logError.printStackTrace();
            }
        }

        return false;
    }

    /**
     * The three fields are read separately, and a missing value counts as empty. The method
     * decrypts only when all three are non-empty. Otherwise, or when reading or decryption throws,
     * it returns null so the caller can try another source.
     */
    public final List<ShareAccountEntity> readV1Accounts(Account account) {
        AccountManager manager = this.accountManager;

        try {
            String list = manager.getUserData(account, "share.account.list");
            String iv = "";
            if (list == null) {
                list = "";
            }

            String key = manager.getUserData(account, "share.account.encrypt.key");
            if (key == null) {
                key = "";
            }

            String storedIv = manager.getUserData(account, "share.account.encrypt.iv");
            if (storedIv != null) {
                iv = storedIv;
            }

            // An empty list field also yields null here, not an empty list, so the caller cannot
            // tell an unwritten account from one with no data.
            if (key.length() != 0 && iv.length() != 0 && list.length() != 0) {
                AppUpdateCallback cipher = this.cipher;
                Serializer serializer = ShareAccountEntity.Companion.serializer();
                return (List) cipher.decryptPayload(new ItemListSerializer<>(serializer), list, key, iv);
            }
        } catch (Exception e) {
            LogLevel level = LogLevel.DEBUG;
            String tag = this.logger.tag;

            try {
                if (Logger3.isLoggable(level)) {
                    Logger3.log(level, tag, e, "Failed to read V1 format");
                }
            } catch (Exception logError) {
                logError.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Reads the JSON blob that setShareAccountList writes. A missing or empty blob returns null
     * without decrypting.
     */
    public final List<ShareAccountEntity> readV2Accounts(Account account) {
        try {
            String secureData = this.accountManager.getUserData(account, "share.account.secure.data");
            if (secureData == null) {
                secureData = "";
            }

            if (secureData.length() != 0) {
                JSONObject object = new JSONObject(secureData);
                // getString throws when a key is absent, so a blob without all three keys ends in
                // the catch block and returns null.
                String key = object.getString("share.account.encrypt.key");
                String iv = object.getString("share.account.encrypt.iv");
                String list = object.getString("share.account.list");
                if (key.length() != 0 && iv.length() != 0 && list.length() != 0) {
                    AppUpdateCallback cipher = this.cipher;
                    Serializer serializer = ShareAccountEntity.Companion.serializer();
                    return (List) cipher.decryptPayload(new ItemListSerializer<>(serializer), list, key, iv);
                }
            }
        } catch (Exception e) {
            LogLevel level = LogLevel.DEBUG;
            String tag = this.logger.tag;

            try {
                if (Logger3.isLoggable(level)) {
                    Logger3.log(level, tag, e, "Failed to read V2 format");
                }
            } catch (Exception logError) {
                logError.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Encrypts the whole list once and writes the same data, key and iv to both layouts, so either
     * reader can decode it. It returns true only if every write finishes, and logs at error level
     * and returns false if any step throws.
     */
    public final boolean setShareAccountList(Account account, ArrayList entries) {
        AccountManager manager = this.accountManager;

        try {
            AppUpdateCallback cipher = this.cipher;
            Serializer serializer = ShareAccountEntity.Companion.serializer();
            EncryptedPayload payload = cipher.encryptPayload(new ItemListSerializer<>(serializer), entries);
            String data = (String) payload.data;
            String key = (String) payload.key;
            String iv = (String) payload.iv;
            // These three separate fields are what readV1Accounts reads.
            manager.setUserData(account, "share.account.list", data);
            manager.setUserData(account, "share.account.encrypt.key", key);
            manager.setUserData(account, "share.account.encrypt.iv", iv);
            // The blob repeats the same three values under the same key names, which is the layout
            // readV2Accounts parses.
            JSONObject object = new JSONObject();
            object.put("share.account.list", data);
            object.put("share.account.encrypt.key", key);
            object.put("share.account.encrypt.iv", iv);
            String secureData = object.toString();
            manager.setUserData(account, "share.account.secure.data", secureData);
            return true;
        } catch (Exception e) {
            LogLevel level = LogLevel.ERROR;
            String tag = this.logger.tag;

            try {
                if (Logger3.isLoggable(level)) {
                    Logger3.log(level, tag, e, "Failed setShareAccountList: " + e.getMessage());
                }
            } catch (Exception logError) {
                logError.printStackTrace();
            }

            return false;
        }
    }

    /**
     * With no matching account, or when neither layout decodes, the result is the shared empty
     * list, never null.
     */
    public final List<ShareAccountEntity> getShareAccounts() {
        String tag = this.logger.tag;
        Account account = this.findShareAccount();

        if (account != null) {
            try {
                // The JSON blob takes priority. The separate fields are consulted only when the
                // blob gives null.
                List<ShareAccountEntity> v2Accounts = this.readV2Accounts(account);
                LogLevel level = LogLevel.DEBUG;
                if (v2Accounts != null) {
                    try {
                        if (Logger3.isLoggable(level)) {
                            Logger3.log(level, tag, null, "Read share accounts from V2 format");
                        }
                    } catch (Exception logError) {
                        logError.printStackTrace();
                    }

                    return v2Accounts;
                }

                List<ShareAccountEntity> v1Accounts = this.readV1Accounts(account);
                if (v1Accounts != null) {
                    try {
                        if (Logger3.isLoggable(level)) {
                            Logger3.log(level, tag, null, "Read share accounts from V1 format");
                        }
                    } catch (Exception logError) {
                        logError.printStackTrace();
                    }

                    return v1Accounts;
                }
            } catch (Exception e) {
                LogLevel level = LogLevel.ERROR;

                try {
                    if (Logger3.isLoggable(level)) {
                        Logger3.log(level, tag, e, "Failed getShareAccounts: " + e.getMessage());
                    }
                } catch (Exception logError) {
                    logError.printStackTrace();
                }
            }
        }

        // Reached when there is no account, when both reads return null, or after a logged
        // failure.
        return EmptyItemList.INSTANCE;
    }

    /**
     * Returns the first account of the configured type whose name passes isValidGroupName, in the
     * order the platform lists them. It returns null when none passes or the lookup throws.
     */
    public final Account findShareAccount() {
        try {
            Account[] accounts = this.accountManager.getAccountsByType(this.accountTypeName);
            for (Account account : accounts) {
                if (this.isValidGroupName(account.name)) {
                    return account;
                }
            }
        } catch (Exception e) {
            LogLevel level = LogLevel.WARN;
            String tag = this.logger.tag;

            try {
                if (Logger3.isLoggable(level)) {
                    Logger3.log(level, tag, e, "Failed getShareAccountGroup: " + e.getMessage());
                }
            } catch (Exception logError) {
                logError.printStackTrace();
            }
        }

        return null;
    }

    /** The Android account of this share group, or null when there is none. */
    public final Account getAccount() {
        return findShareAccount();
    }

    /**
     * Inserts or replaces one entity in the shared list. The group account is created first when
     * it does not exist yet.
     */
    public final boolean upsertShareAccount(ShareAccountEntity entity) {
        LogLevel level = LogLevel.ERROR;
        String tag = this.logger.tag;

        try {
            Account account = this.findShareAccount();
            // Before the list can be written, the account is created and named
            // prefix/accountType/role from this store's group. This is the same form that
            // isValidGroupName accepts.
            if (account == null) {
                boolean added;
                try {
                    ShareGroupSpec group = this.shareGroup;
                    StringBuilder builder = new StringBuilder("WorksAccount");
                    builder.append("/");
                    builder.append(group.accountType.name());
                    builder.append("/");
                    builder.append(group.role.name());
                    // The account is added with no password and no extras. A false result, or a
                    // thrown exception, counts as a failure to add.
                    Account groupAccount = new Account(builder.toString(), this.accountTypeName);
                    added = this.accountManager.addAccountExplicitly(groupAccount, null, null);
                } catch (Exception e) {
                    LogLevel warnLevel = LogLevel.WARN;

                    try {
                        if (Logger3.isLoggable(warnLevel)) {
                            Logger3.log(warnLevel, tag, e, "Failed addShareAccountGroup");
                        }
                    } catch (Exception logError) {
                        logError.printStackTrace();
                    }

                    added = false;
                }

                if (!added) {
                    try {
                        if (Logger3.isLoggable(level)) {
                            Logger3.log(level, tag, null, "Failed to add share account group");
                        }
                    } catch (Exception logError) {
                        logError.printStackTrace();
                    }

                    return false;
                }

                // The account is looked up again, not taken from the object just built, so the
                // rest of the method uses the account that validation actually finds.
                account = this.findShareAccount();
                if (account == null) {
                    try {
                        if (Logger3.isLoggable(level)) {
                            Logger3.log(level, tag, null, "Failed to get share account group after adding");
                        }
                    } catch (Exception logError) {
                        logError.printStackTrace();
                    }

                    return false;
                }
            }

            // The update reads the list, changes it and writes it back, so it starts from whatever
            // getShareAccounts returns, including the empty list when nothing decodes.
            List<ShareAccountEntity> current = this.getShareAccounts();
            ArrayList updated = new ArrayList<>(current);
            // Every existing entry that the matcher built from this entity accepts is removed
            // before the entity is appended, so it appears once, at the end of the list.
            updated.removeIf((new EntityMatcher(1, entity))::invoke);
            updated.add(entity);
            // The result is whatever the write reports; true means both layouts were stored.
            return this.setShareAccountList(account, updated);
        } catch (Exception e) {
            try {
                if (Logger3.isLoggable(level)) {
                    Logger3.log(level, tag, e, "Failed upsertShareAccount: " + e.getMessage());
                }
            } catch (Exception logError) {
                logError.printStackTrace();
            }
        }

        return false;
    }
}
