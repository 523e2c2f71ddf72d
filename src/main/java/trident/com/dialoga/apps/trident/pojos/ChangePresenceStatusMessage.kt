/*
 * Declares a class with no properties or methods of its own.
 */
package trident.com.dialoga.apps.trident.pojos

class ChangePresenceStatusMessage {

}
