/*
 * Builds random alphanumeric strings from SecureRandom, with a length between the two bounds
 * inclusive.
 */
package ai.pelvenia.eyed.api.eyed.internal.util

import java.security.SecureRandom

internal object RandomString {
    private const val DATA = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"

    fun generate(maxLen: Int = 20,
                 minLen: Int = 4): String {
        require(maxLen > minLen) {
            "The minLength=$minLen should be less than maxLength=$maxLen"
        }

        val random = SecureRandom()
        // The nextInt bound is exclusive, so the +1 makes maxLen reachable, and the defaults give
        // lengths 4 through 20.
        val length = minLen + random.nextInt(maxLen - minLen + 1)
        val builder = StringBuilder(length)
        for (i in 0 until length) {
            builder.append(DATA[random.nextInt(DATA.length)])
        }

        return builder.toString()
    }
}
