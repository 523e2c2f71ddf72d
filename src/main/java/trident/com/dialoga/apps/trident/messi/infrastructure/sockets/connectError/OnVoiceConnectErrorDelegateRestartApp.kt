/*
 * Implements the voice connection-error delegate interface with an empty class body.
 */
package trident.com.dialoga.apps.trident.messi.infrastructure.sockets.connectError

class OnVoiceConnectErrorDelegateRestartApp: OnVoiceConnectErrorDelegate {

}
