package unnamed

/** State handed to the mouse-wheel scroll logic's wait. */
interface jo6
