package unnamed

/** Raw response body of the calls whose content the app does not parse. */
typealias wb6 = okhttp3.ResponseBody
