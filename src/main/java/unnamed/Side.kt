package unnamed

/** The side of a business card being captured or edited. */
enum class Side { FRONT, REAR }

/** The side under the name the screens use. */
typealias BusinessCardSide = Side
