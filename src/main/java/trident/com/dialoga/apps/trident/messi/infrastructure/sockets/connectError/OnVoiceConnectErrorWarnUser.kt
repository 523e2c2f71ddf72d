/*
 * Another voice connection-error delegate implementation, declared with an empty body.
 */
package trident.com.dialoga.apps.trident.messi.infrastructure.sockets.connectError

class OnVoiceConnectErrorWarnUser: OnVoiceConnectErrorDelegate {

}
