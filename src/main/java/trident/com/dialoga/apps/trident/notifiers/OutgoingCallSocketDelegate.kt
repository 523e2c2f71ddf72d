/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package trident.com.dialoga.apps.trident.notifiers

interface OutgoingCallSocketDelegate {
}
