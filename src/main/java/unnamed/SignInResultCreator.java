/*
 * A Parcelable creator that reads an AccountResolveRequest from a field-tagged parcel: field 1 is
 * the version, 2 the Account, 3 the code and 4 the GoogleSignInAccount.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateHeader returns the position where this object's data ends, and fields are read
        // until the parcel reaches it.
        int end = ParcelReader.validateHeader(parcel);
        int version = 0;
        int code = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                // Unknown field ids are skipped, so the fields can arrive in any order. Absent
                // fields keep their 0 or null defaults.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The fields are passed in constructor order: version, account, code, then the sign-in
        // account.
        return new AccountResolveRequest(version, account, code, googleSignInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array for the Creator contract; its slots start as null.
        return new AccountResolveRequest[size];
    }
}
