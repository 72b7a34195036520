package unnamed

/** JSON answer of the NLOG token check (GET neoid/app/checkToken). */
typealias jj3 = com.google.gson.JsonObject
