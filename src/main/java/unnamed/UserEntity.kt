/*
 * Gives Play services' FIDO2 PublicKeyCredentialUserEntity a name in this package.
 */
package unnamed

typealias UserEntity = com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity
