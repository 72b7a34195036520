/*
 * Writes the four fields into the parcel with SafeParcelWriter, each under its own field number,
 * and CREATOR reads them back. The fields are public final and set once, in the constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request to resolve an account: a version, the account, a code and the signed-in Google
 * account, as fields 1 to 4 (read back by {@link SignInResultCreator}).
 */
public final class AccountResolveRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountResolveRequest> CREATOR = new SignInResultCreator();
    public final int version;
    public final Account account;
    public final int code;
    public final GoogleSignInAccount signInAccount;

    public AccountResolveRequest(int version, Account account, int code, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.code = code;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value lx0.j returns is handed back to lx0.k after the last field, so every field
        // write must stay between these two calls.
        int header = lx0.j(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With false as the last argument, a null account writes no field at all; the same holds
        // for the sign-in account below.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.code);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        lx0.k(parcel, header);
    }
}
