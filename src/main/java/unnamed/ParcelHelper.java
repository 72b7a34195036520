package unnamed;

/** Marks, in AIDL's layout, that a parcelable follows ({@code marker}, 1). */
public final class ParcelHelper {
    public static final int marker = 1;

    private ParcelHelper() {
    }
}
