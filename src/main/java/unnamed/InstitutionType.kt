package unnamed

/** How a PPP user signs in: through an institution's service, or with an ID and password. */
enum class InstitutionType { INSTITUTION, ID_PASSWORD }
