package unnamed;

/** A view model that mirrors a WebView's back and forward availability. */
public interface NavigationState {
}
