/*
 * Declares an empty interface; implementers take on no methods.
 */
package trident.com.dialoga.apps.trident.notifiers

interface IncomingCallSocketDelegate {
}
