package unnamed

/** The JSON name of a field. */
typealias FieldName = com.google.gson.annotations.SerializedName
