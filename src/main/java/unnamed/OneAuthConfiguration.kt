package unnamed

/**
 * The account layer's view of Configuration (see Configuration.toOneAuthConfiguration).
 */
data class OneAuthConfiguration(
    val serviceCode: String,
    val accountType: String,
    val product: Product,
    val phase: Phase,
) {
    enum class Product { LW, NW, NCS, GOV, PPP }

    enum class Phase { ALPHA, STAGE, REAL }
}
