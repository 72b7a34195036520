package unnamed

/** The parse failure of the login module's Gson converter. */
typealias JsonParsingException = com.google.gson.JsonParseException
