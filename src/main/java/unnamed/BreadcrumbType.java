package unnamed;

/** What a {@link Breadcrumb} tells of: set by hand, or a change of the network connection. */
public enum BreadcrumbType {
    MANUAL,
    NETWORK_CONNECTION
}
