package unnamed;

/** A content block that {@link RootChecker} hands to a composable lambda ({@link kv0}); nothing here calls it. */
public final class pv0 {
}
