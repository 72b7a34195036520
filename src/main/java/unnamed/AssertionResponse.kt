/*
 * Gives the FIDO2 authenticator assertion response a short name in this package.
 */
package unnamed

typealias AssertionResponse = com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
