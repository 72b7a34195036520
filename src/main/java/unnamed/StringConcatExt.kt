package unnamed

/** This text and [other], with one space between them. */
fun String.concatenateWithSpace(other: String): String = "$this $other"
