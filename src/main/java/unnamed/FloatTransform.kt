package unnamed

/** The transform a [FloatAccumulator] applies to each value before adding it. */
typealias FloatTransform = (Float) -> Float
