/*
 * Voice connection-error composite with an empty body; MessiModule binds it unscoped.
 */
package trident.com.dialoga.apps.trident.messi.infrastructure.sockets.connectError

class OnVoiceConnectErrorComposite: OnVoiceConnectErrorDelegate {

}
