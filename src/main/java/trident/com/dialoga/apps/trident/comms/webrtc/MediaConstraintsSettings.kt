/*
 * Declares an empty singleton object in the WebRTC package, with no members.
 */
package trident.com.dialoga.apps.trident.comms.webrtc

object MediaConstraintsSettings
