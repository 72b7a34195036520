package unnamed;

/** What a {@link ProviderHolder} holds. */
public interface Provider {
}
