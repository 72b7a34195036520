package unnamed;

/** What a back handler tells about itself. */
public interface BackHandlerInfo {
}
