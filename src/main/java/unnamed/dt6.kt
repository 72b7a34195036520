package unnamed

/** Shrunk name of Gson's SerializedName. */
typealias dt6 = com.google.gson.annotations.SerializedName
