/*
 * Names the Play services credential descriptor in this package.
 */
package unnamed

typealias PublicKeyCredentialDescriptor = com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
