/*
 * Lets this package refer to Play services' FIDO2 relying-party entity class as RpEntity.
 */
package unnamed

typealias RpEntity = com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity
