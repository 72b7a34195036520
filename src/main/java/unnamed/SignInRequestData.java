package unnamed;

/** What {@link TextStatePlanCreator} reads: a version and an {@link AccountResolveRequest}. */
public final class SignInRequestData {
    public final int version;
    public final AccountResolveRequest request;

    public SignInRequestData(int version, AccountResolveRequest request) {
        this.version = version;
        this.request = request;
    }
}
