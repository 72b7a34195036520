package unnamed;

import androidx.compose.material3.ShapeDefaults;

/**
 * The shrunk name of material3's {@link ShapeDefaults}: {@code a} to {@code h} are its shapes from
 * ExtraSmall, Small, Medium, Large, LargeIncreased and ExtraLarge to ExtraLargeIncreased and
 * ExtraExtraLarge (the three material3-internal ones under their mangled getters).
 */
public final class qv6 {
    public static final z81 a = new z81(ShapeDefaults.INSTANCE.getExtraSmall());
    public static final z81 b = new z81(ShapeDefaults.INSTANCE.getSmall());
    public static final z81 c = new z81(ShapeDefaults.INSTANCE.getMedium());
    public static final z81 d = new z81(ShapeDefaults.INSTANCE.getLarge());
    public static final z81 e = new z81(ShapeDefaults.INSTANCE.getLargeIncreased$material3());
    public static final z81 f = new z81(ShapeDefaults.INSTANCE.getExtraLarge());
    public static final z81 g = new z81(ShapeDefaults.INSTANCE.getExtraLargeIncreased$material3());
    public static final z81 h = new z81(ShapeDefaults.INSTANCE.getExtraExtraLarge$material3());

    private qv6() {
    }
}
