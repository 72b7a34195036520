/*
 * Static table from width and height pairs, held as ExtraBundle keys, to integer ids, plus a
 * logger tagged with the class's simple name.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.HashMap;

public final class ResolutionLookup {
    public static final TagLogger LOG = TagLogger.create(ResolutionLookup.class.getSimpleName());
    @SuppressLint({"UseSparseArrays"})
    public static final HashMap RESOLUTION_IDS;

    static {
        HashMap hashMap = new HashMap();
        RESOLUTION_IDS = hashMap;
        // The ids do not follow size order: 320x240 maps to 7, while 176x144 maps to 2 and 352x288
        // maps to 3.
        hashMap.put(new ExtraBundle(176, 144), 2);
        RESOLUTION_IDS.put(new ExtraBundle(320, 240), 7);
        RESOLUTION_IDS.put(new ExtraBundle(352, 288), 3);
        RESOLUTION_IDS.put(new ExtraBundle(720, 480), 4);
        RESOLUTION_IDS.put(new ExtraBundle(1280, 720), 5);
        RESOLUTION_IDS.put(new ExtraBundle(1920, 1080), 6);
        RESOLUTION_IDS.put(new ExtraBundle(3840, 2160), 8);
    }
}
