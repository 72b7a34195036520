/*
 * Rebuilds a w06 from a Parcel laid out as a run of tagged fields. eh6.n gives the end position of
 * the block, and the loop reads one header at a time until dataPosition reaches it. The low 16
 * bits of each header select which value to read, and any other id goes to eh6.m. After the loop,
 * eh6.g is called with the end position. Fields whose ids never appear stay null in the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel source) {
        int eob = eh6.n(source);
        String channel = null;
        String configVersion = null;
        pu scopeModel = null;
        ou level = null;
        mu sessionConfig = null;
        qu errorStatus = null;
        byte[] keyValue = null;
        while (source.dataPosition() < eob) {
            int header = source.readInt();
            // The (char) cast keeps only the low 16 bits of the header as the field id; for
            // example, header 0x00080004 gives id 4, the pu scope model.
            switch ((char) header) {
                case 1:
                    channel = eh6.d(source, header);
                    break;
                case 2:
                    configVersion = eh6.d(source, header);
                    break;
                case 3:
                    keyValue = eh6.b(source, header);
                    break;
                case 4:
                    scopeModel = eh6.c(source, header, pu.CREATOR);
                    break;
                case 5:
                    level = eh6.c(source, header, ou.CREATOR);
                    break;
                case 6:
                    errorStatus = eh6.c(source, header, qu.CREATOR);
                    break;
                case 7:
                    sessionConfig = eh6.c(source, header, mu.CREATOR);
                    break;
                default:
                    eh6.m(source, header);
                    break;
            }
        }
        eh6.g(source, eob);
        // The constructor order differs from the id order: keyValue (id 3) comes third, and
        // errorStatus (id 6) comes before sessionConfig (id 7).
        return new w06(channel, configVersion, keyValue, scopeModel, level, errorStatus, sessionConfig);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new w06[size];
    }
}
