package unnamed

/** Settings of an item animation. */
interface AnimationConfig
