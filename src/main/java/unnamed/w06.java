package unnamed;

/**
 * What {@link ConfigCreator} reads: two strings, raw bytes and four parts ({@link pu}, {@link ou},
 * {@link qu}, {@link mu}), fields 1 to 7.
 */
public final class w06 {
    public final String channel;
    public final String configVersion;
    public final byte[] keyValue;
    public final pu scopeModel;
    public final ou level;
    public final qu errorStatus;
    public final mu sessionConfig;

    public w06(String channel, String configVersion, byte[] keyValue, pu scopeModel, ou level, qu errorStatus, mu sessionConfig) {
        this.channel = channel;
        this.configVersion = configVersion;
        this.keyValue = keyValue;
        this.scopeModel = scopeModel;
        this.level = level;
        this.errorStatus = errorStatus;
        this.sessionConfig = sessionConfig;
    }
}
