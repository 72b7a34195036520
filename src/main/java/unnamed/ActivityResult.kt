/*
 * Gives the AndroidX activity result, a result code plus an optional data intent, a short name in
 * this package.
 */
package unnamed

typealias ActivityResult = androidx.activity.result.ActivityResult
