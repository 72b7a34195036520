package unnamed

/**
 * The account layer's view of Configuration (see Configuration.toOneAuthConfiguration); as a
 * [ShareGroupSpec] its product is the account type and its phase the role.
 */
data class OneAuthConfiguration(
    val serviceCode: String,
    val accountType: String,
    val product: Product,
    val phase: Phase,
) : ShareGroupSpec(product, ShareGroupSpec.Role.valueOf(phase.name)) {
    enum class Product { LW, NW, NCS, GOV, PPP }

    enum class Phase { ALPHA, STAGE, REAL }

    enum class ServiceType { LW, NW, NCS, GOV, PPP }

    /** The service whose cookies a share account keeps. */
    val serviceId: String get() = serviceCode

    val serviceType: ServiceType get() = ServiceType.valueOf(product.name)
}
