/*
 * Lists four kinds of link, and each constant carries a short string code in linkName. The
 * companion holder has no members.
 */
package unnamed;

public enum LinkType {
    EXT_BROWSER("ext_brow"),
    OUT_LINK("w_outlink"),
    IN_LINK("w_inlink"),
    IMAGE("w_image");

    public final String linkName;
    public static final Companion companion = new Companion();

    LinkType(String linkName) {
        this.linkName = linkName;
    }

    public static final class Companion {
    }
}
