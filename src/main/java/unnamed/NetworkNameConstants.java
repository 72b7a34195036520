package unnamed;

/** The name prefixes of the network interfaces that carry Wi-Fi, and those that carry mobile data. */
public final class NetworkNameConstants {
    public static final String[] WIFI_NAMES = {"wlan"};
    public static final String[] MOBILE_NAMES = {"rmnet", "ccmni", "pdp", "ppp"};

    private NetworkNameConstants() {
    }
}
