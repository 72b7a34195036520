/*
 * Names the Play services credential parameters in this package.
 */
package unnamed

typealias PublicKeyCredentialParameters = com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters
