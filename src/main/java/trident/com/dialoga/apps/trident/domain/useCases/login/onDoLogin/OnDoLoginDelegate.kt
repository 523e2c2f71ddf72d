/*
 * Marker interface with no members, implemented by the on-login classes.
 */
package trident.com.dialoga.apps.trident.domain.useCases.login.onDoLogin

interface OnDoLoginDelegate {

}
