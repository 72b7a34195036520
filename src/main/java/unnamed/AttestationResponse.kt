/*
 * Gives the FIDO2 authenticator attestation response a short name in this package.
 */
package unnamed

typealias AttestationResponse = com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
